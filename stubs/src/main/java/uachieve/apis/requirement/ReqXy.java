/*
 * Stand-in for the uachieve records API (another product of the maker): XY row of a requirement.
 */
package uachieve.apis.requirement;

import javax.persistence.*;

@Entity
public class ReqXy {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private ReqMain reqMain;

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
}
