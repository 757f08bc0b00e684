/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): a source institution with its transfer rules.
 */
package brivovio.commons.transfer.portability;

import java.util.ArrayList;
import java.util.List;

public class SourceInstitution {
    private Institution institution;
    private List<TransferRule> rule = new ArrayList<>();

    public Institution getInstitution() {
        return institution;
    }

    public void setInstitution(Institution institution) {
        this.institution = institution;
    }

    public List<TransferRule> getRule() {
        return rule;
    }

    public void setRule(List<TransferRule> rule) {
        this.rule = rule;
    }
}
