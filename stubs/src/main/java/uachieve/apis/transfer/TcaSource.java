/*
 * Stand-in for the uachieve records API (another product of the maker): source course of a transfer rule.
 */
package uachieve.apis.transfer;

import javax.persistence.*;

@Entity
public class TcaSource {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private TcaRule tcaRule;
    private String course;
    private String pflg;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public TcaRule getTcaRule() {
        return tcaRule;
    }

    public void setTcaRule(TcaRule tcaRule) {
        this.tcaRule = tcaRule;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getPflg() {
        return pflg;
    }

    public void setPflg(String pflg) {
        this.pflg = pflg;
    }
}
