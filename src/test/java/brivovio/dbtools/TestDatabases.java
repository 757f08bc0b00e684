/*
 * Gives each test its own named set of in-memory H2 databases and the helpers to fill and read
 * them. use must come first: it stores the name that url, run, rows and count build on, sets the
 * four URL properties and has Hibernate create the tables. main captures what ToolsReplicateMain
 * prints so tests can assert on it. assertEveryTableGroupCopied compares the table counts of
 * origin and destination.
 */
package brivovio.dbtools;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import static org.junit.Assert.assertEquals;

import org.h2.tools.RunScript;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Points the origin and destination settings at fresh in-memory H2 databases, creates their
 * tables and seeds the origin.
 */
public class TestDatabases {

	/**
	 * These are the tables whose row counts assertEveryTableGroupCopied compares between origin
	 * and destination.
	 */
	private static final String[] TABLES = {"mastref", "mastref_seg", "mastref_address", "dprog", "dprog_req",
			"req_main", "req_text", "req_xy", "sub_req", "sub_req_text", "sub_req_ar", "tca_master", "tca_rule",
			"tca_source", "tca_target", "stu_master", "stu_demo", "stu_address", "stu_acadrec", "stu_evalgrp",
			"stu_egrp_courses", "stu_exceptions", "stu_exc_courses", "stu_dprog", "stu_marker_req", "string",
			"string_crse", "chart_categories", "com", "crs_convert", "gmaster", "repeat"};

	/**
	 * Set by use and read by url; it is static, so tests pass distinct names to get distinct
	 * databases.
	 */
	private static String name;

	public static void use(String databaseName, String originSeed) throws Exception {
		name = databaseName;
		// Each side becomes jdbc:h2:mem:<name>-<side>; for example, use("tca", ...) sets
		// origin.url to jdbc:h2:mem:tca-origin;DB_CLOSE_DELAY=-1.
		for (String side : new String[] {"origin", "destination", "ps", "banner"}) {
			System.setProperty(side + ".url", url(side));
		}
		createTables("ORIGIN_sessionFactory.xml", "DESTINATION_sessionFactory.xml");
		if (originSeed != null) {
			run("origin", originSeed);
		}
	}

	/** Has Hibernate create the tables of the session factory files' databases. */
	public static void createTables(String... sessionFactoryFiles) {
		// app-ctx.xml comes first, then each given file under the context folder. For example, one
		// argument gives a two-path array.
		String[] files = new String[sessionFactoryFiles.length + 1];
		files[0] = "brivovio/dbtools/context/app-ctx.xml";
		for (int i = 0; i < sessionFactoryFiles.length; i++) {
			files[i + 1] = "brivovio/dbtools/context/" + sessionFactoryFiles[i];
		}
		// Loading the context creates the tables, and the context is closed at once. The tables
		// remain because of the URL's DB_CLOSE_DELAY setting.
		new ClassPathXmlApplicationContext(files).close();
	}

	public static String url(String side) {
		// DB_CLOSE_DELAY=-1 keeps an H2 in-memory database alive for the whole JVM, so data
		// written on one connection is still there for the next.
		return "jdbc:h2:mem:" + name + "-" + side + ";DB_CLOSE_DELAY=-1";
	}

	public static void run(String side, String script) throws Exception {
		try (Connection c = DriverManager.getConnection(url(side), "sa", "")) {
			// The script is read from the classpath root as UTF-8. A missing resource gives a null
			// stream, and InputStreamReader then throws NullPointerException.
			RunScript.execute(c, new InputStreamReader(TestDatabases.class.getResourceAsStream("/" + script), "UTF-8"));
		}
	}

	/** The rows of a query, each row's columns joined by '|'. */
	public static List<String> rows(String side, String sql) throws Exception {
		List<String> rows = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection(url(side), "sa", "");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// Columns are joined by '|', and SQL NULL appears as the text null. For
					// example, a row ('73', NULL) gives "73|null".
					row.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}

	public static long count(String side, String table) throws Exception {
		// table is placed after from as is, so a join expression works too; the single result row
		// is parsed as a long.
		return Long.parseLong(rows(side, "select count(*) from " + table).get(0));
	}

	/** The seeded origin's rows are all in the destination, COLL's instid rewritten to 003301. */
	public static void assertEveryTableGroupCopied() throws Exception {
		for (String table : TABLES) {
			// the com row carries no institution codes, so the institutions' dbParams never select it
			long expected = table.equals("com") ? 0 : count("origin", table);
			assertEquals(table, expected, count("destination", table));
		}
		// Rows are ordered by stuno. In the second row, COLL's student has instid 003301, while
		// its demographic row keeps source_id 003300.
		assertEquals(Arrays.asList("002199|002199", "003301|003300", "002199|002199"), rows("destination",
				"select m.instid, d.source_id from stu_master m join stu_demo d on d.stu_master_int_seq_no = m.int_seq_no order by m.stuno"));
	}

	public static void gzip(String file, String text) throws Exception {
		try (OutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	/** Runs main with the arguments and returns what it printed. */
	public static String main(String... args) throws Exception {
		// System.out is swapped for a buffer and restored in finally even if main throws. The
		// captured text is then echoed to the real output so the test log still shows it.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			ToolsReplicateMain.main(args);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		out.print(text);
		return text;
	}
}
