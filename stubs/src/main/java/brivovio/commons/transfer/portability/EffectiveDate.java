/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): when an institution's data takes effect.
 */
package brivovio.commons.transfer.portability;

public class EffectiveDate {
    private YearTerm firstEffectiveYearTerm;

    public YearTerm getFirstEffectiveYearTerm() {
        return firstEffectiveYearTerm;
    }

    public void setFirstEffectiveYearTerm(YearTerm firstEffectiveYearTerm) {
        this.firstEffectiveYearTerm = firstEffectiveYearTerm;
    }
}
