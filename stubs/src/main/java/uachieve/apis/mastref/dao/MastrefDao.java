/*
 * Stand-in for the uachieve records API (another product of the maker): the Mastref DAO.
 */
package uachieve.apis.mastref.dao;

import java.util.List;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.mastref.CrsMask;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.mastref.TransferInst;

public interface MastrefDao extends UachieveDao {

    List<TransferInst> findTransferInsts(String instidq, String instid, String instcd);

    /** Mastrefs of the key; instcd and sourceCd compare trimmed, null as empty. */
    List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd,
            boolean includeInactive);

    List<Mastref> findMastrefs(String instidq, String instid, String instcd, String sourceId);

    /** The Mastref of the key and first effective year term, every part compared trimmed; or null. */
    Mastref findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, String fyt,
            boolean includeInactive);

    TransferInst loadTransferInst(String instidq, String instid, String instcd, String sourceId);

    Mastref loadMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, String mrfyt);

    /** The Mastref with its segments and addresses loaded. */
    Mastref loadMastref(Mastref mastref);

    Mastref initializeMastref(Mastref mastref);

    String getInameByRptinstid(String instidq, String rptinstid);

    String getInameByRptinstid(String instidq, String instid, String instcd, String rptinstid, String rptinstcd);

    List<String[]> getDistinctInstFromStudentProps(String instidq, String instid, String instcd, String stuno);

    List<CrsMask> generateCrsMasks(String instidq, String instid, String instcd, String sourceId, String sourceCd);

    List<Mastref> getMaxLytInstitutions(String instidq, String instid, String instcd);

    Mastref initializeMastref(MastrefPK key);
}
