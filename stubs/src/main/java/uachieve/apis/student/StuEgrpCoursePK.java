/*
 * Stand-in for the uachieve records API (another product of the maker): key of a course in a student's evaluation group.
 */
package uachieve.apis.student;

import java.io.Serializable;
import javax.persistence.*;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Embeddable
public class StuEgrpCoursePK implements Serializable {
    private Integer stuMastNo;
    private String evalgrp;
    private String course;
    private String sourceId;
    private String sourceCd;

    public Integer getStuMastNo() {
        return stuMastNo;
    }

    public void setStuMastNo(Integer stuMastNo) {
        this.stuMastNo = stuMastNo;
    }

    public String getEvalgrp() {
        return evalgrp;
    }

    public void setEvalgrp(String evalgrp) {
        this.evalgrp = evalgrp;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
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

    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
