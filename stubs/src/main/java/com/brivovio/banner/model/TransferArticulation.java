/*
 * Stand-in for the Banner student system (another system): a transfer articulation row of a source institution: its subject and course number, the institution's equivalent subject and course number, and the term from which it is in effect.
 */
package com.brivovio.banner.model;

import javax.persistence.*;

@Entity
public class TransferArticulation {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String stvsbgiCode;
    private String transferSubject;
    private String transferCourseNumber;
    private String institutionSubject;
    private String institutionCourseNumber;
    private String effectiveTerm;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStvsbgiCode() {
        return stvsbgiCode;
    }

    public void setStvsbgiCode(String stvsbgiCode) {
        this.stvsbgiCode = stvsbgiCode;
    }

    public String getTransferSubject() {
        return transferSubject;
    }

    public void setTransferSubject(String transferSubject) {
        this.transferSubject = transferSubject;
    }

    public String getTransferCourseNumber() {
        return transferCourseNumber;
    }

    public void setTransferCourseNumber(String transferCourseNumber) {
        this.transferCourseNumber = transferCourseNumber;
    }

    public String getInstitutionSubject() {
        return institutionSubject;
    }

    public void setInstitutionSubject(String institutionSubject) {
        this.institutionSubject = institutionSubject;
    }

    public String getInstitutionCourseNumber() {
        return institutionCourseNumber;
    }

    public void setInstitutionCourseNumber(String institutionCourseNumber) {
        this.institutionCourseNumber = institutionCourseNumber;
    }

    public String getEffectiveTerm() {
        return effectiveTerm;
    }

    public void setEffectiveTerm(String effectiveTerm) {
        this.effectiveTerm = effectiveTerm;
    }
}
