/*
 * Stand-in for the Banner student system (another system): a source institution.
 */
package com.brivovio.banner.model;

public class Stvsbgi {

    private String stvsbgiCode;

    public String getStvsbgiCode() {
        return stvsbgiCode;
    }

    public void setStvsbgiCode(String stvsbgiCode) {
        this.stvsbgiCode = stvsbgiCode;
    }
}
