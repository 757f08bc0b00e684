/*
 * Stand-in for the PeopleSoft campus system (another system): reads the PeopleSoft database.
 */
package com.brivovio.ps.dao;

import java.util.List;

import com.brivovio.ps.PeopleSoftContext;
import com.brivovio.ps.model.v89.PsExtOrgTbl;

public class PeopleSoftDao {

    @SuppressWarnings("rawtypes")
    public List findExtOrgTblBy(String instidq, String sourceId) {
        throw new UnsupportedOperationException();
    }

    public PeopleSoftContext buildPeopleSoftContext(PsExtOrgTbl extOrg) {
        throw new UnsupportedOperationException();
    }
}
