/*
 * Base for beans stored as single rows with no children. Objects are used as loaded, and saveBeans
 * rewrites institution codes, inserts each bean and counts it under getBeanName. The bean name,
 * alias list, entity names and key prefix throw until a subclass overrides them, and rows sort by
 * intSeqNo.
 */
package brivovio.dbtools.bean.impl;

import java.util.List;

import org.hibernate.StatelessSession;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.support.ChartCategories;
import uachieve.apis.support.ComTable;

public class SimpleBeanManager extends AbstractRBeanManagerImpl implements RBeanManager {

	public String getBeanName(){
		throw new RuntimeException("Class should implement this method");
	}
	


	public Object initializeObject(Object obj, UachieveDao dao){
		return obj;
	}
	
	@SuppressWarnings("unchecked")
	public void saveBeans(List beans, StatelessSession data){
		// getBeanName is called once per bean, so a subclass that leaves it alone fails on the
		// first bean. An empty list inserts nothing.
		for(Object rBean : beans){
			changeSimpleInstCodes(rBean);
			data.insert(rBean);
			addResult(getBeanName());
		}
		
	}
	
	// ChartCategories keeps its institution codes in its id; ComTable has none
	private void changeSimpleInstCodes(Object rBean){
		if(rBean instanceof ChartCategories){
			changeInstCodes(((ChartCategories)rBean).getId());
		}else if(!(rBean instanceof ComTable)){
			changeInstCodes(rBean);
		}
	}
	
	public List<XStreamAlias> getXStreamAliasList() {
		throw new RuntimeException("Class should implement this method");
	}
		
	public String getTableNames(){
		return null;
	}

	public String[] getFullEntityNames(){
		throw new RuntimeException("Class should implement this method");
	}
	
	public String getPrimaryKeyPrefix(){
		throw new RuntimeException("Class should implement this method");
	}
	
	public String getOrderBy(){
		return "intSeqNo";
	}

	


}
