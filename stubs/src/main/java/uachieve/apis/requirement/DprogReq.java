/*
 * Stand-in for the uachieve records API (another product of the maker): requirement of a degree program.
 */
package uachieve.apis.requirement;

import javax.persistence.*;

@Entity
public class DprogReq {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private Dprog dprog;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public Dprog getDprog() {
        return dprog;
    }

    public void setDprog(Dprog dprog) {
        this.dprog = dprog;
    }
}
