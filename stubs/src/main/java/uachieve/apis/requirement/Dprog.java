/*
 * Stand-in for the uachieve records API (another product of the maker): degree program.
 */
package uachieve.apis.requirement;

import java.util.HashSet;
import java.util.Set;
import javax.persistence.*;

@Entity
public class Dprog {
    @EmbeddedId
    private DprogPK comp_id;
    @OneToMany(mappedBy = "dprog", cascade = CascadeType.ALL)
    private Set<DprogReq> dprogReqs = new HashSet<>();

    public DprogPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(DprogPK comp_id) {
        this.comp_id = comp_id;
    }

    public Set<DprogReq> getDprogReqs() {
        return dprogReqs;
    }

    public void setDprogReqs(Set<DprogReq> dprogReqs) {
        this.dprogReqs = dprogReqs;
    }
}
