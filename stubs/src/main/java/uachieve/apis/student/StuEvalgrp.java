/*
 * Stand-in for the uachieve records API (another product of the maker): student's evaluation group.
 */
package uachieve.apis.student;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.*;

@Entity
public class StuEvalgrp {
    @EmbeddedId
    private StuEvalgrpPK comp_id;
    private String instidq;
    private String instid;
    private String instcd;
    private String sourceId;
    private String sourceCd;
    private String certify;
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumns({@JoinColumn(name = "stuMastNo", referencedColumnName = "stu_master_int_seq_no", insertable = false, updatable = false), @JoinColumn(name = "evalgrp", referencedColumnName = "evalgrp", insertable = false, updatable = false)})
    private List<StuEgrpCourse> stuEgrpCourses = new ArrayList<>();

    public StuEvalgrpPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(StuEvalgrpPK comp_id) {
        this.comp_id = comp_id;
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

    public String getInstcd() {
        return instcd;
    }

    public void setInstcd(String instcd) {
        this.instcd = instcd;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceCd() {
        return sourceCd;
    }

    public void setSourceCd(String sourceCd) {
        this.sourceCd = sourceCd;
    }

    public String getCertify() {
        return certify;
    }

    public void setCertify(String certify) {
        this.certify = certify;
    }

    public List<StuEgrpCourse> getStuEgrpCourses() {
        return stuEgrpCourses;
    }

    public void setStuEgrpCourses(List<StuEgrpCourse> stuEgrpCourses) {
        this.stuEgrpCourses = stuEgrpCourses;
    }
}
