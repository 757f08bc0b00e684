/*
 * Stand-in for the PeopleSoft campus system (another system): reads the PeopleSoft database,
 * inside the caller's transaction.
 */
package com.brivovio.ps.dao;

import java.util.List;

import org.hibernate.SessionFactory;

import com.brivovio.ps.PeopleSoftContext;
import com.brivovio.ps.model.v89.PsExtOrgTbl;

public class PeopleSoftDao {

    private SessionFactory sessionFactory;

    /** The external organisations of the records system's qualifier and source id. */
    @SuppressWarnings("rawtypes")
    public List findExtOrgTblBy(String instidq, String sourceId) {
        return sessionFactory.getCurrentSession()
                .createQuery("from PsExtOrgTbl where instidq = :instidq and sourceId = :sourceId")
                .setParameter("instidq", instidq).setParameter("sourceId", sourceId).list();
    }

    /** The organisation with its equivalencies, in effective term order. */
    @SuppressWarnings("unchecked")
    public PeopleSoftContext buildPeopleSoftContext(PsExtOrgTbl extOrg) {
        PeopleSoftContext context = new PeopleSoftContext();
        context.setExtOrg(extOrg);
        context.setEquivalencies(sessionFactory.getCurrentSession()
                .createQuery("from PsTrnsfrEquiv where extOrgId = :extOrgId order by effectiveTerm, id")
                .setParameter("extOrgId", extOrg.getExtOrgId()).list());
        return context;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
