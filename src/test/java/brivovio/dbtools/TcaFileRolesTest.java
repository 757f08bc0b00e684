/*
 * Checks that transfer rules survive a round trip: readToFileTca writes UNIV's TcaMasters to gzip
 * files, and writeFromFileTca loads them into the destination. Two junk files are added in between
 * to show they are passed over. The test ends by comparing the rule rows of origin and destination
 * through the RULES query.
 */
package brivovio.dbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class TcaFileRolesTest {

	/**
	 * Joins each master to its rules, sources and targets for instid 002199 only, ordered by
	 * source_id and then source course, so the origin and destination lists compare row for row.
	 */
	private static final String RULES = "select m.instid, m.source_id, m.fyt, m.lyt, s.course, s.pflg, t.course, t.pflg"
			+ " from tca_master m join tca_rule r on r.tca_master_instid = m.instid and r.tca_master_source_id = m.source_id"
			+ " join tca_source s on s.tca_rule_int_seq_no = r.int_seq_no join tca_target t on t.tca_rule_int_seq_no = r.int_seq_no"
			+ " where m.instid = '002199' order by 2, 5";

	@Test
	public void transferRulesMakeTheRoundTripOneDocumentPerBatch() throws Exception {
		FileUtils.deleteDirectory(new File("data"));
		TestDatabases.use("tca", "origin-seed.sql");
		// A batch size of 1 puts each TcaMaster in its own file, numbered from 0. The finally
		// block clears both properties so later tests see the defaults.
		System.setProperty("jdbc.batch.size", "1");
		try {
			TestDatabases.main("readToFileTca", "UNIV");
			// UNIV has two TcaMasters, so a batch of one writes two files
			assertTrue(new File("data/UNIV-TcaMaster-1.gz").isFile());
			// files that are no document are skipped, and plain course keys kept while reformatting
			TestDatabases.gzip("data/UNIV-TcaMaster-8.gz", "not a document");
			TestDatabases.gzip("data/UNIV-TcaMaster-9.gz", "not a document");
			System.setProperty("tca.reformat.courses", "true");
			String printed = TestDatabases.main("writeFromFileTca", "UNIV");
			// Files 8 and 9 are read as well as 0 and 1, so the run reaches the files that are not
			// documents and moves past them instead of stopping.
			for (int n : new int[] {0, 1, 8, 9}) {
				assertTrue(printed.contains("reading data/UNIV-TcaMaster-" + n + ".gz"));
			}
		} finally {
			System.clearProperty("jdbc.batch.size");
			System.clearProperty("tca.reformat.courses");
		}
		assertEquals(TestDatabases.rows("origin", RULES), TestDatabases.rows("destination", RULES));
		// Checking for three rows matters, because the equality above would also pass if both
		// sides were empty.
		assertEquals(3, TestDatabases.rows("destination", RULES).size());
	}
}
