/*
 * Checks which codes the bean managers rewrite through an Institution's maps when saving. Each map
 * sends one code to another (73 to 74, 002199 to 009999, 'MN ' to 'XX ', 004400 to 005500, '   '
 * to 'SC '). A changed value therefore shows that a field was mapped, and an unchanged one that it
 * was kept. The session is a proxy that answers every call with null, so saveBeans does its
 * mapping without a database. The tests then read the results from the very beans they passed in.
 */
package brivovio.dbtools.bean.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.StatelessSession;
import org.junit.Before;
import org.junit.Test;

import brivovio.dbtools.id.Institution;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.student.StuAcadrec;
import uachieve.apis.student.StuAcadrecPK;
import uachieve.apis.student.StuDemo;
import uachieve.apis.student.StuDemoPK;
import uachieve.apis.student.StuDprog;
import uachieve.apis.student.StuDprogPK;
import uachieve.apis.student.StuEvalgrp;
import uachieve.apis.student.StuEvalgrpPK;
import uachieve.apis.student.StuException;
import uachieve.apis.student.StuMaster;
import uachieve.apis.support.ChartCategories;
import uachieve.apis.support.ChartCategoriesPK;
import uachieve.apis.support.ComTable;
import uachieve.apis.support.ComTablePK;

public class CodeMapRulesTest {

	private Institution institution;
	/**
	 * A dynamic proxy returns null from every StatelessSession method. That works for void methods
	 * and object returns, but a method with a primitive return type would throw when unboxing the
	 * null.
	 */
	private StatelessSession session = (StatelessSession) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] {StatelessSession.class}, (proxy, method, args) -> null);

	/**
	 * Runs before each test, so each test starts with a fresh institution holding these five
	 * one-entry maps.
	 */
	@Before
	public void mapEveryCode() {
		institution = new Institution("SITE");
		institution.setInstidqMap(map("73", "74"));
		institution.setInstidMap(map("002199", "009999"));
		institution.setInstcdMap(map("MN ", "XX "));
		institution.setSourceIdMap(map("004400", "005500"));
		institution.setSourceCdMap(map("   ", "SC "));
	}

	/**
	 * Builds a one-entry HashMap from one code to its replacement.
	 */
	private static Map<String, String> map(String from, String to) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(from, to);
		return map;
	}

	@Test
	public void studentRowsKeepTheCodesTheirRulesExempt() {
		StuMaster master = new StuMaster();
		master.setInstidq("73");
		master.setInstid("002199");
		master.setInstcd("MN ");
		StuDemo demo = new StuDemo();
		demo.setComp_id(new StuDemoPK());
		demo.getComp_id().setSourceId("004400");
		demo.getComp_id().setSourceCd("   ");
		StuAcadrec acadrec = new StuAcadrec();
		acadrec.setComp_id(new StuAcadrecPK());
		acadrec.getComp_id().setSourceId("004400");
		acadrec.getComp_id().setSourceCd("   ");
		StuEvalgrp evalgrp = new StuEvalgrp();
		evalgrp.setComp_id(new StuEvalgrpPK());
		setCodes(evalgrp, "73", "002199", "MN ");
		evalgrp.setSourceId("004400");
		evalgrp.setSourceCd("   ");
		StuException exception = new StuException();
		setCodes(exception, "73", "002199", "MN ");
		StuDprog dprog = new StuDprog();
		dprog.setComp_id(new StuDprogPK());
		setCodes(dprog.getComp_id(), "73", "002199", "MN ");
		master.getStuDemos().add(demo);
		master.getStuAcadrecs().add(acadrec);
		master.getStuEvalgrps().add(evalgrp);
		master.getStuExceptions().add(exception);
		master.getStuDprogs().add(dprog);

		StudentBeanManager manager = new StudentBeanManager();
		manager.init();
		manager.setInstitution(institution);
		// Only the master is passed, yet its children's codes change below, so saveBeans also
		// walks the master's child collections.
		manager.saveBeans(Collections.singletonList(master), session);

		// The master gets its instidq and instid mapped, but its instcd stays 'MN '.
		assertEquals(Arrays.asList("74", "009999", "MN "), Arrays.asList(master.getInstidq(), master.getInstid(), master.getInstcd()));
		// The demographic key maps its source id but keeps the blank source_cd, while the academic
		// record maps both. So the same '   ' code is rewritten on one child and not on another.
		assertEquals(Arrays.asList("005500", "   "), Arrays.asList(demo.getComp_id().getSourceId(), demo.getComp_id().getSourceCd()));
		assertEquals(Arrays.asList("005500", "SC "), Arrays.asList(acadrec.getComp_id().getSourceId(), acadrec.getComp_id().getSourceCd()));
		// The evaluation group, exception and degree program keep 73/002199 but get instcd 'XX ';
		// the evaluation group's source codes are mapped as well.
		assertEquals(Arrays.asList("73", "002199", "XX ", "005500", "SC "), Arrays.asList(evalgrp.getInstidq(),
				evalgrp.getInstid(), evalgrp.getInstcd(), evalgrp.getSourceId(), evalgrp.getSourceCd()));
		assertEquals(Arrays.asList("73", "002199", "XX "), Arrays.asList(exception.getInstidq(), exception.getInstid(), exception.getInstcd()));
		assertEquals(Arrays.asList("73", "002199", "XX "), Arrays.asList(dprog.getComp_id().getInstidq(),
				dprog.getComp_id().getInstid(), dprog.getComp_id().getInstcd()));
	}

	@Test
	public void keysGetInstitutionAndSourceCodesButComRowsNone() {
		Mastref mastref = new Mastref();
		mastref.setComp_id(new MastrefPK());
		setCodes(mastref.getComp_id(), "73", "002199", "MN ");
		mastref.getComp_id().setSourceId("004400");
		mastref.getComp_id().setSourceCd("   ");
		MastrefBeanManager mastrefs = new MastrefBeanManager();
		mastrefs.init();
		mastrefs.setInstitution(institution);
		mastrefs.saveBeans(Collections.singletonList(mastref), session);
		MastrefPK key = mastref.getComp_id();
		// A Mastref key gets all five codes mapped.
		assertEquals(Arrays.asList("74", "009999", "XX ", "005500", "SC "),
				Arrays.asList(key.getInstidq(), key.getInstid(), key.getInstcd(), key.getSourceId(), key.getSourceCd()));

		ChartCategories category = new ChartCategories();
		category.setId(new ChartCategoriesPK());
		setCodes(category.getId(), "73", "002199", "MN ");
		ComTable com = new ComTable();
		com.setComp_id(new ComTablePK());
		setCodes(com.getComp_id(), "73", "002199", "MN ");
		ChartCategoryBeanManager simple = new ChartCategoryBeanManager();
		simple.init();
		simple.setInstitution(institution);
		// One save call carries both beans, so the manager decides per bean. The chart category's
		// id is mapped, while the ComTable key keeps 73/002199/'MN ' even though each code has an
		// entry in the maps.
		simple.saveBeans(Arrays.asList(category, com), session);
		assertEquals(Arrays.asList("74", "009999", "XX "), Arrays.asList(category.getId().getInstidq(),
				category.getId().getInstid(), category.getId().getInstcd()));
		assertEquals(Arrays.asList("73", "002199", "MN "), Arrays.asList(com.getComp_id().getInstidq(),
				com.getComp_id().getInstid(), com.getComp_id().getInstcd()));
	}

	private static void setCodes(Object bean, String instidq, String instid, String instcd) {
		// Spring's BeanWrapper sets the three properties by name, so one helper fills any bean or
		// key that has instidq, instid and instcd setters. A property without a setter makes
		// setPropertyValue throw.
		org.springframework.beans.BeanWrapper wrapper = new org.springframework.beans.BeanWrapperImpl(bean);
		wrapper.setPropertyValue("instidq", instidq);
		wrapper.setPropertyValue("instid", instid);
		wrapper.setPropertyValue("instcd", instcd);
	}
}
