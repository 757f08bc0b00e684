/*
 * Stand-in for the uachieve records API (another product of the maker): chart category.
 */
package uachieve.apis.support;

import javax.persistence.*;

@Entity
public class ChartCategories {
    @EmbeddedId
    private ChartCategoriesPK id;

    public ChartCategoriesPK getId() {
        return id;
    }

    public void setId(ChartCategoriesPK id) {
        this.id = id;
    }
}
