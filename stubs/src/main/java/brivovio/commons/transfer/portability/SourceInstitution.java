/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): a source institution with its transfer rules.
 */
package brivovio.commons.transfer.portability;

public class SourceInstitution {
    private Institution institution;

    public Institution getInstitution() {
        return institution;
    }

    public void setInstitution(Institution institution) {
        this.institution = institution;
    }
}
