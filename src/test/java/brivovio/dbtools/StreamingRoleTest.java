/*
 * Runs the streaming role on the seeded origin. With no institution argument it copies both UNIV
 * and COLL, and a second run for COLL alone meets rows already in the destination. The second test
 * names UNIV only and checks that only its Mastrefs, students and rules arrive.
 */
package brivovio.dbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class StreamingRoleTest {

	@Test
	public void copiesBothInstitutionsThenFailsOnTheRowsThatExist() throws Exception {
		TestDatabases.use("streaming", "origin-seed.sql");
		String printed = TestDatabases.main("streaming");

		TestDatabases.assertEveryTableGroupCopied();
		assertTrue(printed.contains("warning: com table will never have instidq, instid, instcd set."));
		assertTrue(printed.contains("Results for: COLL"));
		// UNIV's two exceptions, counted by the reader and by the writer
		assertEquals(2, StringUtils.countMatches(printed, "uachieve.apis.student.StuException                :   2"));

		// This rerun uses the same destination: UNIV is skipped, COLL's rows clash on their keys,
		// and the counts stay at what the first run left, four Mastrefs and four rules.
		printed = TestDatabases.main("streaming", "COLL");
		assertTrue(printed.contains("Institution: UNIV skipped.  Not specified in parameters."));
		assertTrue(printed.contains("Unique index or primary key violation"));
		assertEquals(4, TestDatabases.count("destination", "mastref"));
		assertEquals(4, TestDatabases.count("destination", "tca_rule"));
	}

	@Test
	public void copiesOnlyTheNamedInstitution() throws Exception {
		TestDatabases.use("streamingNamed", "origin-seed.sql");
		TestDatabases.main("streaming", "UNIV");
		assertEquals(Arrays.asList("002199"), TestDatabases.rows("destination", "select distinct instid from mastref"));
		// Ordering by stuno fixes the list order; S1 and S3 are the students copied for UNIV.
		assertEquals(Arrays.asList("S1", "S3"), TestDatabases.rows("destination", "select stuno from stu_master order by stuno"));
		assertEquals(3, TestDatabases.count("destination", "tca_rule"));
	}
}
