/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): a pseudo course, given by its code.
 */
package brivovio.commons.transfer.portability;

public class PseudoCourse {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
