package brivovio.dbtools;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.RunScript;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Points the origin and destination settings at fresh in-memory H2 databases, creates their
 * tables and seeds the origin.
 */
public class TestDatabases {

	private static String name;

	public static void use(String databaseName, String originSeed) throws Exception {
		name = databaseName;
		System.setProperty("origin.url", url("origin"));
		System.setProperty("destination.url", url("destination"));
		new ClassPathXmlApplicationContext("brivovio/dbtools/context/app-ctx.xml",
				"brivovio/dbtools/context/ORIGIN_sessionFactory.xml",
				"brivovio/dbtools/context/DESTINATION_sessionFactory.xml").close();
		if (originSeed != null) {
			run("origin", originSeed);
		}
	}

	public static String url(String side) {
		return "jdbc:h2:mem:" + name + "-" + side + ";DB_CLOSE_DELAY=-1";
	}

	public static void run(String side, String script) throws Exception {
		try (Connection c = DriverManager.getConnection(url(side), "sa", "")) {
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
					row.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}

	public static long count(String side, String table) throws Exception {
		return Long.parseLong(rows(side, "select count(*) from " + table).get(0));
	}

	/** Runs main with the arguments and returns what it printed. */
	public static String main(String... args) throws Exception {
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
