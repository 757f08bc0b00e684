/*
 * Stand-in for the PeopleSoft campus system (another system): builds transfer rules from
 * PeopleSoft data.
 */
package com.brivovio.ps;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.transfer.TcaMaster;

public class PeopleSoftUtils {

    public TcaMaster buildTcaMastref(Mastref institution, IdGenerator sourceIds, IdGenerator targetIds, Mastref source,
            PeopleSoftContext context) {
        throw new UnsupportedOperationException();
    }
}
