/*
 * Stand-in for the uachieve records API (another product of the maker): key of a requirement.
 */
package uachieve.apis.requirement;

import java.io.Serializable;
import javax.persistence.*;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Embeddable
public class ReqMainPK implements Serializable {
    private String instidq;
    private String instid;
    private String instcd;
    private String rname;
    private String rqfyt;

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

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRqfyt() {
        return rqfyt;
    }

    public void setRqfyt(String rqfyt) {
        this.rqfyt = rqfyt;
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
