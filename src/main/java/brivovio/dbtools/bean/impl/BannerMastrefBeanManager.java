/*
 * Turns a Banner Stvsbgi record into a Mastref for replication: initializeObject builds a source
 * key from the record's code and a target key from BannerUtils, then lets BannerUtils build the
 * Mastref through bannerDao. Saving, inst code remapping and result counting are inherited
 * unchanged from MastrefBeanManager, while the alias list, table names, entity names and ordering
 * are overridden here. bannerUtils and bannerDao must be injected before initializeObject is
 * called.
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
import uachieve.apis.mastref.MastrefAddress;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.mastref.MastrefSeg;
import uachieve.apis.mastref.dao.MastrefDao;

/**
 *
 * Alias types are registered here
 *
 */
public class BannerMastrefBeanManager extends MastrefBeanManager implements ApplicationContextAware, BannerBeanManager {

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
		return "Mastref";
	}

	@Override
	public Object initializeObject(Object o, UachieveDao dao) {

		// The incoming object must be a Stvsbgi; any other type fails this cast with a
		// ClassCastException. The dao argument is not read, and lookups go through bannerDao
		// instead.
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
		// The target key's sourceId is filled with the institution id, not the Stvsbgi code, which
		// only goes into the source key.
		instMastref.getComp_id().setSourceId( bannerUtils.getInstid());
		return bannerUtils.buildMastref(instMastref.getComp_id(), sourceMastref.getComp_id(), bannerDao);
	}

	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("mastref", Mastref.class));
		list.add(new XStreamAlias("mastrefAddress", MastrefAddress.class));
		list.add(new XStreamAlias("mastrefSeg", MastrefSeg.class));
		return list;
	}

	@Override
	public String getTableNames() {
		// Lists the same three tables as the superclass, with mastref_address before mastref_seg.
		return "mastref, mastref_address, mastref_seg";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.transfer.TcaMaster",
				"uachieve.apis.mastref.Mastref",
				"uachieve.apis.mastref.MastrefSeg",
				"uachieve.apis.mastref.MastrefAddress"
				};
	}

	@Override
	public String getPrimaryKeyPrefix() {
		return "comp_id";
	}


	/**
	 * Sorts by sourceId alone, replacing the five-field order of MastrefBeanManager.
	 */
	@Override
	public String getOrderBy() {
		return "comp_id.sourceId";
	}

}
