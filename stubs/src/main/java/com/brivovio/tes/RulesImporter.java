/*
 * Stand-in for the TES transfer evaluation system (another system): reads its rule export. A
 * line is "sourceId,source courses,target courses", the courses of a field separated by ';' and
 * each written "DEPT NUMBER", e.g. "004400,HIST 110;HIST 111,HIST 101".
 */
package com.brivovio.tes;

import org.apache.commons.lang.StringUtils;

import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaMasterPK;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

public class RulesImporter {

    /** The rule of one line, with a TcaMaster that carries only the source institution's id. */
    public TcaRule buildTcaRule(String line) {
        String[] fields = StringUtils.splitPreserveAllTokens(line, ',');
        TcaRule rule = new TcaRule();
        rule.setTcaMaster(new TcaMaster());
        rule.getTcaMaster().setComp_id(new TcaMasterPK());
        rule.getTcaMaster().getComp_id().setSourceId(StringUtils.trim(fields[0]));
        for (String course : StringUtils.split(fields[1], ';')) {
            TcaSource source = new TcaSource();
            source.setCourse(StringUtils.trim(course));
            source.setTcaRule(rule);
            rule.getTcaSources().add(source);
        }
        for (String course : StringUtils.split(fields[2], ';')) {
            TcaTarget target = new TcaTarget();
            target.setCourse(StringUtils.trim(course));
            target.setTcaRule(rule);
            rule.getTcaTargets().add(target);
        }
        return rule;
    }
}
