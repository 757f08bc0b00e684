/*
 * Stand-in for the uachieve records API (another product of the maker): key of a student's evaluation group.
 */
package uachieve.apis.student;

import java.io.Serializable;
import javax.persistence.*;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Embeddable
public class StuEvalgrpPK implements Serializable {
    @ManyToOne
    @JoinColumn(name = "stu_master_int_seq_no")
    private StuMaster stuMaster;
    private String evalgrp;

    public StuMaster getStuMaster() {
        return stuMaster;
    }

    public void setStuMaster(StuMaster stuMaster) {
        this.stuMaster = stuMaster;
    }

    public String getEvalgrp() {
        return evalgrp;
    }

    public void setEvalgrp(String evalgrp) {
        this.evalgrp = evalgrp;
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
