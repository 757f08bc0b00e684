/*
 * Stand-in for the uachieve records API (another product of the maker): key of an institution's reference row for one source institution.
 */
package uachieve.apis.mastref;

import java.io.Serializable;
import javax.persistence.*;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Embeddable
public class MastrefPK implements Serializable {
    private String instidq;
    private String instid;
    private String instcd;
    private String sourceId;
    private String sourceCd;
    private String mrfyt;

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

    public String getMrfyt() {
        return mrfyt;
    }

    public void setMrfyt(String mrfyt) {
        this.mrfyt = mrfyt;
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
