/*
 * Stand-in for the uachieve records API (another product of the maker): student's academic record.
 */
package uachieve.apis.student;

import javax.persistence.*;

@Entity
public class StuAcadrec {
    @EmbeddedId
    private StuAcadrecPK comp_id;
    private String certify;

    public StuAcadrecPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(StuAcadrecPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCertify() {
        return certify;
    }

    public void setCertify(String certify) {
        this.certify = certify;
    }
}
