/*
 * Stand-in for the PeopleSoft campus system (another system): a transfer course equivalency of an external organisation: its course, the internal course it counts as, and the term from which it is in effect.
 */
package com.brivovio.ps.model.v89;

import javax.persistence.*;

@Entity
@Table(name = "ps_trnsfr_equiv")
public class PsTrnsfrEquiv {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String extOrgId;
    private String extCourse;
    private String intCourse;
    private String effectiveTerm;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getExtOrgId() {
        return extOrgId;
    }

    public void setExtOrgId(String extOrgId) {
        this.extOrgId = extOrgId;
    }

    public String getExtCourse() {
        return extCourse;
    }

    public void setExtCourse(String extCourse) {
        this.extCourse = extCourse;
    }

    public String getIntCourse() {
        return intCourse;
    }

    public void setIntCourse(String intCourse) {
        this.intCourse = intCourse;
    }

    public String getEffectiveTerm() {
        return effectiveTerm;
    }

    public void setEffectiveTerm(String effectiveTerm) {
        this.effectiveTerm = effectiveTerm;
    }
}
