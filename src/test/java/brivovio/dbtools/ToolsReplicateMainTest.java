/*
 * Checks how ToolsReplicateMain refuses bad role names: a blank one fails with a plain
 * RuntimeException whose message lists the roles, and an unknown one fails with
 * IllegalArgumentException naming it.
 */
package brivovio.dbtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ToolsReplicateMainTest {

	@Test
	public void blankRoleNamesTheRolesAndUnknownRoleIsRefused() throws Exception {
		try {
			ToolsReplicateMain.main(new String[] {" "});
			fail("a blank role must be refused");
		} catch (RuntimeException e) {
			// The class must match exactly, because the catch above would also accept a subclass
			// such as IllegalArgumentException.
			assertEquals(RuntimeException.class, e.getClass());
			assertTrue(e.getMessage(), e.getMessage().contains("streaming, readToFile, writeFromFile"));
		}
		try {
			ToolsReplicateMain.main(new String[] {"noSuchRole"});
			fail("an unknown role must be refused");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("noSuchRole"));
		}
	}
}
