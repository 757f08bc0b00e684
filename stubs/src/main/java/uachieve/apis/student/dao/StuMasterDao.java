/*
 * Stand-in for the uachieve records API (another product of the maker): the StuMaster DAO.
 */
package uachieve.apis.student.dao;

import uachieve.apis.student.StuMaster;
import uachieve.apis.common.dao.UachieveDao;

public interface StuMasterDao extends UachieveDao {

    /** The StuMaster with the child collections it owns loaded. */
    StuMaster initializeStuMaster(StuMaster entity);
}
