/*
 * Stand-in for the Banner student system (another system): reads the Banner database.
 */
package com.brivovio.banner.dao;

import java.util.List;

public class BannerDao {

    @SuppressWarnings("rawtypes")
    public List findAllInst() {
        throw new UnsupportedOperationException();
    }
}
