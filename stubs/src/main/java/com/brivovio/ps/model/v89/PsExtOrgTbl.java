/*
 * Stand-in for the PeopleSoft campus system (another system): an external organisation, the source institution of the records system's qualifier and source id.
 */
package com.brivovio.ps.model.v89;

import javax.persistence.*;

@Entity
@Table(name = "ps_ext_org_tbl")
public class PsExtOrgTbl {
    @Id
    private String extOrgId;
    private String instidq;
    private String sourceId;
    private String descr;

    public String getExtOrgId() {
        return extOrgId;
    }

    public void setExtOrgId(String extOrgId) {
        this.extOrgId = extOrgId;
    }

    public String getInstidq() {
        return instidq;
    }

    public void setInstidq(String instidq) {
        this.instidq = instidq;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
