/*
 * Runs MassStudentCloner on the seeded origin and counts what reaches the destination: 10000
 * clones of the institution's students, one row per clone in each child table, and children tied
 * to their own clone. The second test adds 98 students to the same institution before cloning and
 * still expects exactly 10000 clones.
 */
package brivovio.dbtools;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

public class MassStudentClonerTest {

	@Test
	public void clonesTenThousandStudentsOfTheInstitutionWithTheirChildren() throws Exception {
		TestDatabases.use("cloner", "origin-seed.sql");
		MassStudentCloner.main(new String[0]);

		// only students of 73/002199 are picked
		assertEquals(Arrays.asList("10000|CLNAC000000|CLNAC009999|73/002199"), TestDatabases.rows("destination",
				"select count(*), min(stuno), max(stuno), group_concat(distinct instidq || '/' || instid) from stu_master"));
		// Each child table must hold exactly 10000 rows, one per clone; the table name is the
		// assertion message, so a failure says which table is off.
		for (String child : new String[] {"stu_demo", "stu_address", "stu_acadrec", "stu_evalgrp", "stu_egrp_courses",
				"stu_exceptions", "stu_exc_courses", "stu_dprog", "stu_marker_req"}) {
			assertEquals(child, 10000, TestDatabases.count("destination", child));
		}
		// each course of an evaluation group belongs to its own clone
		assertEquals(10000, TestDatabases.count("destination",
				"stu_egrp_courses c join stu_evalgrp g on g.stu_master_int_seq_no = c.stu_mast_no and g.evalgrp = c.evalgrp"));
		// each clone's demographic row is named after its own stuno
		assertEquals(0, TestDatabases.count("destination",
				"stu_master m join stu_demo d on d.stu_master_int_seq_no = m.int_seq_no where d.stuname <> m.stuno"));
	}

	@Test
	public void aHundredSourceStudentsMakeOneBatchOfAllTheClones() throws Exception {
		TestDatabases.use("clonerHundred", "origin-seed.sql");
		try (Connection c = DriverManager.getConnection(TestDatabases.url("origin"), "sa", "")) {
			// system_range(1, 98) yields 98 rows, so the new students get ids 11 to 108 and stunos
			// P1 to P98. All of them sit under 73/002199, which puts them among the students the
			// cloner picks.
			c.createStatement().execute("insert into stu_master (int_seq_no, stuno, instidq, instid, instcd)"
					+ " select x + 10, 'P' || x, '73', '002199', 'MN ' from system_range(1, 98)");
		}
		MassStudentCloner.main(new String[0]);
		assertEquals(10000, TestDatabases.count("destination", "stu_master"));
	}
}
