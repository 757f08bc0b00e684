/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): a transfer rule: source courses that transfer as the target courses.
 */
package brivovio.commons.transfer.portability;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(XmlAccessType.FIELD)
public class TransferRule {
    @XmlElementWrapper(name = "sourceCourses")
    @XmlElements({@XmlElement(name = "academicCourse", type = AcademicCourse.class), @XmlElement(name = "pseudoCourse", type = PseudoCourse.class),
            @XmlElement(name = "rawCourse", type = RawCourse.class)})
    private List<Object> sourceCourse = new ArrayList<>();
    @XmlElementWrapper(name = "targetCourses")
    @XmlElements({@XmlElement(name = "academicCourse", type = AcademicCourse.class), @XmlElement(name = "pseudoCourse", type = PseudoCourse.class),
            @XmlElement(name = "rawCourse", type = RawCourse.class)})
    private List<Object> targetCourse = new ArrayList<>();

    public List<Object> getSourceCourse() {
        return sourceCourse;
    }

    public void setSourceCourse(List<Object> sourceCourse) {
        this.sourceCourse = sourceCourse;
    }

    public List<Object> getTargetCourse() {
        return targetCourse;
    }

    public void setTargetCourse(List<Object> targetCourse) {
        this.targetCourse = targetCourse;
    }
}
