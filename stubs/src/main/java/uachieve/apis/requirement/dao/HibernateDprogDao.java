/*
 * Stand-in for the uachieve records API (another product of the maker): the Dprog DAO on Hibernate.
 */
package uachieve.apis.requirement.dao;

import org.hibernate.Hibernate;

import uachieve.apis.common.dao.HibernateUachieveDao;
import uachieve.apis.requirement.Dprog;

public class HibernateDprogDao extends HibernateUachieveDao implements DprogDao {

    public Dprog initializeDprog(Dprog dprog) {
        return initialize(dprog, d -> Hibernate.initialize(d.getDprogReqs()));
    }
}
