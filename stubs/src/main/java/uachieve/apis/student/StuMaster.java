/*
 * Stand-in for the uachieve records API (another product of the maker): student.
 */
package uachieve.apis.student;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.*;

@Entity
public class StuMaster {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    private String stuno;
    private String instidq;
    private String instid;
    private String instcd;
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumns({@JoinColumn(name = "stu_master_int_seq_no", insertable = false, updatable = false)})
    private List<StuDemo> stuDemos = new ArrayList<>();
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumns({@JoinColumn(name = "stu_master_int_seq_no", insertable = false, updatable = false)})
    private List<StuAcadrec> stuAcadrecs = new ArrayList<>();
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumns({@JoinColumn(name = "stu_master_int_seq_no", insertable = false, updatable = false)})
    private List<StuEvalgrp> stuEvalgrps = new ArrayList<>();
    @OneToMany(mappedBy = "stuMaster", cascade = CascadeType.ALL)
    private List<StuException> stuExceptions = new ArrayList<>();
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumns({@JoinColumn(name = "stu_master_int_seq_no", insertable = false, updatable = false)})
    private List<StuDprog> stuDprogs = new ArrayList<>();

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public String getStuno() {
        return stuno;
    }

    public void setStuno(String stuno) {
        this.stuno = stuno;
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

    public List<StuDemo> getStuDemos() {
        return stuDemos;
    }

    public void setStuDemos(List<StuDemo> stuDemos) {
        this.stuDemos = stuDemos;
    }

    public List<StuAcadrec> getStuAcadrecs() {
        return stuAcadrecs;
    }

    public void setStuAcadrecs(List<StuAcadrec> stuAcadrecs) {
        this.stuAcadrecs = stuAcadrecs;
    }

    public List<StuEvalgrp> getStuEvalgrps() {
        return stuEvalgrps;
    }

    public void setStuEvalgrps(List<StuEvalgrp> stuEvalgrps) {
        this.stuEvalgrps = stuEvalgrps;
    }

    public List<StuException> getStuExceptions() {
        return stuExceptions;
    }

    public void setStuExceptions(List<StuException> stuExceptions) {
        this.stuExceptions = stuExceptions;
    }

    public List<StuDprog> getStuDprogs() {
        return stuDprogs;
    }

    public void setStuDprogs(List<StuDprog> stuDprogs) {
        this.stuDprogs = stuDprogs;
    }
}
