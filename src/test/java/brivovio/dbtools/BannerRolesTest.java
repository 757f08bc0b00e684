/*
 * Checks that the Banner roles fill the destination with the same rows whichever way they run.
 * Each test builds fresh H2 databases through useBanner and then runs main for institution UNIV.
 * bannerStreaming does this in one run, while bannerReadToFile writes files under data that a
 * second run, writeFromFile, loads. Both tests end with the same row checks in
 * assertBannerDataInDestination.
 */
package brivovio.dbtools;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class BannerRolesTest {

	/**
	 * Order matters here: use sets the database URLs and creates the origin and destination tables
	 * before the banner tables are made and seeded, and passing null skips the origin seed.
	 */
	private static void useBanner(String databaseName) throws Exception {
		TestDatabases.use(databaseName, null);
		TestDatabases.createTables("banner_ORIGIN_sessionFactory.xml");
		TestDatabases.run("banner", "banner-seed.sql");
	}

	/** A Mastref for each of the three sources, a TcaMaster for the two with articulation rows. */
	private static void assertBannerDataInDestination() throws Exception {
		// Rows come back as '|'-joined columns ordered by source_id, so the three sources give
		// these three strings in this order.
		assertEquals(Arrays.asList("73|002199|004400|199010", "73|002199|005500|200010", "73|002199|006600|000000"),
				TestDatabases.rows("destination", "select instidq, instid, source_id, mrfyt from mastref order by source_id"));
		assertEquals(Arrays.asList("004400|199010|HIST 110|HIST 101", "004400|199010|MATH 120|MATH 102", "005500|200010|ART 100|ART 101"),
				TestDatabases.rows("destination", "select m.source_id, m.fyt, s.course, t.course from tca_master m"
						+ " join tca_rule r on r.tca_master_source_id = m.source_id join tca_source s on s.tca_rule_int_seq_no = r.int_seq_no"
						+ " join tca_target t on t.tca_rule_int_seq_no = r.int_seq_no order by 1, 3"));
	}

	@Test
	public void bannerStreamingInsertsMastrefsAndTransferRules() throws Exception {
		useBanner("bannerStreaming");
		TestDatabases.main("bannerStreaming", "UNIV");
		assertBannerDataInDestination();
	}

	@Test
	public void bannerReadToFileWritesFilesThatWriteFromFileLoads() throws Exception {
		// Clearing data first keeps files left by earlier runs from being loaded by writeFromFile.
		FileUtils.deleteDirectory(new File("data"));
		useBanner("bannerReadToFile");
		TestDatabases.main("bannerReadToFile", "UNIV");
		TestDatabases.main("writeFromFile", "UNIV");
		assertBannerDataInDestination();
	}
}
