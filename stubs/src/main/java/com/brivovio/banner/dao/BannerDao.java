/*
 * Stand-in for the Banner student system (another system): reads the Banner database, inside
 * the caller's transaction.
 */
package com.brivovio.banner.dao;

import java.util.List;

import org.hibernate.SessionFactory;

import com.brivovio.banner.model.TransferArticulation;

public class BannerDao {

    private SessionFactory sessionFactory;

    /** Every source institution, by code. */
    @SuppressWarnings("rawtypes")
    public List findAllInst() {
        return sessionFactory.getCurrentSession().createQuery("from Stvsbgi order by stvsbgiCode").list();
    }

    /** The articulation rows of a source institution, in effective term order. */
    @SuppressWarnings("unchecked")
    public List<TransferArticulation> findArticulations(String stvsbgiCode) {
        return sessionFactory.getCurrentSession()
                .createQuery("from TransferArticulation where stvsbgiCode = :code order by effectiveTerm, id")
                .setParameter("code", stvsbgiCode).list();
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
