/*
 * Stand-in for the PeopleSoft campus system (another system): an external organisation with its
 * transfer course equivalencies.
 */
package com.brivovio.ps;

import com.brivovio.ps.model.v89.PsExtOrgTbl;

public class PeopleSoftContext {

    private PsExtOrgTbl extOrg;

    public PsExtOrgTbl getExtOrg() {
        return extOrg;
    }

    public void setExtOrg(PsExtOrgTbl extOrg) {
        this.extOrg = extOrg;
    }
}
