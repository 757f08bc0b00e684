/*
 * Stand-in for the PeopleSoft campus system (another system): hands out sequence numbers.
 */
package com.brivovio.ps;

public class IdGenerator {
}
