/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): a course given by its course key as stored.
 */
package brivovio.commons.transfer.portability;

public class RawCourse {
    private String courseCode;

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }
}
