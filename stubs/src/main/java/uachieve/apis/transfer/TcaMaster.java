/*
 * Stand-in for the uachieve records API (another product of the maker): transfer articulation master of one source institution.
 */
package uachieve.apis.transfer;

import java.util.HashSet;
import java.util.Set;
import javax.persistence.*;

@Entity
public class TcaMaster {
    @EmbeddedId
    private TcaMasterPK comp_id;
    private String lyt;
    @OneToMany(mappedBy = "tcaMaster", cascade = CascadeType.ALL)
    private Set<TcaRule> tcaRules = new HashSet<>();

    public TcaMasterPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(TcaMasterPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getLyt() {
        return lyt;
    }

    public void setLyt(String lyt) {
        this.lyt = lyt;
    }

    public Set<TcaRule> getTcaRules() {
        return tcaRules;
    }

    public void setTcaRules(Set<TcaRule> tcaRules) {
        this.tcaRules = tcaRules;
    }
}
