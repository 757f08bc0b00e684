/*
 * Checks the PeopleSoft roles, which build TcaMaster records and their rules from a PeopleSoft
 * origin for UNIV. usePeopleSoft makes fresh databases and seeds the ps tables, and the Mastref
 * rows come from ps-mastrefs.sql. That script is loaded into the destination for psstreaming and
 * into the origin for the file test. The file test has readToFile write the Mastref file
 * uncompressed and moves it to data/Mastref.xml before psReadToFile runs. It then inspects the XML
 * written back under the first name.
 */
package brivovio.dbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class PeopleSoftRolesTest {

	private static void usePeopleSoft(String databaseName) throws Exception {
		TestDatabases.use(databaseName, null);
		TestDatabases.createTables("ps_ORIGIN_sessionFactory.xml");
		TestDatabases.run("ps", "peoplesoft-seed.sql");
	}

	@Test
	public void psstreamingBuildsAMasterForEachSourceWithAnOrganisation() throws Exception {
		usePeopleSoft("psstreaming");
		TestDatabases.run("destination", "ps-mastrefs.sql");
		String printed = TestDatabases.main("psstreaming", "UNIV");

		// The count line printed for PsExtOrgTbl shows two organisations were read, matching the
		// two masters, 004400 and 005500, below.
		assertTrue(printed.contains("com.brivovio.ps.model.v89.PsExtOrgTbl             :   2"));
		assertEquals(Arrays.asList("004400|199001|999999|HIST 110|HIST101", "004400|199001|999999|MATH 120|MATH102",
				"005500|199501|200599|ART 100|ART 101"), TestDatabases.rows("destination",
				"select m.source_id, m.fyt, m.lyt, s.course, t.course from tca_master m join tca_rule r on r.tca_master_source_id = m.source_id"
						+ " join tca_source s on s.tca_rule_int_seq_no = r.int_seq_no join tca_target t on t.tca_rule_int_seq_no = r.int_seq_no order by 1, 4"));
	}

	@Test
	public void psReadToFileBuildsTheMastersFromTheMastrefFile() throws Exception {
		usePeopleSoft("psReadToFile");
		FileUtils.deleteDirectory(new File("data"));
		TestDatabases.run("origin", "ps-mastrefs.sql");
		// gzip.enabled=false makes the files plain .xml, which the move and the string checks rely
		// on. The finally block clears it, so later tests write .gz again.
		System.setProperty("gzip.enabled", "false");
		try {
			TestDatabases.main("readToFile", "UNIV");
			FileUtils.moveFile(new File("data/UNIV-Mastref-0.xml"), new File("data/Mastref.xml"));
			TestDatabases.main("psReadToFile", "UNIV");
		} finally {
			System.clearProperty("gzip.enabled");
		}
		// Two masters hold three rules between them, two for 004400 and one for 005500, as the
		// psstreaming rows show.
		String written = FileUtils.readFileToString(new File("data/UNIV-Mastref-0.xml"), "UTF-8");
		assertEquals(2, StringUtils.countMatches(written, "<tcaMaster>"));
		assertEquals(3, StringUtils.countMatches(written, "<tcaRule>"));
		assertTrue(written.contains("<sourceId>005500</sourceId>"));
		assertTrue(written.contains("<course>MATH102</course>"));
	}
}
