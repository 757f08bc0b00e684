package brivovio.dbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StreamingRoleTest {

	private static final String[] TABLES = {"mastref", "mastref_seg", "mastref_address", "dprog", "dprog_req",
			"req_main", "req_text", "req_xy", "sub_req", "sub_req_text", "sub_req_ar", "tca_master", "tca_rule",
			"tca_source", "tca_target", "stu_master", "stu_demo", "stu_address", "stu_acadrec", "stu_evalgrp",
			"stu_egrp_courses", "stu_exceptions", "stu_exc_courses", "stu_dprog", "stu_marker_req", "string",
			"string_crse", "chart_categories", "com", "crs_convert", "gmaster", "repeat"};

	@Test
	public void copiesBothInstitutionsThenFailsOnTheRowsThatExist() throws Exception {
		TestDatabases.use("streaming", "origin-seed.sql");
		String printed = TestDatabases.main("streaming");

		for (String table : TABLES) {
			// the com row carries no institution codes, so the institutions' dbParams never select it
			long expected = table.equals("com") ? 0 : TestDatabases.count("origin", table);
			assertEquals(table, expected, TestDatabases.count("destination", table));
		}
		// COLL's instidMap rewrites 003300 to 003301
		assertEquals(Arrays.asList("002199|002199", "003301|003300"), TestDatabases.rows("destination",
				"select m.instid, d.source_id from stu_master m join stu_demo d on d.stu_master_int_seq_no = m.int_seq_no order by m.stuno"));
		assertTrue(printed.contains("warning: com table will never have instidq, instid, instcd set."));
		assertTrue(printed.contains("Results for: COLL"));

		printed = TestDatabases.main("streaming", "COLL");
		assertTrue(printed.contains("Institution: UNIV skipped.  Not specified in parameters."));
		assertTrue(printed.contains("Unique index or primary key violation"));
		assertEquals(3, TestDatabases.count("destination", "mastref"));
		assertEquals(3, TestDatabases.count("destination", "tca_rule"));
	}

	@Test
	public void copiesOnlyTheNamedInstitution() throws Exception {
		TestDatabases.use("streamingNamed", "origin-seed.sql");
		TestDatabases.main("streaming", "UNIV");
		assertEquals(Arrays.asList("002199"), TestDatabases.rows("destination", "select distinct instid from mastref"));
		assertEquals(Arrays.asList("S1"), TestDatabases.rows("destination", "select stuno from stu_master"));
		assertEquals(2, TestDatabases.count("destination", "tca_rule"));
	}
}
