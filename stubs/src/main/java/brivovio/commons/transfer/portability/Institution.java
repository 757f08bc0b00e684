/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): an institution with its identifier, sub-identifier and effective date.
 */
package brivovio.commons.transfer.portability;

public class Institution {
    private InstitutionIdentifier institutionIdentifier;
    private String institutionSubIdentifier;
    private EffectiveDate effectiveDate;

    public InstitutionIdentifier getInstitutionIdentifier() {
        return institutionIdentifier;
    }

    public void setInstitutionIdentifier(InstitutionIdentifier institutionIdentifier) {
        this.institutionIdentifier = institutionIdentifier;
    }

    public String getInstitutionSubIdentifier() {
        return institutionSubIdentifier;
    }

    public void setInstitutionSubIdentifier(String institutionSubIdentifier) {
        this.institutionSubIdentifier = institutionSubIdentifier;
    }

    public EffectiveDate getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(EffectiveDate effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
