/*
 * Stand-in for the uachieve records API (another product of the maker): the TcaMaster DAO on
 * Hibernate.
 */
package uachieve.apis.transfer.dao;

import org.hibernate.Hibernate;

import uachieve.apis.common.dao.HibernateUachieveDao;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaRule;

public class HibernateTcaMasterDao extends HibernateUachieveDao implements TcaMasterDao {

    public TcaMaster loadTcaMaster(TcaMaster tcaMaster) {
        return initialize(tcaMaster, t -> {
            for (TcaRule rule : t.getTcaRules()) {
                Hibernate.initialize(rule.getTcaSources());
                Hibernate.initialize(rule.getTcaTargets());
            }
        });
    }
}
