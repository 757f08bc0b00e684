/*
 * Stand-in for the uachieve records API (another product of the maker): course in a student's evaluation group.
 */
package uachieve.apis.student;

import javax.persistence.*;

@Entity
@Table(name = "stu_egrp_courses")
public class StuEgrpCourse {
    @EmbeddedId
    private StuEgrpCoursePK comp_id;

    public StuEgrpCoursePK getComp_id() {
        return comp_id;
    }

    public void setComp_id(StuEgrpCoursePK comp_id) {
        this.comp_id = comp_id;
    }
}
