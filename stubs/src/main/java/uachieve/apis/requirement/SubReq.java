/*
 * Stand-in for the uachieve records API (another product of the maker): sub-requirement.
 */
package uachieve.apis.requirement;

import java.util.HashSet;
import java.util.Set;
import javax.persistence.*;

@Entity
public class SubReq {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private ReqMain reqMain;
    @OneToMany(mappedBy = "subReq", cascade = CascadeType.ALL)
    private Set<SubReqText> subReqTexts = new HashSet<>();
    @OneToMany(mappedBy = "subReq", cascade = CascadeType.ALL)
    private Set<SubReqAr> subReqArs = new HashSet<>();

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public ReqMain getReqMain() {
        return reqMain;
    }

    public void setReqMain(ReqMain reqMain) {
        this.reqMain = reqMain;
    }

    public Set<SubReqText> getSubReqTexts() {
        return subReqTexts;
    }

    public void setSubReqTexts(Set<SubReqText> subReqTexts) {
        this.subReqTexts = subReqTexts;
    }

    public Set<SubReqAr> getSubReqArs() {
        return subReqArs;
    }

    public void setSubReqArs(Set<SubReqAr> subReqArs) {
        this.subReqArs = subReqArs;
    }
}
