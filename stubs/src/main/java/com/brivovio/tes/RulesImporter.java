/*
 * Stand-in for the TES transfer evaluation system (another system): reads its rule export.
 */
package com.brivovio.tes;

import uachieve.apis.transfer.TcaRule;

public class RulesImporter {

    public TcaRule buildTcaRule(String line) {
        throw new UnsupportedOperationException();
    }
}
