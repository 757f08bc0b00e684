/*
 * Describes the chart_categories table for replication, with one entity, one XStream alias and an
 * order by its four id fields; loading and saving come from SimpleBeanManager.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.support.ChartCategories;

/**
 *
 * Alias types are registered here
 *
 */
public class ChartCategoryBeanManager extends SimpleBeanManager implements RBeanManager {

	@Override
	public String getBeanName() {
		return "ChartCategories";
	}


	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("chartCategories", ChartCategories.class));
		return list;
	}

	@Override
	public String getTableNames() {
		return "chart_categories";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.support.ChartCategories"
				};
	}

	@Override
	public String getPrimaryKeyPrefix() {
		return "id";
	}


	/**
	 * Each field is prefixed with id, the value getPrimaryKeyPrefix returns, so the sort runs over
	 * the key's instidq, instid, instcd and categoryCode.
	 */
	@Override
	public String getOrderBy() {
		return "id.instidq, id.instid, id.instcd, id.categoryCode";
	}

}
