/*
 * Stand-in for the uachieve records API (another product of the maker): student's demographic row.
 */
package uachieve.apis.student;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.*;

@Entity
public class StuDemo {
    @EmbeddedId
    private StuDemoPK comp_id;
    private String stuname;
    @OneToMany(mappedBy = "stuDemo", cascade = CascadeType.ALL)
    private List<StuAddress> stuAddresses = new ArrayList<>();

    public StuDemoPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(StuDemoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getStuname() {
        return stuname;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public List<StuAddress> getStuAddresses() {
        return stuAddresses;
    }

    public void setStuAddresses(List<StuAddress> stuAddresses) {
        this.stuAddresses = stuAddresses;
    }
}
