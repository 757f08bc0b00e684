/*
 * Copies string tables together with their course rows. Objects are used as loaded, and saveBeans
 * inserts each StringTable and then each of its StringCrse rows. Every sequence number is cleared,
 * but institution codes are rewritten on the table only. Each insert is counted per entity name
 * through addResult.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.StatelessSession;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.support.StringCrse;
import uachieve.apis.support.StringTable;

public class StringTableBeanManager extends AbstractRBeanManagerImpl implements RBeanManager{
	
	public String getBeanName(){
		return "StringTable";
	}

	public Object initializeObject(Object obj, UachieveDao dao){
		return obj;
	}
	
	@SuppressWarnings("unchecked")
	public void saveBeans(List beans, StatelessSession data){
		for ( int i =0; i<beans.size(); i++){
			
			StringTable stringTable = (StringTable)beans.get(i); 
			// The sequence number is cleared before the insert, and the table is written before
			// its courses so each course links to a row already inserted.
			stringTable.setIntSeqNo(null);
			changeInstCodes(stringTable);
			
			data.insert(stringTable);
			addResult("StringTable");
			
			
			List stringCrses = stringTable.getStringCrses();
			for(Object stringCrse : stringCrses){
				StringCrse crse = (StringCrse)stringCrse;
				crse.setIntSeqNo(null);
				// Each course is relinked to the table object just inserted, not to whatever
				// reference it was loaded with.
				crse.setStringTable(stringTable);
				data.insert(crse);
				addResult("StringCrse");
			}
		}
	}
	
	
	public List<XStreamAlias> getXStreamAliasList() {
		List<XStreamAlias> aliases = new ArrayList<XStreamAlias>();
		aliases.add(new XStreamAlias("stringTable", StringTable.class));
		aliases.add(new XStreamAlias("stringCrse", StringCrse.class));
		return aliases;
	}
	
	public String getTableNames(){
		return "string, string_crse";
	}
	
	public String[] getFullEntityNames(){
		String[] entityNames = {"uachieve.apis.support.StringTable", "uachieve.apis.support.StringCrse"};
		return entityNames;
	}

	/**
	 * No composite key; rows are ordered by intSeqNo instead.
	 */
	public String getPrimaryKeyPrefix(){
		return null;
	}

	public String getOrderBy(){
		return "intSeqNo";
	}

	

}
