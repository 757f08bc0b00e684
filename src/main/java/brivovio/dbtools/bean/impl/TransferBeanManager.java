/*
 * Copies transfer rules as one tree per TcaMaster. Each master is loaded through TcaMasterDao, and
 * saveBeans inserts the master, each of its rules, and each rule's source and target courses,
 * always parent first. Institution and source codes are rewritten on the master's key only. Child
 * rows get a cleared sequence number and a link to the parent just inserted. The other methods
 * describe the four tables, classes and XML element names for this set.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.StatelessSession;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;
import uachieve.apis.transfer.dao.TcaMasterDao;

public class TransferBeanManager extends AbstractRBeanManagerImpl implements RBeanManager{
	
	
	public String getBeanName(){
		return "TcaMaster";
	}
	
	public Object initializeObject(Object obj, UachieveDao dao){
		// The dao must be a TcaMasterDao, or the cast throws ClassCastException.
		return ((TcaMasterDao)dao).loadTcaMaster((TcaMaster)obj);
	}
		
	public void saveBeans(List beans, StatelessSession data){
		for ( int i =0; i<beans.size(); i++){
		
			TcaMaster master = (TcaMaster)beans.get(i); 
			// The master keeps its composite key after both code rewrites; unlike its children, no
			// sequence number is cleared for it.
			changeInstCodes(master.getComp_id());
			changeSourceInstCodes(master.getComp_id());
			data.insert(master);
			addResult("TcaMaster");
			
			
			Set rules = master.getTcaRules();
			// Example: one master with two rules, each holding one source and three targets, gives
			// 1 + 2 + 2 + 6 = 11 inserts.
			for(Object rule : rules){
				TcaRule trule = (TcaRule)rule;
				trule.setIntSeqNo(null);
				trule.setTcaMaster(master);
				data.insert(trule);
				addResult("TcaRule");
				
				
				Set sources = trule.getTcaSources();
				for(Object source : sources){
					TcaSource tsource = (TcaSource)source;
					tsource.setIntSeqNo(null);
					tsource.setTcaRule(trule);
					data.insert(tsource);
					addResult("TcaSource");
				}
				
				
				Set targets = trule.getTcaTargets();
				for(Object target: targets){
					TcaTarget ttarget = (TcaTarget)target;
					ttarget.setIntSeqNo(null);
					ttarget.setTcaRule(trule);
					data.insert(ttarget);
					addResult("TcaTarget");
				}
			}
		}
		
	}
	
	
	public List<XStreamAlias> getXStreamAliasList() {
		List<XStreamAlias> aliases = new ArrayList<XStreamAlias>();
		aliases.add(new XStreamAlias("tcaMaster", TcaMaster.class));
		aliases.add(new XStreamAlias("tcaRule", TcaRule.class));
		// Source and target courses use the XML names tcaSourceCourse and tcaTargetCourse, not
		// their class names.
		aliases.add(new XStreamAlias("tcaSourceCourse", TcaSource.class));
		aliases.add(new XStreamAlias("tcaTargetCourse", TcaTarget.class));
		return aliases;
	}
	
	public String getTableNames(){
		return "tca_master, tca_rule, tca_source, tca_target";
	}
	
	public String[] getFullEntityNames(){
		String[] entityNames = {"uachieve.apis.transfer.TcaMaster",
								"uachieve.apis.transfer.TcaRule",
								"uachieve.apis.transfer.TcaSource",
								"uachieve.apis.transfer.TcaTarget"};
		return entityNames;
	}

	public String getPrimaryKeyPrefix(){
		return "comp_id";
	}
	
	/**
	 * Orders by five composite-key fields, starting with the institution qualifier and ending with
	 * fyt.
	 */
	public String getOrderBy(){
		return "comp_id.instidq, comp_id.instid, comp_id.sourceId, comp_id.sourceCd, comp_id.fyt";
	}


}
