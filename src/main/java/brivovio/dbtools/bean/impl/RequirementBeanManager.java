/*
 * Copies degree requirements as one tree per ReqMain. initializeObject loads the full requirement
 * through ReqMainDao, skipping its cache. saveBeans inserts the main row, then its texts and XY
 * rows, then its sub-requirements, each followed by its own texts and AR rows. Only the main row's
 * composite key goes through changeInstCodes. Every child gets a cleared sequence number and a
 * link to the parent inserted just before it, and each insert is counted under its entity name
 * through addResult.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.StatelessSession;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.requirement.ReqMain;
import uachieve.apis.requirement.ReqText;
import uachieve.apis.requirement.ReqXy;
import uachieve.apis.requirement.SubReq;
import uachieve.apis.requirement.SubReqAr;
import uachieve.apis.requirement.SubReqText;
import uachieve.apis.requirement.dao.ReqMainDao;

public class RequirementBeanManager extends AbstractRBeanManagerImpl implements RBeanManager{
	
	public String getBeanName(){
		return "ReqMain";
	}

	public Object initializeObject(Object obj, UachieveDao dao){
		ReqMain main = (ReqMain)obj;
		// The dao must be a ReqMainDao, or the cast throws ClassCastException.
		return ((ReqMainDao)dao).initializeFullReqMainSkipCache(main);
	}
	
	@SuppressWarnings("unchecked")
	public void saveBeans(List beans, StatelessSession data){
		for ( int i =0; i<beans.size(); i++){
		
			ReqMain main = (ReqMain)beans.get(i); 
			changeInstCodes(main.getComp_id());
			
			// The main row is written before any child, so each child's link refers to a row
			// already inserted.
			data.insert(main);
			addResult("ReqMain");
			
			
			Set reqTexts = main.getReqTexts();
			for(Object reqText : reqTexts){
				ReqText text = (ReqText)reqText;
				text.setIntSeqNo(null);
				text.setReqMain(main);
				data.insert(text);
				addResult("ReqText");
			}
			
			
			Set reqXys = main.getReqXys();
			for(Object reqXy: reqXys){
				ReqXy xy = (ReqXy)reqXy;
				xy.setIntSeqNo(null);
				xy.setReqMain(main);
				data.insert(xy);
				addResult("ReqXy");
			}
			
			
			Set subReqs = main.getSubReqs();
			// Example: one main row with two texts, no XY rows and one sub-requirement holding
			// three texts and one AR row gives 1 + 2 + 1 + 3 + 1 = 8 inserts.
			for(Object subReq : subReqs){
				SubReq req = (SubReq)subReq;
				req.setIntSeqNo(null);
				req.setReqMain(main);
				data.insert(req);
				addResult("SubReq");
				
				// Sub-requirement texts and AR rows are written only after their own
				// sub-requirement, and they link to it rather than to the main row.
				Set subReqTexts = req.getSubReqTexts();
				for(Object subReqText : subReqTexts){
					SubReqText text = (SubReqText)subReqText;
					text.setIntSeqNo(null);
					text.setSubReq(req);
					data.insert(text);
					addResult("SubReqText");
				}
				Set subReqArs = req.getSubReqArs();
				for(Object subReqAr : subReqArs){
					SubReqAr ar = (SubReqAr)subReqAr;
					ar.setIntSeqNo(null);
					ar.setSubReq(req);
					data.insert(ar);
					addResult("SubReqAr");
				}
			}
		}
		
	}
	
	
	public List<XStreamAlias> getXStreamAliasList() {
		List<XStreamAlias> aliases = new ArrayList<XStreamAlias>();
		aliases.add(new XStreamAlias("reqMain", ReqMain.class));
		aliases.add(new XStreamAlias("reqText", ReqText.class));
		aliases.add(new XStreamAlias("reqXy", ReqXy.class));
		aliases.add(new XStreamAlias("subReq", SubReq.class));
		aliases.add(new XStreamAlias("subReqText", SubReqText.class));
		aliases.add(new XStreamAlias("subReqAr", SubReqAr.class));
		return aliases;
	}
	
	public String getTableNames(){
		return "req_main, req_text, req_xy, sub_req, sub_req_ar, sub_req_text";
	}
	
	public String[] getFullEntityNames(){
		String[] entityNames = {"uachieve.apis.requirement.ReqMain",
								"uachieve.apis.requirement.ReqText",
								"uachieve.apis.requirement.ReqXy",
								"uachieve.apis.requirement.SubReq",
								"uachieve.apis.requirement.SubReqText",
								"uachieve.apis.requirement.SubReqAr"};
		return entityNames;
	}

	public String getPrimaryKeyPrefix(){
		return "comp_id";
	}
	
	/**
	 * Sorts on five composite-key fields, from the institution qualifier down to rqfyt.
	 */
	public String getOrderBy(){
		return "comp_id.instidq, comp_id.instid, comp_id.instcd, comp_id.rname, comp_id.rqfyt";
	}
}
