/*
 * Checks how DatabaseDataReader.resolveInstitution turns an Institution's dbParams into a where
 * clause for a given bean manager. Each non-blank line is trimmed and becomes one condition, and
 * the conditions are joined by ' and '. Each condition is prefixed with the manager's key path:
 * comp_id. for Mastref, id. for chart categories, and nothing for the string table. Params with
 * only blank lines give an empty string.
 */
package brivovio.dbtools.io.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.bean.impl.ChartCategoryBeanManager;
import brivovio.dbtools.bean.impl.MastrefBeanManager;
import brivovio.dbtools.bean.impl.StringTableBeanManager;
import brivovio.dbtools.id.Institution;

public class DbParamsFilterTest {

	private String condition(RBeanManager manager, String dbParams) {
		Institution institution = new Institution("SITE");
		institution.setDbParams(dbParams);
		institution.initialize();
		manager.setInstitution(institution);
		DatabaseDataReader reader = new DatabaseDataReader();
		reader.rbeanManager = manager;
		return reader.resolveInstitution();
	}

	@Test
	public void eachLineIsAConditionUnderTheManagersKeyPrefix() {
		// The empty line and the space-only line are dropped, and the spaces around the last line
		// are trimmed, so four lines give two conditions.
		String dbParams = "instidq = '73'\n\n   \n  instid = '002199'  \n";
		assertEquals(" where comp_id.instidq = '73' and comp_id.instid = '002199'", condition(new MastrefBeanManager(), dbParams));
		assertEquals(" where id.instidq = '73' and id.instid = '002199'", condition(new ChartCategoryBeanManager(), dbParams));
		assertEquals(" where instidq = '73' and instid = '002199'", condition(new StringTableBeanManager(), dbParams));
		assertEquals("", condition(new MastrefBeanManager(), "  \n "));
	}
}
