/*
 * Stand-in for the uachieve records API (another product of the maker): course key helpers.
 */
package uachieve.apis.common.util;

import org.apache.commons.lang.StringUtils;

public class CourseUtils {

    /**
     * Builds a fixed-width course key: the department fills columns deptbgn to deptend and the
     * course number columns crsbgn to crsend (1-based, inclusive), each left-justified, padded
     * with spaces and cut to its range. With 1, 4, 5, 7, "MA" and "101" give "MA  101".
     */
    public static String buildCourse(String dept, String crs, Integer deptbgn, Integer deptend, Integer crsbgn,
            Integer crsend) {
        char[] key = StringUtils.repeat(" ", Math.max(deptend, crsend)).toCharArray();
        place(key, StringUtils.trimToEmpty(dept), deptbgn, deptend);
        place(key, StringUtils.trimToEmpty(crs), crsbgn, crsend);
        return new String(key);
    }

    private static void place(char[] key, String value, int begin, int end) {
        for (int i = 0; i < value.length() && begin - 1 + i < end; i++) {
            key[begin - 1 + i] = value.charAt(i);
        }
    }
}
