/*
 * Stand-in for the uachieve records API (another product of the maker): student's exception.
 */
package uachieve.apis.student;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.*;

@Entity
@Table(name = "stu_exceptions")
public class StuException {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    private String instidq;
    private String instid;
    private String instcd;
    @ManyToOne
    private StuMaster stuMaster;
    @OneToMany(mappedBy = "stuException", cascade = CascadeType.ALL)
    private List<StuExcCourse> stuExcCourses = new ArrayList<>();

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public String getInstidq() {
        return instidq;
    }

    public void setInstidq(String instidq) {
        this.instidq = instidq;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public String getInstcd() {
        return instcd;
    }

    public void setInstcd(String instcd) {
        this.instcd = instcd;
    }

    public StuMaster getStuMaster() {
        return stuMaster;
    }

    public void setStuMaster(StuMaster stuMaster) {
        this.stuMaster = stuMaster;
    }

    public List<StuExcCourse> getStuExcCourses() {
        return stuExcCourses;
    }

    public void setStuExcCourses(List<StuExcCourse> stuExcCourses) {
        this.stuExcCourses = stuExcCourses;
    }
}
