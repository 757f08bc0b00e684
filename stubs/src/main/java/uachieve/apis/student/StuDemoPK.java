/*
 * Stand-in for the uachieve records API (another product of the maker): key of a student's demographic row.
 */
package uachieve.apis.student;

import java.io.Serializable;
import javax.persistence.*;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Embeddable
public class StuDemoPK implements Serializable {
    @ManyToOne
    @JoinColumn(name = "stu_master_int_seq_no")
    private StuMaster stuMaster;
    private String sourceId;
    private String sourceCd;

    public StuMaster getStuMaster() {
        return stuMaster;
    }

    public void setStuMaster(StuMaster stuMaster) {
        this.stuMaster = stuMaster;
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
