/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): a course given by department and number, with the mask of its institution.
 */
package brivovio.commons.transfer.portability;

public class AcademicCourse {
    private String department;
    private String courseNumber;
    private CourseMask referencedCourseMask;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }

    public CourseMask getReferencedCourseMask() {
        return referencedCourseMask;
    }

    public void setReferencedCourseMask(CourseMask referencedCourseMask) {
        this.referencedCourseMask = referencedCourseMask;
    }
}
