/*
 * Stand-in for the uachieve records API (another product of the maker): student's degree program.
 */
package uachieve.apis.student;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.*;

@Entity
public class StuDprog {
    @EmbeddedId
    private StuDprogPK comp_id;
    @OneToMany(mappedBy = "stuDprog", cascade = CascadeType.ALL)
    private List<StuMarkerReq> stuMarkerReqs = new ArrayList<>();

    public StuDprogPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(StuDprogPK comp_id) {
        this.comp_id = comp_id;
    }

    public List<StuMarkerReq> getStuMarkerReqs() {
        return stuMarkerReqs;
    }

    public void setStuMarkerReqs(List<StuMarkerReq> stuMarkerReqs) {
        this.stuMarkerReqs = stuMarkerReqs;
    }
}
