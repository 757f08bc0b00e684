/*
 * Stand-in for the uachieve records API (another product of the maker): course string.
 */
package uachieve.apis.support;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.*;

@Entity
@Table(name = "string")
public class StringTable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    private String instidq;
    private String instid;
    private String instcd;
    @OneToMany(mappedBy = "stringTable", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private List<StringCrse> stringCrses = new ArrayList<>();

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public String getInstidq() {
        return instidq;
    }

    public void setInstidq(String instidq) {
        this.instidq = instidq;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public String getInstcd() {
        return instcd;
    }

    public void setInstcd(String instcd) {
        this.instcd = instcd;
    }

    public List<StringCrse> getStringCrses() {
        return stringCrses;
    }

    public void setStringCrses(List<StringCrse> stringCrses) {
        this.stringCrses = stringCrses;
    }
}
