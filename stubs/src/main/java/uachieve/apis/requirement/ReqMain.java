/*
 * Stand-in for the uachieve records API (another product of the maker): requirement.
 */
package uachieve.apis.requirement;

import java.util.HashSet;
import java.util.Set;
import javax.persistence.*;

@Entity
public class ReqMain {
    @EmbeddedId
    private ReqMainPK comp_id;
    @OneToMany(mappedBy = "reqMain", cascade = CascadeType.ALL)
    private Set<ReqText> reqTexts = new HashSet<>();
    @OneToMany(mappedBy = "reqMain", cascade = CascadeType.ALL)
    private Set<ReqXy> reqXys = new HashSet<>();
    @OneToMany(mappedBy = "reqMain", cascade = CascadeType.ALL)
    private Set<SubReq> subReqs = new HashSet<>();

    public ReqMainPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(ReqMainPK comp_id) {
        this.comp_id = comp_id;
    }

    public Set<ReqText> getReqTexts() {
        return reqTexts;
    }

    public void setReqTexts(Set<ReqText> reqTexts) {
        this.reqTexts = reqTexts;
    }

    public Set<ReqXy> getReqXys() {
        return reqXys;
    }

    public void setReqXys(Set<ReqXy> reqXys) {
        this.reqXys = reqXys;
    }

    public Set<SubReq> getSubReqs() {
        return subReqs;
    }

    public void setSubReqs(Set<SubReq> subReqs) {
        this.subReqs = subReqs;
    }
}
