package brivovio.dbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StreamingRoleTest {

	@Test
	public void copiesBothInstitutionsThenFailsOnTheRowsThatExist() throws Exception {
		TestDatabases.use("streaming", "origin-seed.sql");
		String printed = TestDatabases.main("streaming");

		TestDatabases.assertEveryTableGroupCopied();
		assertTrue(printed.contains("warning: com table will never have instidq, instid, instcd set."));
		assertTrue(printed.contains("Results for: COLL"));
		// UNIV's two exception courses, counted by the writer alone (the reader counts none)
		assertTrue(printed.contains("uachieve.apis.student.StuExcCourses               :   2"));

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
		assertEquals(Arrays.asList("S1", "S3"), TestDatabases.rows("destination", "select stuno from stu_master order by stuno"));
		assertEquals(3, TestDatabases.count("destination", "tca_rule"));
	}
}
