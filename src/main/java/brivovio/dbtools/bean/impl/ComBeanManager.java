/*
 * Describes the com table for replication: bean name ComTable, one alias comTable, and a sort over
 * five comp_id fields; loading and saving come from SimpleBeanManager.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.support.ComTable;

/**
 *
 * Alias types are registered here
 *
 */
public class ComBeanManager extends SimpleBeanManager implements RBeanManager {

	@Override
	public String getBeanName() {
		return "ComTable";
	}


	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("comTable", ComTable.class));
		return list;
	}

	@Override
	public String getTableNames() {
		return "com";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.support.ComTable"
				};
	}

	@Override
	public String getPrimaryKeyPrefix() {
		return "comp_id";
	}


	/**
	 * Rows sort by institution fields first (instidq, instid, instcd), then by comkey and
	 * comfield, all reached through the comp_id prefix.
	 */
	@Override
	public String getOrderBy() {
		return "comp_id.instidq, comp_id.instid, comp_id.instcd, comp_id.comkey, comp_id.comfield";
	}

}
