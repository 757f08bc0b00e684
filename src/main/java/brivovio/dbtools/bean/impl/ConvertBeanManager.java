/*
 * Describes the crs_convert table and its single CrsConvert entity for replication, inheriting
 * loading, saving and ordering from SimpleBeanManager.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.support.CrsConvert;

public class ConvertBeanManager extends SimpleBeanManager implements RBeanManager {

	@Override
	public String getBeanName() {
		return "CrsConvert";
	}


	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("crsConvert", CrsConvert.class));
		return list;
	}

	@Override
	public String getTableNames() {
		return "crs_convert";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.support.CrsConvert"
				};
	}

	/**
	 * Returns null instead of a key property name; like GmasterBeanManager, this class keeps the
	 * inherited getOrderBy.
	 */
	@Override
	public String getPrimaryKeyPrefix()
	{
		return null;
	}
}
