/*
 * Stand-in for the uachieve records API (another product of the maker): student's address.
 */
package uachieve.apis.student;

import javax.persistence.*;

@Entity
public class StuAddress {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private StuDemo stuDemo;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public StuDemo getStuDemo() {
        return stuDemo;
    }

    public void setStuDemo(StuDemo stuDemo) {
        this.stuDemo = stuDemo;
    }
}
