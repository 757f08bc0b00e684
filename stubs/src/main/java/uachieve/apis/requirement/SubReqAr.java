/*
 * Stand-in for the uachieve records API (another product of the maker): AR row of a sub-requirement.
 */
package uachieve.apis.requirement;

import javax.persistence.*;

@Entity
public class SubReqAr {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private SubReq subReq;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public SubReq getSubReq() {
        return subReq;
    }

    public void setSubReq(SubReq subReq) {
        this.subReq = subReq;
    }
}
