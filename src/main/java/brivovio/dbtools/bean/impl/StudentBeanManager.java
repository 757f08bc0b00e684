/*
 * Copies student records as one tree per StuMaster. Each master is loaded with its children
 * through StuMasterDao, and saveBeans inserts the master first. Below it come demographic rows
 * with addresses, academic records, evaluation groups with their courses, exceptions with their
 * courses, and degree programs with their marker requirements. Before each insert, institution and
 * source codes are rewritten through the inherited helpers, blank key columns are padded and
 * certify flags are cut to one character. Every insert is counted under its entity name through
 * addResult.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.StatelessSession;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.student.StuAcadrec;
import uachieve.apis.student.StuAddress;
import uachieve.apis.student.StuDemo;
import uachieve.apis.student.StuDprog;
import uachieve.apis.student.StuEgrpCourse;
import uachieve.apis.student.StuEvalgrp;
import uachieve.apis.student.StuExcCourse;
import uachieve.apis.student.StuException;
import uachieve.apis.student.StuMarkerReq;
import uachieve.apis.student.StuMaster;
import uachieve.apis.student.dao.StuMasterDao;

public class StudentBeanManager extends AbstractRBeanManagerImpl implements RBeanManager {
	/**
	 * Fully qualified classes covered by this manager, one per table in getTableNames, returned
	 * directly by getFullEntityNames.
	 */
	final String[] entity_names = { "uachieve.apis.student.StuMaster",
									"uachieve.apis.student.StuAcadrec",
									"uachieve.apis.student.StuEgrpCourse",
									"uachieve.apis.student.StuEvalgrp",
									"uachieve.apis.student.StuDemo",
									"uachieve.apis.student.StuAddress",
									"uachieve.apis.student.StuException",
									"uachieve.apis.student.StuExcCourse",
									"uachieve.apis.student.StuDprog",
									"uachieve.apis.student.StuMarkerReq"};

	public String getBeanName(){
		return "StuMaster";
	}
	
	public String[] getFullEntityNames(){
		return this.entity_names;
	}
	
	/**
	 * The dao must be a StuMasterDao, or the cast throws ClassCastException.
	 */
	public Object initializeObject(Object stuMaster, UachieveDao dao){
		return ((StuMasterDao)dao).initializeStuMaster((StuMaster)stuMaster);
	}
	
	@SuppressWarnings("unchecked")
	public void saveBeans(List beans, StatelessSession data){
		for(int i=0; i< beans.size(); i++){
			StuMaster master = (StuMaster)beans.get(i);
			// The master's sequence number is cleared before its insert. It is written before any
			// child, so each child's link points at a row already inserted.
			changeInstCodes(master);
			master.setIntSeqNo(null);
			data.insert(master);
			addResult("StuMaster");
			
			for(StuDemo demo : (List<StuDemo>) master.getStuDemos()){
				// Demographic rows carry the master inside their composite key, so the link is set
				// on the key, not on the row.
				demo.getComp_id().setStuMaster(master);
				changeSourceInstCodes(demo.getComp_id());
				data.insert(demo);
				addResult("StuDemo");
				
				// Addresses get a cleared sequence number and point at the demographic row
				// inserted just above.
				for(StuAddress address: (List<StuAddress>) demo.getStuAddresses()){
					address.setIntSeqNo(null);
					address.setStuDemo(demo);
					data.insert(address);
					addResult("StuAddress");
				}
			}
			
			for(StuAcadrec acadrec : (List<StuAcadrec>) master.getStuAcadrecs()){
				acadrec.getComp_id().setStuMaster(master);
				changeSourceInstCodes(acadrec.getComp_id());
				// blank key columns are stored as fixed-width spaces
				if(StringUtils.isBlank(acadrec.getComp_id().getSourceCd())){
					acadrec.getComp_id().setSourceCd("   ");
				}
				if(StringUtils.isBlank(acadrec.getComp_id().getCdpmask())){
					acadrec.getComp_id().setCdpmask("   ");
				}
				// certify is forced to exactly one character. Blank or null becomes a single
				// space, and a value such as "YES" becomes "Y".
				if(StringUtils.isBlank(acadrec.getCertify())){
					acadrec.setCertify(" ");
				}else if(acadrec.getCertify().length()>1){
					acadrec.setCertify(acadrec.getCertify().substring(0,1));
				}
				data.insert(acadrec);
				addResult("StuAcadrec");
			}
			
			for(StuEvalgrp evalgrp : (List<StuEvalgrp>) master.getStuEvalgrps()){
				evalgrp.getComp_id().setStuMaster(master);
				// Here both code rewrites run on the group itself, while demographic and academic
				// rows get only the source rewrite on their key.
				changeInstCodes(evalgrp);
				changeSourceInstCodes(evalgrp);
				if(StringUtils.isBlank(evalgrp.getCertify())){
					evalgrp.setCertify(" ");
				}else if(evalgrp.getCertify().length()>1){
					evalgrp.setCertify(evalgrp.getCertify().substring(0,1));
				}
				data.insert(evalgrp);
				addResult("StuEvalgrp");
				
				for(StuEgrpCourse egrpCourse : (List<StuEgrpCourse>) evalgrp.getStuEgrpCourses()){
					// Courses hold the master's sequence number as a plain value rather than a
					// reference. It is read here, after the master's insert.
					egrpCourse.getComp_id().setStuMastNo(master.getIntSeqNo());
					changeSourceInstCodes(egrpCourse.getComp_id());
					data.insert(egrpCourse);
					addResult("StuEgrpCourse");
				}
			}
			// Exceptions and degree programs are skipped when their list is null.
			if(master.getStuExceptions() != null){
				for(StuException excep : (List<StuException>) master.getStuExceptions()){
					excep.setIntSeqNo(null);
					// The code is padded before changeInstCodes runs on the exception.
					if(StringUtils.isBlank(excep.getInstcd())){
						excep.setInstcd("   ");
					}
					excep.setStuMaster(master);
					changeInstCodes(excep);
					data.insert(excep);
					addResult("StuException");
					for(StuExcCourse excCourse : (List<StuExcCourse>) excep.getStuExcCourses()){
						excCourse.setIntSeqNo(null);
						excCourse.setStuException(excep);
						data.insert(excCourse);
						addResult("StuExcCourse");
					}
				}
			}
			if(master.getStuDprogs() != null){
				for(StuDprog dprog : (List<StuDprog>) master.getStuDprogs()){
					dprog.getComp_id().setStuMaster(master);
					changeInstCodes(dprog.getComp_id());
					// Padding here comes after changeInstCodes, so a rewrite that leaves the code
					// blank still ends up as three spaces.
					if(StringUtils.isBlank(dprog.getComp_id().getInstcd())){
						dprog.getComp_id().setInstcd("   ");
					}
					data.insert(dprog);
					addResult("StuDprog");
					for(StuMarkerReq markerReq : (List<StuMarkerReq>) dprog.getStuMarkerReqs()){
						markerReq.setIntSeqNo(null);
						markerReq.setStuDprog(dprog);
						data.insert(markerReq);
						addResult("StuMarkerReq");
					}
				}
			}
		}
		
		
	}
	
	@SuppressWarnings("unchecked")
	public List<XStreamAlias> getXStreamAliasList() {
		List<XStreamAlias> aliases = new ArrayList<XStreamAlias>();
		aliases.add(new XStreamAlias("stuMaster", StuMaster.class));
		aliases.add(new XStreamAlias("stuAcadrec", StuAcadrec.class));
		aliases.add(new XStreamAlias("stuEvalgrp", StuEvalgrp.class));
		aliases.add(new XStreamAlias("stuEgrpCourse", StuEgrpCourse.class));
		aliases.add(new XStreamAlias("stuDemo", StuDemo.class));
		aliases.add(new XStreamAlias("stuAddress", StuAddress.class));
		aliases.add(new XStreamAlias("stuException", StuException.class));
		aliases.add(new XStreamAlias("stuExcCourse", StuExcCourse.class));
		aliases.add(new XStreamAlias("stuDprog", StuDprog.class));
		aliases.add(new XStreamAlias("stuMarkerReq", StuMarkerReq.class));
		return aliases;
	}
	
	public String getTableNames(){
		return "stu_master, stu_acadrec, stu_evalgrp, stu_egrp_courses, stu_exceptions, stu_exc_courses, stu_marker_req, stu_dprog, stu_demo, stu_address";
	}
	
	/**
	 * No composite key prefix; rows are ordered by their own intSeqNo.
	 */
	public String getPrimaryKeyPrefix(){
		return null;
	}
	
	public String getOrderBy(){
		return "intSeqNo";
	}


}
