/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): an institution code within a code set.
 */
package brivovio.commons.transfer.portability;

public class InstitutionIdentifier {
    private String codeSet;
    private String value;

    public String getCodeSet() {
        return codeSet;
    }

    public void setCodeSet(String codeSet) {
        this.codeSet = codeSet;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
