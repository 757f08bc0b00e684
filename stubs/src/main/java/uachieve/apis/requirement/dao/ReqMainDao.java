/*
 * Stand-in for the uachieve records API (another product of the maker): the ReqMain DAO.
 */
package uachieve.apis.requirement.dao;

import uachieve.apis.requirement.ReqMain;
import uachieve.apis.common.dao.UachieveDao;

public interface ReqMainDao extends UachieveDao {

    /** The ReqMain with the child collections it owns loaded. */
    ReqMain initializeFullReqMainSkipCache(ReqMain entity);
}
