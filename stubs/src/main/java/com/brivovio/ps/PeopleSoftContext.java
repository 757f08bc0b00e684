/*
 * Stand-in for the PeopleSoft campus system (another system): an external organisation with its
 * transfer course equivalencies.
 */
package com.brivovio.ps;

import java.util.List;

import com.brivovio.ps.model.v89.PsExtOrgTbl;
import com.brivovio.ps.model.v89.PsTrnsfrEquiv;

public class PeopleSoftContext {

    private PsExtOrgTbl extOrg;
    private List<PsTrnsfrEquiv> equivalencies;

    public PsExtOrgTbl getExtOrg() {
        return extOrg;
    }

    public void setExtOrg(PsExtOrgTbl extOrg) {
        this.extOrg = extOrg;
    }

    public List<PsTrnsfrEquiv> getEquivalencies() {
        return equivalencies;
    }

    public void setEquivalencies(List<PsTrnsfrEquiv> equivalencies) {
        this.equivalencies = equivalencies;
    }
}
