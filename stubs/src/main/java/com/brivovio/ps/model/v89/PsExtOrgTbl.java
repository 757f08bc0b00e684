/*
 * Stand-in for the PeopleSoft campus system (another system): an external organisation.
 */
package com.brivovio.ps.model.v89;

public class PsExtOrgTbl {
}
