/*
 * Stand-in for the uachieve records API (another product of the maker): address row of a Mastref.
 */
package uachieve.apis.mastref;

import javax.persistence.*;

@Entity
public class MastrefAddress {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private Mastref mastref;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public Mastref getMastref() {
        return mastref;
    }

    public void setMastref(Mastref mastref) {
        this.mastref = mastref;
    }
}
