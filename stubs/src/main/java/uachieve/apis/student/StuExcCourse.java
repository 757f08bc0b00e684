/*
 * Stand-in for the uachieve records API (another product of the maker): course of a student's exception.
 */
package uachieve.apis.student;

import javax.persistence.*;

@Entity
@Table(name = "stu_exc_courses")
public class StuExcCourse {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private StuException stuException;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public StuException getStuException() {
        return stuException;
    }

    public void setStuException(StuException stuException) {
        this.stuException = stuException;
    }
}
