/*
 * Stand-in for the uachieve records API (another product of the maker): segment row of a Mastref.
 */
package uachieve.apis.mastref;

import javax.persistence.*;

@Entity
public class MastrefSeg {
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
