/*
 * Builds transfer records for an institution from its master reference row and matching PeopleSoft
 * external-organization data, and describes the tables, entity classes and XML aliases for that
 * bean set. Saving is inherited from TransferBeanManager, so only loading and the metadata differ.
 * The Mastref DAO and PeopleSoftUtils are autowired. The PeopleSoft DAO and both id generators
 * come through setters and must be set before initializeObject runs.
 */
package brivovio.dbtools.bean.impl;

import com.brivovio.ps.IdGenerator;
import com.brivovio.ps.PeopleSoftContext;
import com.brivovio.ps.PeopleSoftUtils;
import com.brivovio.ps.dao.PeopleSoftDao;
import com.brivovio.ps.model.v89.PsExtOrgTbl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.dao.MastrefDao;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

public class PSTransferBeanManager extends TransferBeanManager implements RBeanManager, ApplicationContextAware{
	
	@Autowired
	PeopleSoftUtils peopleSoftUtils;
	
	/**
	 * Not autowired; set through setPsDao and used for both the external-org lookup and the
	 * context building.
	 */
	PeopleSoftDao psDao;
	
	@Autowired
	MastrefDao mastrefDao;

	/**
	 * Handed to buildTcaMastref together with tcaTargetIdGenerator; both are filled only through
	 * their setters.
	 */
	IdGenerator tcaSourceIdGenerator;

	IdGenerator tcaTargetIdGenerator;

	ApplicationContext ctx;
	
	/**
	 * Returned by getBeanName; starts as "Mastref" and can be replaced through setBeanName.
	 */
	private String beanName = "Mastref";
	
	/**
	 * obj must be a Mastref; its composite id supplies every lookup key used below.
	 */
	public Object initializeObject(Object obj, UachieveDao dao) {
		Mastref source = (Mastref) obj; 

		// Only the first match is used. An empty result makes get(0) throw
		// IndexOutOfBoundsException rather than return null.
		Mastref mastref = (Mastref)mastrefDao.findMastref(source.getComp_id().getInstidq(), 
				source.getComp_id().getInstid(), source.getComp_id().getInstcd(), source.getComp_id().getInstid(), "   ", false).get(0);
		
		// External-org rows are matched on the qualifier and the source id taken from the same
		// composite key.
		List extOrgPsList = psDao.findExtOrgTblBy(source.getComp_id().getInstidq(), source.getComp_id().getSourceId());
		// With no external-org row, or a null first row, the method returns null and builds
		// nothing.
		if (extOrgPsList.size() > 0){
			PsExtOrgTbl entry = (PsExtOrgTbl)extOrgPsList.get(0);
			if (entry != null){
				// The context is built from the entry and then given that entry before both go to
				// buildTcaMastref along with the two id generators.
				PeopleSoftContext pscontext = psDao.buildPeopleSoftContext(entry);
				pscontext.setExtOrg(entry);
				return peopleSoftUtils.buildTcaMastref(mastref, tcaSourceIdGenerator, tcaTargetIdGenerator, source , pscontext);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	public String getBeanName(){
		return beanName;
	}
	
	/**
	 * The same four tca aliases as TransferBeanManager, plus one for Mastref.
	 */
	public List<XStreamAlias> getXStreamAliasList() {
		List<XStreamAlias> aliases = new ArrayList<XStreamAlias>();
		aliases.add(new XStreamAlias("tcaMaster", TcaMaster.class));
		aliases.add(new XStreamAlias("tcaRule", TcaRule.class));
		aliases.add(new XStreamAlias("tcaSourceCourse", TcaSource.class));
		aliases.add(new XStreamAlias("tcaTargetCourse", TcaTarget.class));
		aliases.add(new XStreamAlias("mastref", Mastref.class));
		return aliases;
	}

	public String getTableNames(){
		return "tca_master, tca_rule, tca_source, tca_target, mastref";
	}
	
	/**
	 * Lists the PeopleSoft external-org model in addition to the five classes behind
	 * getTableNames.
	 */
	public String[] getFullEntityNames(){
		String[] entityNames = {"uachieve.apis.transfer.TcaMaster",
								"uachieve.apis.transfer.TcaRule",
								"uachieve.apis.transfer.TcaSource",
								"uachieve.apis.transfer.TcaTarget",
								"uachieve.apis.mastref.Mastref", 
								"com.brivovio.ps.model.v89.PsExtOrgTbl"};
		return entityNames;
	}
	
	public String getPrimaryKeyPrefix(){
		return "comp_id";
	}

	
	/**
	 * Orders by source id alone, whereas the parent sorts on five key fields.
	 */
	public String getOrderBy(){
		return "comp_id.sourceId";
	}



	public PeopleSoftUtils getPeopleSoftUtils() {
		return peopleSoftUtils;
	}

	public void setPeopleSoftUtils(PeopleSoftUtils peopleSoftUtils) {
		this.peopleSoftUtils = peopleSoftUtils;
	}

	public void setApplicationContext(ApplicationContext context) throws BeansException {
	}

	public PeopleSoftDao getPsDao() {
		return psDao;
	}

	public void setPsDao(PeopleSoftDao psDao) {
		this.psDao = psDao;
	}

	public IdGenerator getTcaSourceIdGenerator() {
		return tcaSourceIdGenerator;
	}

	public void setTcaSourceIdGenerator(IdGenerator tcaSourceIdGenerator) {
		this.tcaSourceIdGenerator = tcaSourceIdGenerator;
	}

	public IdGenerator getTcaTargetIdGenerator() {
		return tcaTargetIdGenerator;
	}

	public void setTcaTargetIdGenerator(IdGenerator tcaTargetIdGenerator) {
		this.tcaTargetIdGenerator = tcaTargetIdGenerator;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}

}
