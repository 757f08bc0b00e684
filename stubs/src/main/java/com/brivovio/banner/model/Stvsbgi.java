/*
 * Stand-in for the Banner student system (another system): a source institution, by code, with its description.
 */
package com.brivovio.banner.model;

import javax.persistence.*;

@Entity
public class Stvsbgi {
    @Id
    private String stvsbgiCode;
    private String stvsbgiDesc;

    public String getStvsbgiCode() {
        return stvsbgiCode;
    }

    public void setStvsbgiCode(String stvsbgiCode) {
        this.stvsbgiCode = stvsbgiCode;
    }

    public String getStvsbgiDesc() {
        return stvsbgiDesc;
    }

    public void setStvsbgiDesc(String stvsbgiDesc) {
        this.stvsbgiDesc = stvsbgiDesc;
    }
}
