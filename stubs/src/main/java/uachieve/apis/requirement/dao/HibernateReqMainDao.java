/*
 * Stand-in for the uachieve records API (another product of the maker): the ReqMain DAO on
 * Hibernate; it keeps no cache, so every call loads from the database.
 */
package uachieve.apis.requirement.dao;

import org.hibernate.Hibernate;

import uachieve.apis.common.dao.HibernateUachieveDao;
import uachieve.apis.requirement.ReqMain;
import uachieve.apis.requirement.SubReq;

public class HibernateReqMainDao extends HibernateUachieveDao implements ReqMainDao {

    public ReqMain initializeFullReqMainSkipCache(ReqMain reqMain) {
        return initialize(reqMain, r -> {
            Hibernate.initialize(r.getReqTexts());
            Hibernate.initialize(r.getReqXys());
            for (SubReq subReq : r.getSubReqs()) {
                Hibernate.initialize(subReq.getSubReqTexts());
                Hibernate.initialize(subReq.getSubReqArs());
            }
        });
    }
}
