/*
 * Stand-in for the uachieve records API (another product of the maker): the TcaMaster DAO.
 */
package uachieve.apis.transfer.dao;

import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.common.dao.UachieveDao;

public interface TcaMasterDao extends UachieveDao {

    /** The TcaMaster with the child collections it owns loaded. */
    TcaMaster loadTcaMaster(TcaMaster entity);
}
