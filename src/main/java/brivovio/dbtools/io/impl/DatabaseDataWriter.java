/*
 * Writes each batch to the destination database in its own stateless session and transaction,
 * leaving the saving itself to the bean manager, and maps the bean manager's counts back to full
 * entity names. init must bind the bean manager before write or getResults is called.
 */
package brivovio.dbtools.io.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.Transaction;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.error.ErrorProcessor;
import brivovio.dbtools.io.DataWriter;

public class DatabaseDataWriter implements DataWriter {

    private static final Logger logger = Logger.getLogger(DatabaseDataWriter.class);

    private SessionFactory destinationSessionFactory;

    private RBeanManager rbeanManager;

    public void close() {
    }

    public void write(List data) {

        StatelessSession session = destinationSessionFactory.openStatelessSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            rbeanManager.saveBeans(data, session);

            tx.commit();
        } catch (Exception e) {
            // A failure rolls back this batch only, is passed to ErrorProcessor and logged, and is
            // not rethrown, so later batches still run.
            if (tx != null) {
                tx.rollback();
            }
            ErrorProcessor.processError(e);
            logger.error(e.getMessage());
        } finally {
            // Closed in every outcome so no stateless session outlives its batch.
            session.close();
        }

    }

    public Map<String, Integer> getResults() {
        Map<String, Integer> results = new HashMap<String, Integer>();
        String[] fullEntityNames = rbeanManager.getFullEntityNames();

        for (int i = 0; i < fullEntityNames.length; i++) {
            // Matches on the name after the last dot, e.g. a.b.Course matches Course; a name with
            // no dot is matched whole, since lastIndexOf gives -1. Entities without a match are
            // left out.
            int lastIndexOf = StringUtils.lastIndexOf(fullEntityNames[i], ".");
            String partialName = StringUtils.substring(fullEntityNames[i], lastIndexOf + 1, fullEntityNames[i].length());
            for (Map.Entry<String, Integer> result : rbeanManager.getResults().entrySet()) {
                String partialEntryName = result.getKey();
                if (StringUtils.equals(partialName, partialEntryName)) {
                    results.put(fullEntityNames[i], result.getValue());
                }
            }
        }

        return results;
    }

    public void setDestinationSessionFactory(SessionFactory destinationSessionFactory) {
        this.destinationSessionFactory = destinationSessionFactory;
    }

    public void init(RBeanManager rbeanManager) {
        this.rbeanManager = rbeanManager;
    }

}
