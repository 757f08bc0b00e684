/*
 * Feeds CSV files of transfer rules under data to the writeTesFromFileTca role for UNIV. Each line
 * holds a source id, source courses split on ';', and one target course. Lines with the same
 * source id end up under one TcaMaster, and each line becomes one rule with a source row per
 * course. The second test checks that a run with 101 files still reaches its results.
 */
package brivovio.dbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class TesImportRoleTest {

	@Test
	public void groupsTheRulesPerSourceAndFormatsTheirCoursesWithTheMasks() throws Exception {
		FileUtils.deleteDirectory(new File("data"));
		// rules-a gives 004400 two lines, one of them with two source courses, and rules-b gives
		// 005500 one. That makes three rules and four source-target rows.
		FileUtils.writeStringToFile(new File("data/rules-a.csv"), "004400,HIST 110,HIST 101\n004400,ENG 101;ENG 102,ENGL 100\n", "UTF-8");
		FileUtils.writeStringToFile(new File("data/rules-b.csv"), "005500,ART 100,ART 101\n", "UTF-8");
		TestDatabases.use("tes", "origin-seed.sql");
		String printed = TestDatabases.main("writeTesFromFileTca", "UNIV");

		assertTrue(printed.contains("uachieve.apis.transfer.TcaRule                    :   3"));
		// Each source id gets one TcaMaster under 73/002199, with instcd and source_cd left as
		// three spaces.
		assertEquals(Arrays.asList("73|002199|   |004400|   |199001|999999", "73|002199|   |005500|   |199501|200599"),
				TestDatabases.rows("destination", "select instidq, instid, instcd, source_id, source_cd, fyt, lyt from tca_master order by source_id"));
		// sources in the source's mask, targets in the receiving institution's (columns 1-4 and 5-7)
		assertEquals(Arrays.asList("004400|ENG  101|ENGL100", "004400|ENG  102|ENGL100", "004400|HIST 110|HIST101", "005500|ART 100 |ART 101"),
				TestDatabases.rows("destination", "select r.tca_master_source_id, s.course, t.course from tca_rule r"
						+ " join tca_source s on s.tca_rule_int_seq_no = r.int_seq_no join tca_target t on t.tca_rule_int_seq_no = r.int_seq_no order by 1, 2"));
	}

	/**
	 * The timeout turns a run that never gets through its batches into a failure instead of a
	 * hang.
	 */
	@Test(timeout = 120000)
	public void endsWithMoreFilesThanOneBatchReads() throws Exception {
		FileUtils.deleteDirectory(new File("data"));
		// i runs from 0 to 100 inclusive, so 101 files are written, each a single rule for 005500
		// with its own source course.
		for (int i = 0; i <= 100; i++) {
			FileUtils.writeStringToFile(new File("data/rules-" + i + ".csv"), "005500,ART " + i + ",ART 101\n", "UTF-8");
		}
		TestDatabases.use("tesBatches", "origin-seed.sql");
		// the second batch holds the last file: the run reaches the results
		assertTrue(TestDatabases.main("writeTesFromFileTca", "UNIV").contains("Results for: UNIV"));
	}
}
