/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): the column ranges of department and course number in a course key.
 */
package brivovio.commons.transfer.portability;

public class CourseMask {
    private Integer departmentBegin;
    private Integer departmentEnd;
    private Integer courseNumberBegin;
    private Integer courseNumberEnd;

    public Integer getDepartmentBegin() {
        return departmentBegin;
    }

    public void setDepartmentBegin(Integer departmentBegin) {
        this.departmentBegin = departmentBegin;
    }

    public Integer getDepartmentEnd() {
        return departmentEnd;
    }

    public void setDepartmentEnd(Integer departmentEnd) {
        this.departmentEnd = departmentEnd;
    }

    public Integer getCourseNumberBegin() {
        return courseNumberBegin;
    }

    public void setCourseNumberBegin(Integer courseNumberBegin) {
        this.courseNumberBegin = courseNumberBegin;
    }

    public Integer getCourseNumberEnd() {
        return courseNumberEnd;
    }

    public void setCourseNumberEnd(Integer courseNumberEnd) {
        this.courseNumberEnd = courseNumberEnd;
    }
}
