/*
 * Stand-in for the Banner student system (another system): builds records entities from Banner
 * data for the receiving institution (instidq, instid). Courses are written "SUBJECT NUMBER".
 */
package com.brivovio.banner;

import java.util.List;

import com.brivovio.banner.dao.BannerDao;
import com.brivovio.banner.model.TransferArticulation;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaMasterPK;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

public class BannerUtils {

    private static final String BLANK_CODE = "   ";
    /** First year and term of a source institution without articulation rows. */
    private static final String FIRST_TERM = "000000";
    private static final String LAST_TERM = "999999";

    private String instidq;
    private String instid;

    /**
     * The source institution's Mastref for the institution, in effect from its earliest
     * articulation term on, without segments or addresses.
     */
    public Mastref buildMastref(MastrefPK institution, MastrefPK source, BannerDao dao) {
        List<TransferArticulation> rows = dao.findArticulations(source.getSourceId());
        Mastref mastref = new Mastref();
        mastref.setComp_id(new MastrefPK());
        mastref.getComp_id().setInstidq(institution.getInstidq());
        mastref.getComp_id().setInstid(institution.getInstid());
        mastref.getComp_id().setInstcd(BLANK_CODE);
        mastref.getComp_id().setSourceId(source.getSourceId());
        mastref.getComp_id().setSourceCd(BLANK_CODE);
        mastref.getComp_id().setMrfyt(rows.isEmpty() ? FIRST_TERM : rows.get(0).getEffectiveTerm());
        mastref.setLyt(LAST_TERM);
        return mastref;
    }

    /**
     * The TcaMaster of the source institution with one rule per articulation row, or null when it
     * has none.
     */
    public TcaMaster buildTcaMaster(Mastref institution, Mastref source, BannerDao dao) {
        List<TransferArticulation> rows = dao.findArticulations(source.getComp_id().getSourceId());
        if (rows.isEmpty()) {
            return null;
        }
        TcaMaster tcaMaster = new TcaMaster();
        tcaMaster.setComp_id(new TcaMasterPK());
        tcaMaster.getComp_id().setInstidq(institution.getComp_id().getInstidq());
        tcaMaster.getComp_id().setInstid(institution.getComp_id().getInstid());
        tcaMaster.getComp_id().setSourceId(source.getComp_id().getSourceId());
        tcaMaster.getComp_id().setFyt(rows.get(0).getEffectiveTerm());
        tcaMaster.setLyt(LAST_TERM);
        for (TransferArticulation row : rows) {
            TcaRule rule = new TcaRule();
            rule.setTcaMaster(tcaMaster);
            TcaSource tcaSource = new TcaSource();
            tcaSource.setCourse(row.getTransferSubject() + " " + row.getTransferCourseNumber());
            tcaSource.setTcaRule(rule);
            rule.getTcaSources().add(tcaSource);
            TcaTarget tcaTarget = new TcaTarget();
            tcaTarget.setCourse(row.getInstitutionSubject() + " " + row.getInstitutionCourseNumber());
            tcaTarget.setTcaRule(rule);
            rule.getTcaTargets().add(tcaTarget);
            tcaMaster.getTcaRules().add(rule);
        }
        return tcaMaster;
    }

    public String getInstidq() {
        return instidq;
    }

    public void setInstidq(String instidq) {
        this.instidq = instidq;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }
}
