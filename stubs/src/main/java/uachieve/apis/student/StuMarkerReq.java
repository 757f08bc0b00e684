/*
 * Stand-in for the uachieve records API (another product of the maker): marker requirement of a student's degree program.
 */
package uachieve.apis.student;

import javax.persistence.*;

@Entity
public class StuMarkerReq {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private StuDprog stuDprog;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public StuDprog getStuDprog() {
        return stuDprog;
    }

    public void setStuDprog(StuDprog stuDprog) {
        this.stuDprog = stuDprog;
    }
}
