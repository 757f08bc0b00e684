/*
 * Stand-in for the uachieve records API (another product of the maker): key of a student's degree program.
 */
package uachieve.apis.student;

import java.io.Serializable;
import javax.persistence.*;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Embeddable
public class StuDprogPK implements Serializable {
    @ManyToOne
    @JoinColumn(name = "stu_master_int_seq_no")
    private StuMaster stuMaster;
    private String instidq;
    private String instid;
    private String instcd;
    private String dprog;

    public StuMaster getStuMaster() {
        return stuMaster;
    }

    public void setStuMaster(StuMaster stuMaster) {
        this.stuMaster = stuMaster;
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

    public String getDprog() {
        return dprog;
    }

    public void setDprog(String dprog) {
        this.dprog = dprog;
    }

    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
