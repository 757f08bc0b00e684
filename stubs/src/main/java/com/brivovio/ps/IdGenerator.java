/*
 * Stand-in for the PeopleSoft campus system (another system): hands out sequence numbers, 1 and
 * up.
 */
package com.brivovio.ps;

public class IdGenerator {

    private int last;

    public synchronized int nextId() {
        return ++last;
    }
}
