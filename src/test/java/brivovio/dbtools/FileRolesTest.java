package brivovio.dbtools;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class FileRolesTest {

	@Test
	public void readToFileThenWriteFromFileCopiesEveryTableGroup() throws Exception {
		FileUtils.deleteDirectory(new File("data"));
		TestDatabases.use("files", "origin-seed.sql");
		String printed = TestDatabases.main("readToFile");
		assertTrue(printed.contains("uachieve.apis.student.StuMaster                   :   1"));
		assertTrue(new File("data/UNIV-StuMaster-0.gz").isFile());

		TestDatabases.main("writeFromFile");
		TestDatabases.assertEveryTableGroupCopied();
	}
}
