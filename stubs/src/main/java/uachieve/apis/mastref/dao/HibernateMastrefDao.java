/*
 * Stand-in for the uachieve records API (another product of the maker): the Mastref DAO on
 * Hibernate. Only the lookups that DBTools calls are supported.
 */
package uachieve.apis.mastref.dao;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;

import uachieve.apis.common.dao.HibernateUachieveDao;
import uachieve.apis.mastref.CrsMask;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.mastref.TransferInst;

@SuppressWarnings("unchecked")
public class HibernateMastrefDao extends HibernateUachieveDao implements MastrefDao {

    private static final String TRIMMED_KEY = "from Mastref m where ltrim(rtrim(m.comp_id.instidq)) = :instidq"
            + " and ltrim(rtrim(m.comp_id.instid)) = :instid and ltrim(rtrim(coalesce(m.comp_id.instcd, ''))) = :instcd"
            + " and ltrim(rtrim(m.comp_id.sourceId)) = :sourceId and ltrim(rtrim(coalesce(m.comp_id.sourceCd, ''))) = :sourceCd";

    public List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd,
            boolean includeInactive) {
        return inSession(s -> s.createQuery(TRIMMED_KEY + " order by m.comp_id.mrfyt")
                .setParameter("instidq", StringUtils.trimToEmpty(instidq))
                .setParameter("instid", StringUtils.trimToEmpty(instid))
                .setParameter("instcd", StringUtils.trimToEmpty(instcd))
                .setParameter("sourceId", StringUtils.trimToEmpty(sourceId))
                .setParameter("sourceCd", StringUtils.trimToEmpty(sourceCd)).list());
    }

    public Mastref findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd,
            String fyt, boolean includeInactive) {
        for (Mastref mastref : findMastref(instidq, instid, instcd, sourceId, sourceCd, includeInactive)) {
            if (StringUtils.trimToEmpty(mastref.getComp_id().getMrfyt()).equals(StringUtils.trimToEmpty(fyt))) {
                return mastref;
            }
        }
        return null;
    }

    public Mastref loadMastref(Mastref mastref) {
        return initialize(mastref, m -> {
            Hibernate.initialize(m.getMastrefSegs());
            Hibernate.initialize(m.getMastrefAddresses());
        });
    }

    public List<TransferInst> findTransferInsts(String instidq, String instid, String instcd) {
        throw new UnsupportedOperationException();
    }

    public List<Mastref> findMastrefs(String instidq, String instid, String instcd, String sourceId) {
        throw new UnsupportedOperationException();
    }

    public TransferInst loadTransferInst(String instidq, String instid, String instcd, String sourceId) {
        throw new UnsupportedOperationException();
    }

    public Mastref loadMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd,
            String mrfyt) {
        throw new UnsupportedOperationException();
    }

    public Mastref initializeMastref(Mastref mastref) {
        throw new UnsupportedOperationException();
    }

    public String getInameByRptinstid(String instidq, String rptinstid) {
        throw new UnsupportedOperationException();
    }

    public String getInameByRptinstid(String instidq, String instid, String instcd, String rptinstid,
            String rptinstcd) {
        throw new UnsupportedOperationException();
    }

    public List<String[]> getDistinctInstFromStudentProps(String instidq, String instid, String instcd,
            String stuno) {
        throw new UnsupportedOperationException();
    }

    public List<CrsMask> generateCrsMasks(String instidq, String instid, String instcd, String sourceId,
            String sourceCd) {
        throw new UnsupportedOperationException();
    }

    public List<Mastref> getMaxLytInstitutions(String instidq, String instid, String instcd) {
        throw new UnsupportedOperationException();
    }

    public Mastref initializeMastref(MastrefPK key) {
        throw new UnsupportedOperationException();
    }
}
