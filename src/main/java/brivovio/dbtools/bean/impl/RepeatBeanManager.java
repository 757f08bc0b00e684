/*
 * Describes the repeat table for single-row copying. It fills in the name, alias, table and entity
 * class that SimpleBeanManager leaves open, and inherits both saving and ordering by intSeqNo.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.support.Repeat;

public class RepeatBeanManager extends SimpleBeanManager implements RBeanManager {

	public String getBeanName(){
		return "Repeat";
	}
	public List<XStreamAlias> getXStreamAliasList() {
		List<XStreamAlias> aliases = new ArrayList<XStreamAlias>();
		aliases.add(new XStreamAlias("repeat", Repeat.class));
		return aliases;
	}

	public String getTableNames(){
		return "repeat";
	}
	
	public String[] getFullEntityNames(){
		String[] entityNames = {"uachieve.apis.support.Repeat"};
		return entityNames;
	}

	/**
	 * No composite key prefix; rows sort by the inherited intSeqNo order.
	 */
	public String getPrimaryKeyPrefix(){
		return null;
	}

	


}
