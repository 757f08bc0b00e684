/*
 * Stand-in for the uachieve records API (another product of the maker): an institution's reference row for one source institution, with its course mask.
 */
package uachieve.apis.mastref;

import java.util.HashSet;
import java.util.Set;
import javax.persistence.*;

@Entity
public class Mastref {
    @EmbeddedId
    private MastrefPK comp_id;
    private String lyt;
    private Integer deptbgn;
    private Integer deptend;
    private Integer crsbgn;
    private Integer crsend;
    @OneToMany(mappedBy = "mastref", cascade = CascadeType.ALL)
    private Set<MastrefSeg> mastrefSegs = new HashSet<>();
    @OneToMany(mappedBy = "mastref", cascade = CascadeType.ALL)
    private Set<MastrefAddress> mastrefAddresses = new HashSet<>();

    public MastrefPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(MastrefPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getLyt() {
        return lyt;
    }

    public void setLyt(String lyt) {
        this.lyt = lyt;
    }

    public Integer getDeptbgn() {
        return deptbgn;
    }

    public void setDeptbgn(Integer deptbgn) {
        this.deptbgn = deptbgn;
    }

    public Integer getDeptend() {
        return deptend;
    }

    public void setDeptend(Integer deptend) {
        this.deptend = deptend;
    }

    public Integer getCrsbgn() {
        return crsbgn;
    }

    public void setCrsbgn(Integer crsbgn) {
        this.crsbgn = crsbgn;
    }

    public Integer getCrsend() {
        return crsend;
    }

    public void setCrsend(Integer crsend) {
        this.crsend = crsend;
    }

    public Set<MastrefSeg> getMastrefSegs() {
        return mastrefSegs;
    }

    public void setMastrefSegs(Set<MastrefSeg> mastrefSegs) {
        this.mastrefSegs = mastrefSegs;
    }

    public Set<MastrefAddress> getMastrefAddresses() {
        return mastrefAddresses;
    }

    public void setMastrefAddresses(Set<MastrefAddress> mastrefAddresses) {
        this.mastrefAddresses = mastrefAddresses;
    }
}
