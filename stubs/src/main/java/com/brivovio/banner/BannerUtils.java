/*
 * Stand-in for the Banner student system (another system): builds records entities from Banner
 * data for the receiving institution.
 */
package com.brivovio.banner;

import com.brivovio.banner.dao.BannerDao;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.transfer.TcaMaster;

public class BannerUtils {

    private String instidq;
    private String instid;

    public Mastref buildMastref(MastrefPK institution, MastrefPK source, BannerDao dao) {
        throw new UnsupportedOperationException();
    }

    public TcaMaster buildTcaMaster(Mastref institution, Mastref source, BannerDao dao) {
        throw new UnsupportedOperationException();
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
}
