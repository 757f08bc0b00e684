/*
 * Checks how XmlMastrefDao.findMastref matches keys held in its mastrefs map. instcd and source_cd
 * are compared after trimming, so null, empty and blank values match one another. instidq, instid
 * and source_id must match exactly.
 */
package brivovio.dbtools.dao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;

public class XmlMastrefDaoTest {

	@Test
	public void instcdAndSourceCdMatchTrimmedTheOtherCodesExactly() {
		XmlMastrefDao dao = new XmlMastrefDao();
		Mastref mastref = new Mastref();
		mastref.setComp_id(new MastrefPK());
		mastref.getComp_id().setInstidq("73");
		mastref.getComp_id().setInstid("002199");
		mastref.getComp_id().setInstcd("   ");
		mastref.getComp_id().setSourceId("004400");
		mastref.getComp_id().setSourceCd(null);
		dao.mastrefs.put(mastref.getComp_id(), mastref);

		// The stored instcd '   ' matches '', and the stored null source_cd matches '   '.
		assertEquals(1, dao.findMastref("73", "002199", "", "004400", "   ", false).size());
		assertEquals(1, dao.findMastref("73", "002199", null, "004400", "", false).size());
		assertEquals(0, dao.findMastref("73", "002199", "", "004400", "A", false).size());
		// A trailing space on instid is enough for no match.
		assertEquals(0, dao.findMastref("73", "002199  ", "", "004400", "", false).size());
		assertEquals(mastref, dao.initializeMastref(mastref));
	}
}
