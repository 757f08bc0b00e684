/*
 * Database reader that counts and pages rows through the destination session factory instead of
 * the origin one, using the HQL query and institution clause built by the parent. Results add the
 * PSTransferBeanManager's own counts to the parent's load counts, replacing them on equal keys, so
 * the bean manager must be a PSTransferBeanManager.
 */
package brivovio.dbtools.io.impl;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SessionFactory;

import brivovio.dbtools.bean.impl.PSTransferBeanManager;

public class PSDatabaseDataReader extends DatabaseDataReader {

    protected SessionFactory destinationSessionFactory;
    
    
    
    
    @Override
    public Map<String, Integer> getResults() {
        Map<String, Integer> temp = super.getResults();
        temp.putAll(((PSTransferBeanManager)rbeanManager).getResults());
        
        return temp;
    }

    @Override
    protected Long getTableSize() {
        String temp;

        temp = "SELECT COUNT(*) FROM " + rbeanManager.getBeanName() ;

        String inst = resolveInstitution();

        temp += inst;

        Long count = (Long) destinationSessionFactory.getCurrentSession().createQuery(temp).uniqueResult();

        return count;
    }

    public SessionFactory getDestinationSessionFactory() {
        return destinationSessionFactory;
    }

    public void setDestinationSessionFactory(SessionFactory destinationSessionFactory) {
        this.destinationSessionFactory = destinationSessionFactory;
    }

    @Override
    protected List search() {
        // Same offset paging as the parent, run on the destination session.
        Query q = destinationSessionFactory.getCurrentSession().createQuery(query);
        q.setFirstResult(currentReadIndex);
        q.setMaxResults(jdbcBatchSize);
        return q.list();
    }
}
