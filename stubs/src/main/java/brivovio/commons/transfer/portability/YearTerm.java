/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): a year and term.
 */
package brivovio.commons.transfer.portability;

public class YearTerm {
    private String year;
    private String term;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
