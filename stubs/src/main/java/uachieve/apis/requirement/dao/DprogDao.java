/*
 * Stand-in for the uachieve records API (another product of the maker): the Dprog DAO.
 */
package uachieve.apis.requirement.dao;

import uachieve.apis.requirement.Dprog;
import uachieve.apis.common.dao.UachieveDao;

public interface DprogDao extends UachieveDao {

    /** The Dprog with the child collections it owns loaded. */
    Dprog initializeDprog(Dprog entity);
}
