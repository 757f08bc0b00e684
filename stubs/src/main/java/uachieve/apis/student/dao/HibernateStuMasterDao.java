/*
 * Stand-in for the uachieve records API (another product of the maker): the StuMaster DAO on
 * Hibernate.
 */
package uachieve.apis.student.dao;

import org.hibernate.Hibernate;

import uachieve.apis.common.dao.HibernateUachieveDao;
import uachieve.apis.student.StuDemo;
import uachieve.apis.student.StuDprog;
import uachieve.apis.student.StuEvalgrp;
import uachieve.apis.student.StuException;
import uachieve.apis.student.StuMaster;

public class HibernateStuMasterDao extends HibernateUachieveDao implements StuMasterDao {

    public StuMaster initializeStuMaster(StuMaster stuMaster) {
        return initialize(stuMaster, s -> {
            for (StuDemo demo : s.getStuDemos()) {
                Hibernate.initialize(demo.getStuAddresses());
            }
            Hibernate.initialize(s.getStuAcadrecs());
            for (StuEvalgrp evalgrp : s.getStuEvalgrps()) {
                Hibernate.initialize(evalgrp.getStuEgrpCourses());
            }
            for (StuException exception : s.getStuExceptions()) {
                Hibernate.initialize(exception.getStuExcCourses());
            }
            for (StuDprog dprog : s.getStuDprogs()) {
                Hibernate.initialize(dprog.getStuMarkerReqs());
            }
        });
    }
}
