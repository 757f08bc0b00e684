/*
 * Stand-in for the PeopleSoft campus system (another system): builds transfer rules from
 * PeopleSoft data.
 */
package com.brivovio.ps;

import com.brivovio.ps.model.v89.PsTrnsfrEquiv;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaMasterPK;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

public class PeopleSoftUtils {

    /**
     * The TcaMaster of the institution for the source institution (first and last year and term
     * from its Mastref) with one rule for each equivalency of the context: the external course as
     * source, the internal course as target, numbered by the two generators.
     */
    public TcaMaster buildTcaMastref(Mastref institution, IdGenerator sourceIds, IdGenerator targetIds, Mastref source,
            PeopleSoftContext context) {
        TcaMaster tcaMaster = new TcaMaster();
        tcaMaster.setComp_id(new TcaMasterPK());
        tcaMaster.getComp_id().setInstidq(institution.getComp_id().getInstidq());
        tcaMaster.getComp_id().setInstid(institution.getComp_id().getInstid());
        tcaMaster.getComp_id().setInstcd(institution.getComp_id().getInstcd());
        tcaMaster.getComp_id().setSourceId(source.getComp_id().getSourceId());
        tcaMaster.getComp_id().setSourceCd(source.getComp_id().getSourceCd());
        tcaMaster.getComp_id().setFyt(source.getComp_id().getMrfyt());
        tcaMaster.setLyt(source.getLyt());
        for (PsTrnsfrEquiv equivalency : context.getEquivalencies()) {
            TcaRule rule = new TcaRule();
            rule.setTcaMaster(tcaMaster);
            TcaSource tcaSource = new TcaSource();
            tcaSource.setIntSeqNo(sourceIds.nextId());
            tcaSource.setCourse(equivalency.getExtCourse());
            tcaSource.setTcaRule(rule);
            rule.getTcaSources().add(tcaSource);
            TcaTarget tcaTarget = new TcaTarget();
            tcaTarget.setIntSeqNo(targetIds.nextId());
            tcaTarget.setCourse(equivalency.getIntCourse());
            tcaTarget.setTcaRule(rule);
            rule.getTcaTargets().add(tcaTarget);
            tcaMaster.getTcaRules().add(rule);
        }
        return tcaMaster;
    }
}
