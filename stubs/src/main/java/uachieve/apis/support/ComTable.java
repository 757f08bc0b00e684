/*
 * Stand-in for the uachieve records API (another product of the maker): com row.
 */
package uachieve.apis.support;

import javax.persistence.*;

@Entity
@Table(name = "com")
public class ComTable {
    @EmbeddedId
    private ComTablePK comp_id;

    public ComTablePK getComp_id() {
        return comp_id;
    }

    public void setComp_id(ComTablePK comp_id) {
        this.comp_id = comp_id;
    }
}
