/*
 * Stand-in for the uachieve records API (another product of the maker): transfer rule.
 */
package uachieve.apis.transfer;

import java.util.HashSet;
import java.util.Set;
import javax.persistence.*;

@Entity
public class TcaRule {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private TcaMaster tcaMaster;
    private String tseg;
    @OneToMany(mappedBy = "tcaRule", cascade = CascadeType.ALL)
    private Set<TcaSource> tcaSources = new HashSet<>();
    @OneToMany(mappedBy = "tcaRule", cascade = CascadeType.ALL)
    private Set<TcaTarget> tcaTargets = new HashSet<>();

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public TcaMaster getTcaMaster() {
        return tcaMaster;
    }

    public void setTcaMaster(TcaMaster tcaMaster) {
        this.tcaMaster = tcaMaster;
    }

    public String getTseg() {
        return tseg;
    }

    public void setTseg(String tseg) {
        this.tseg = tseg;
    }

    public Set<TcaSource> getTcaSources() {
        return tcaSources;
    }

    public void setTcaSources(Set<TcaSource> tcaSources) {
        this.tcaSources = tcaSources;
    }

    public Set<TcaTarget> getTcaTargets() {
        return tcaTargets;
    }

    public void setTcaTargets(Set<TcaTarget> tcaTargets) {
        this.tcaTargets = tcaTargets;
    }
}
