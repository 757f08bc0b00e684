/*
 * Reads one mapped entity from the origin database in pages, turns each row into output objects
 * through the bean manager, and reports progress and Hibernate load counts. init must run first:
 * it binds the bean manager, zeroes the counters and marks the table size unknown, so the next
 * getData builds the HQL query, counts the matching rows and prints 0%. Each getData then reads
 * one page at currentReadIndex, returns the initialized objects and moves the offset on by the
 * rows read. Subclasses change where rows come from by overriding getTableSize and search.
 */
package brivovio.dbtools.io.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.stat.EntityStatistics;
import org.hibernate.stat.Statistics;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.bean.impl.ComBeanManager;
import brivovio.dbtools.io.DataReader;

/**
 * Implementors should follow the pattern set forth in AbstractDataReader.
 * 
 */
public class DatabaseDataReader extends AbstractDataReader implements DataReader {

    private static final Logger logger = Logger.getLogger(DatabaseDataReader.class);

    /**
     * Batch size to perform database queries on
     */
    protected int jdbcBatchSize;

    /**
     * Rows fetched since init across all batches; after each batch it becomes the next page
     * offset.
     */
    protected int count;

    /**
     * Current Display read index
     */
    protected int currentReadIndex;

    protected SessionFactory originSessionFactory;

    protected String query;

    /**
     * -1 means the query has not been built since the last init.
     */
    Long tableSize = -1L;

    @SuppressWarnings("unchecked")
    @Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
    public List getData() {

        List temp, data = null;

        if (tableSize == -1) {
            query = initializeQuery();
        }

        temp = search();

        if (CollectionUtils.isEmpty(temp)) {

            return null;

        }

        data = new ArrayList();

        for (int i = 0; i < temp.size(); i++) {
            Object o = temp.get(i);
            count++;

            // Null results are dropped and collections flattened, so one row can yield zero, one
            // or many objects.
            Object initialized = rbeanManager.initializeObject(o, rbeanManager.getOriginDao());
            if (initialized != null && initialized instanceof Collection<?>) {
                data.addAll((Collection) initialized);
            } else if (initialized != null) {
                data.add(initialized);
            }

            // Evicts the source row so the session does not keep every row of the read.
            originSessionFactory.getCurrentSession().evict(o);

        }

        // The offset follows rows read, not objects returned, e.g. 100 rows yielding 250 objects
        // still move it from 0 to 100.
        currentReadIndex = finalizeBatch(currentReadIndex, count, tableSize);

        // Null whenever no objects resulted, including a page whose rows all initialized to null;
        // otherwise the list, whatever its size.
        if (data.size() < jdbcBatchSize) {
            if (CollectionUtils.isEmpty(data)) {
                return null;
            } else {
                return data;
            }
        } else {
            return data;
        }

    }

    private String initializeQuery() {
        String temp;

        tableSize = getTableSize();

        printPercentComplete("0");
        debugTableSize(tableSize);

        String inst = resolveInstitution();

        // With bean name Course, prefix k and parameters a and b this gives from Course where k.a
        // and k.b order by the bean's ordering, which keeps successive offset pages in a fixed row
        // order.
        temp = " order by " + rbeanManager.getOrderBy();
        
        temp = "from " + rbeanManager.getBeanName() + inst + temp;
        
        return temp;

    }

    protected List search() {
        Query q = originSessionFactory.getCurrentSession().createQuery(query);
        q.setFirstResult(currentReadIndex);
        q.setMaxResults(jdbcBatchSize);
        return q.list();
    }

    private int finalizeBatch(int read, int currentlySelected,
            Long tableSize) {

        traceRowReads(read, currentlySelected);

        calculatePercentComplete(currentlySelected, tableSize);

        // Flushing and clearing after each page keeps the origin session from growing over a long
        // read.
        originSessionFactory.getCurrentSession().flush();
        originSessionFactory.getCurrentSession().clear();
        return currentlySelected;

    }

    @Transactional
    public void init(RBeanManager rbeanManager) {
        this.rbeanManager = rbeanManager;
        super.init();
        count = 0;
        currentReadIndex = 0;
        query = null;
        tableSize = -1L;
        // Cleared so getResults counts only loads made since this init.
        originSessionFactory.getStatistics().clear();

    }

    /**
     * Uses the same where clause as the read query so percentages are measured against the rows
     * actually read.
     */
    protected Long getTableSize() {
        String inst = resolveInstitution();

        Long count = (Long) originSessionFactory.getCurrentSession().createQuery("SELECT COUNT(*) FROM "
                + rbeanManager.getBeanName() + inst).uniqueResult();

        return count;
    }

    public Map<String, Integer> getResults() {
        Map<String, Integer> stats = new HashMap<String, Integer>();
        Statistics statistics = originSessionFactory.getStatistics();

        String[] fullEntityNames = rbeanManager.getFullEntityNames();

        for (int i = 0; i < fullEntityNames.length; i++) {
            EntityStatistics entityStatistics = statistics.getEntityStatistics(fullEntityNames[i]);
            stats.put(fullEntityNames[i], (int) entityStatistics.getLoadCount());
        }
        return stats;
    }

    /**
     * Returns an empty string when there is no institution or it has no parameters; otherwise '
     * where ' followed by each parameter, prefixed with the primary key prefix and a dot when that
     * prefix is set, joined by ' and '.
     */
    protected String resolveInstitution() {
        if ((rbeanManager.getInstitution() == null)
                || CollectionUtils.isEmpty(rbeanManager.getInstitution().getParameters())) {
            return "";
        }

        StringBuilder temp = new StringBuilder();

        String prefix;

        if (StringUtils.isBlank(rbeanManager.getPrimaryKeyPrefix())) {
            prefix = "";
        } else {
            prefix = rbeanManager.getPrimaryKeyPrefix() + ".";
        }

        temp.append(" where ");

        for (Iterator iterator = rbeanManager.getInstitution().getParameters().iterator(); iterator.hasNext();) {
            String param = (String) iterator.next();

            temp.append(prefix);
            temp.append(param);
            if (iterator.hasNext()) {
                temp.append(" and ");
            }
        }

        // The clause is never blank here, so a ComBeanManager gets the warning whenever parameters
        // are present.
        if (StringUtils.isNotBlank(temp.toString())) {
            if (rbeanManager instanceof ComBeanManager) {
                System.out
                        .println("warning: com table will never have instidq, instid, instcd set.  Use zero paramaters and run again to copy all com tables or use comkey.");
                logger
                        .warn("warning: com table will never have instidq, instid, instcd set.  Use zero paramaters and run again to copy all com tables or use comkey.");
            }
        }

        return temp.toString();

    }

    @Override
    Logger getLogger() {
        return logger;
    }

    public void close() {

    }

    public void setJdbcBatchSize(int jdbcBatchSize) {
        this.jdbcBatchSize = jdbcBatchSize;
    }

    public void setOriginSessionFactory(SessionFactory originSessionFactory) {
        this.originSessionFactory = originSessionFactory;
    }

}
