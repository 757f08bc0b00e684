/*
 * Describes the gmaster table and its single Gmaster entity, aliased gmaster, for replication;
 * loading, saving and ordering are inherited from SimpleBeanManager.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.support.Gmaster;

/**
 *
 * Alias types are registered here
 *
 */
public class GmasterBeanManager extends SimpleBeanManager implements RBeanManager {

	@Override
	public String getBeanName() {
		return "Gmaster";
	}


	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("gmaster", Gmaster.class));
		return list;
	}

	@Override
	public String getTableNames() {
		return "gmaster";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.support.Gmaster"
				};
	}

	/**
	 * No primary key prefix is given here, so null is returned, and there is no getOrderBy
	 * override either.
	 */
	@Override
	public String getPrimaryKeyPrefix()
	{
		return null;
	}
}
