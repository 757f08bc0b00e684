package brivovio.dbtools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class FileRolesTest {

	@Test(timeout = 120000)
	public void readToFileThenWriteFromFileCopiesEveryTableGroup() throws Exception {
		FileUtils.deleteDirectory(new File("data"));
		TestDatabases.use("files", "origin-seed.sql");
		String printed = TestDatabases.main("readToFile");
		assertTrue(printed.contains("uachieve.apis.student.StuMaster                   :   1"));
		assertTrue(new File("data/UNIV-StuMaster-0.gz").isFile());

		// another institution's file, whose name holds UNIV-StuMaster, is neither replaced nor read
		FileUtils.copyFile(new File("data/UNIV-StuMaster-0.gz"), new File("data/XUNIV-StuMaster-0.gz"));
		TestDatabases.main("readToFile", "UNIV");
		assertTrue(new File("data/XUNIV-StuMaster-0.gz").isFile());
		// a file that fails past the first read buffer is left for the next one
		TestDatabases.gzip("data/UNIV-Mastref-9.gz", "<data><noSuchElement>" + StringUtils.repeat("x", 20000) + "</noSuchElement></data>");

		printed = TestDatabases.main("writeFromFile");
		assertFalse(printed.contains("XUNIV"));
		TestDatabases.assertEveryTableGroupCopied();
	}
}
