/*
 * Reads Mastref records through an injected MastrefDao rather than a query: the table size is the
 * number of records findAll returns, and each batch is a slice of that list starting at
 * currentReadIndex. Results add the PSTransferBeanManager's counts to the parent's load counts.
 */
package brivovio.dbtools.io.impl;

import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

import brivovio.dbtools.bean.impl.PSTransferBeanManager;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.dao.MastrefDao;

public class PSMastrefXMLDatabaseDataReader extends DatabaseDataReader {

    protected SessionFactory destinationSessionFactory;
    
    @Autowired
    MastrefDao mastrefDao;
    
    
    
    
    @Override
    public Map<String, Integer> getResults() {
        Map<String, Integer> temp = super.getResults();
        temp.putAll(((PSTransferBeanManager)rbeanManager).getResults());
        
        return temp;
    }

    @Override
    protected Long getTableSize() {

        return Long.valueOf(mastrefDao.findAll(Mastref.class).size());
    }

    public SessionFactory getDestinationSessionFactory() {
        return destinationSessionFactory;
    }

    public void setDestinationSessionFactory(SessionFactory destinationSessionFactory) {
        this.destinationSessionFactory = destinationSessionFactory;
    }

    @Override
    protected List search() {
    	// findAll runs again for each bound; the end is clamped to the list size, e.g. 230
    	// records, index 200 and batch 100 give records 200 to 229.
    	if(currentReadIndex+jdbcBatchSize > mastrefDao.findAll(Mastref.class).size())
    	{
    		return mastrefDao.findAll(Mastref.class).subList(currentReadIndex, 
    				mastrefDao.findAll(Mastref.class).size());
    	}
    	return mastrefDao.findAll(Mastref.class).subList(currentReadIndex, 
                currentReadIndex+jdbcBatchSize);
    }
}
