/*
 * Stand-in for the maker's transfer portability schema (another product of the maker): the receiving institution with its source institutions; the document's root.
 */
package brivovio.commons.transfer.portability;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TargetInstitution {
    private Institution institution;
    private List<SourceInstitution> sourceInstitution = new ArrayList<>();

    public Institution getInstitution() {
        return institution;
    }

    public void setInstitution(Institution institution) {
        this.institution = institution;
    }

    public List<SourceInstitution> getSourceInstitution() {
        return sourceInstitution;
    }

    public void setSourceInstitution(List<SourceInstitution> sourceInstitution) {
        this.sourceInstitution = sourceInstitution;
    }
}
