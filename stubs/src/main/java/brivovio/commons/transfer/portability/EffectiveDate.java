/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): the first and last year and term in which data is in effect.
 */
package brivovio.commons.transfer.portability;

public class EffectiveDate {
    private YearTerm firstEffectiveYearTerm;
    private YearTerm lastEffectiveYearTerm;

    public YearTerm getFirstEffectiveYearTerm() {
        return firstEffectiveYearTerm;
    }

    public void setFirstEffectiveYearTerm(YearTerm firstEffectiveYearTerm) {
        this.firstEffectiveYearTerm = firstEffectiveYearTerm;
    }

    public YearTerm getLastEffectiveYearTerm() {
        return lastEffectiveYearTerm;
    }

    public void setLastEffectiveYearTerm(YearTerm lastEffectiveYearTerm) {
        this.lastEffectiveYearTerm = lastEffectiveYearTerm;
    }
}
