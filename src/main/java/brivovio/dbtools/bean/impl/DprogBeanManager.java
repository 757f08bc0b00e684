/*
 * Replicates Dprog records with their DprogReq children: initializeObject loads a full Dprog
 * through a DprogDao, and saveBeans remaps its institution codes and inserts it followed by each
 * child, counting both kinds in the results map. An institution must be set before saveBeans runs,
 * because changeInstCodes calls institution.isModifyInst().
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.StatelessSession;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.requirement.Dprog;
import uachieve.apis.requirement.DprogReq;
import uachieve.apis.requirement.dao.DprogDao;

/**
 *
 * Manages Dprog entities together with their DprogReq children.
 *
 */
public class DprogBeanManager extends AbstractRBeanManagerImpl implements RBeanManager {

	@Override
	public String getBeanName() {
		return "Dprog";
	}

	@Override
	public Object initializeObject(Object o, UachieveDao dao) {
		// The dao passed in must be a DprogDao, or this cast throws ClassCastException.
		DprogDao d = (DprogDao) dao;
		return d.initializeDprog((Dprog) o);
	}

	/**
	 * Inserts each Dprog followed by its DprogReq children.
	 */
	@Override
	public void saveBeans(List list, StatelessSession session) {
		Dprog dprog = null;

		for (int i = 0; i < list.size(); i++) {
			dprog = (Dprog) list.get(i);
			// Key codes are remapped before the insert; an instid present in the institution's
			// instid map is replaced by its mapped value, and others stay as they are.
			changeInstCodes(dprog.getComp_id());
			session.insert(dprog);
			addResult("Dprog");
			// Each child is pointed at the parent instance just inserted before it is inserted
			// itself, so parents always go in ahead of their children.
			for (DprogReq child : (Set<DprogReq>) dprog.getDprogReqs()) {
				child.setDprog(dprog);
				session.insert(child);
				addResult("DprogReq");
			}
		}
	}

	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("dprog", Dprog.class));
		list.add(new XStreamAlias("dprogReq", DprogReq.class));
		return list;
	}

	@Override
	public String getTableNames() {
		return "dprog, dprog_req";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.requirement.Dprog",
				"uachieve.apis.requirement.DprogReq"
				};
	}

	@Override
	public String getPrimaryKeyPrefix() {
		return "comp_id";
	}

	@Override
	public String getOrderBy() {
		return "comp_id.instidq, comp_id.instid, comp_id.instcd, comp_id.dprog, comp_id.dpfyt";
	}

}
