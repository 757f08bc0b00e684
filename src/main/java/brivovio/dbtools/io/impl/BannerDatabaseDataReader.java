/*
 * Reads Banner records through the bean manager's Banner DAO instead of a query: the table size is
 * the size of findAllInst(), and each batch is a slice of that list starting at currentReadIndex.
 * Results add the bean manager's own counts to the parent's load counts, replacing them on equal
 * keys.
 */
package brivovio.dbtools.io.impl;

import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;

import brivovio.dbtools.bean.BannerBeanManager;

public class BannerDatabaseDataReader extends DatabaseDataReader {

    protected SessionFactory destinationSessionFactory;

    @Override
    public Map<String, Integer> getResults() {
        Map<String, Integer> temp = super.getResults();
        temp.putAll(rbeanManager.getResults());
        
        return temp;
    }
    
    @SuppressWarnings("unchecked")
	protected Long getTableSize() {
       return Long.valueOf(((BannerBeanManager) rbeanManager).getBannerDao().findAllInst().size());
    }

    public SessionFactory getDestinationSessionFactory() {
        return destinationSessionFactory;
    }

    public void setDestinationSessionFactory(SessionFactory destinationSessionFactory) {
        this.destinationSessionFactory = destinationSessionFactory;
    }

    protected List search() {
    	List list = ((BannerBeanManager) rbeanManager).getBannerDao().findAllInst();
    	// The end is clamped to the list size, e.g. 250 records, index 200 and batch 100 give
    	// records 200 to 249.
    	return list.subList(currentReadIndex, Math
                .min(currentReadIndex
                        + jdbcBatchSize, list.size()));
    }
    
}
