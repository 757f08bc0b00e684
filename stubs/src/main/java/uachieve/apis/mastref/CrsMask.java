/*
 * Stand-in for the uachieve records API (another product of the maker): a course mask, named by
 * MastrefDao.generateCrsMasks.
 */
package uachieve.apis.mastref;

public class CrsMask {
}
