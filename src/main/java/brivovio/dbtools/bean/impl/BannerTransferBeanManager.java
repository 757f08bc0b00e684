/*
 * Turns a Banner Stvsbgi record into a TcaMaster: initializeObject builds a source Mastref holding
 * only the record's code as sourceId and a target Mastref keyed by the BannerUtils institution
 * values, then hands both whole objects and bannerDao to BannerUtils.buildTcaMaster. Saving comes
 * from TransferBeanManager, while this class overrides the bean name, aliases, table and entity
 * names, key prefix and ordering. bannerUtils and bannerDao have to be set before initializeObject
 * runs.
 */
package brivovio.dbtools.bean.impl;

import com.brivovio.banner.BannerUtils;
import com.brivovio.banner.dao.BannerDao;
import com.brivovio.banner.model.Stvsbgi;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import brivovio.dbtools.bean.BannerBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.mastref.dao.MastrefDao;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

/**
 *
 * Alias types are registered here
 *
 */
public class BannerTransferBeanManager extends TransferBeanManager implements ApplicationContextAware, BannerBeanManager {

	BannerUtils bannerUtils;
	BannerDao bannerDao;
	@Autowired MastrefDao mastrefDao;
	
	public BannerUtils getBannerUtils() {
		return bannerUtils;
	}

	public void setBannerUtils(BannerUtils bannerUtils) {
		this.bannerUtils = bannerUtils;
	}

	public void setApplicationContext(final ApplicationContext ac) throws BeansException {
	}

	@Override
	public BannerDao getBannerDao() {
		return bannerDao;
	}

	@Override
	public void setBannerDao(BannerDao bannerDao) {
		this.bannerDao = bannerDao;
	}

	@Override
	public String getBeanName() {
		return "TcaMaster";
	}

	@Override
	public Object initializeObject(Object o, UachieveDao dao) {

		// Anything other than a Stvsbgi fails here with a ClassCastException; the dao parameter is
		// not read, and bannerDao is used in its place.
		Stvsbgi stvsbgi = (Stvsbgi) o;

		// source
		Mastref sourceMastref = new Mastref();
		sourceMastref.setComp_id(new MastrefPK());
		sourceMastref.getComp_id().setSourceId(stvsbgi.getStvsbgiCode());
		// target

		Mastref instMastref = new Mastref();
		instMastref.setComp_id(new MastrefPK());
		instMastref.getComp_id().setInstidq(bannerUtils.getInstidq());
		instMastref.getComp_id().setInstid(bannerUtils.getInstid());
		// As in BannerMastrefBeanManager, the target sourceId is set to the institution id rather
		// than the Stvsbgi code.
		instMastref.getComp_id().setSourceId( bannerUtils.getInstid());
		return bannerUtils.buildTcaMaster(instMastref , sourceMastref, bannerDao);
	}

	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("tcaMaster", TcaMaster.class));
		list.add(new XStreamAlias("tcaRule", TcaRule.class));
		// The XML element names for TcaSource and TcaTarget are tcaSourceCourse and
		// tcaTargetCourse, so files written with these aliases must be read with the same names.
		list.add(new XStreamAlias("tcaSourceCourse", TcaSource.class));
		list.add(new XStreamAlias("tcaTargetCourse", TcaTarget.class));
		return list;
	}

	@Override
	public String getTableNames() {
		// Five table names with mastref among them, while getFullEntityNames lists only the four
		// transfer entities.
		return "tca_master, tca_rule, tca_source, tca_target, mastref";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.transfer.TcaMaster",
				"uachieve.apis.transfer.TcaRule",
				"uachieve.apis.transfer.TcaSource",
				"uachieve.apis.transfer.TcaTarget"
				};
	}

	@Override
	public String getPrimaryKeyPrefix() {
		return "comp_id";
	}


	@Override
	public String getOrderBy() {
		return "comp_id.sourceId";
	}

}
