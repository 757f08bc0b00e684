/*
 * Stand-in for the uachieve records API (another product of the maker): course of a string.
 */
package uachieve.apis.support;

import javax.persistence.*;

@Entity
public class StringCrse {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer intSeqNo;
    @ManyToOne
    private StringTable stringTable;

    public Integer getIntSeqNo() {
        return intSeqNo;
    }

    public void setIntSeqNo(Integer intSeqNo) {
        this.intSeqNo = intSeqNo;
    }

    public StringTable getStringTable() {
        return stringTable;
    }

    public void setStringTable(StringTable stringTable) {
        this.stringTable = stringTable;
    }
}
