/*
 * Replicates Mastref records with their MastrefSeg and MastrefAddress children: initializeObject
 * loads a full record through a MastrefDao, and saveBeans remaps both institution and source codes
 * on each key, inserts the parent, then its segments and addresses, counting each kind under its
 * own name. setInstitution must be called before saveBeans.
 */
package brivovio.dbtools.bean.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.StatelessSession;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefAddress;
import uachieve.apis.mastref.MastrefSeg;
import uachieve.apis.mastref.dao.MastrefDao;

/**
 *
 * Alias types are registered here
 *
 */
public class MastrefBeanManager extends AbstractRBeanManagerImpl implements RBeanManager {

	@Override
	public String getBeanName() {
		return "Mastref";
	}

	@Override
	public Object initializeObject(Object o, UachieveDao dao) {
		MastrefDao d = (MastrefDao) dao;
		return d.loadMastref((Mastref) o);
	}

	@Override
	public void saveBeans(List list, StatelessSession session) {
		Mastref parent = null;

		for (int i = 0; i < list.size(); i++) {
			parent = (Mastref) list.get(i);

			// Institution codes are remapped first, then sourceId and sourceCd through the source
			// maps, each only when the institution enables that kind of change.
			changeInstCodes(parent.getComp_id());
			changeSourceInstCodes(parent.getComp_id());

			session.insert(parent);
			// Results are tallied per entity: two parents with three segments and one address in
			// total give Mastref 2, MastrefSeg 3 and MastrefAddress 1.
			addResult("Mastref");
			for (MastrefSeg child : (Set<MastrefSeg>) parent.getMastrefSegs()) {
				// The child's intSeqNo is cleared before the insert, and the child is pointed at
				// the parent instance just inserted.
				child.setIntSeqNo(null);
				child.setMastref(parent);
				session.insert(child);
				addResult("MastrefSeg");
			}

			for (MastrefAddress child : (Set<MastrefAddress>) parent.getMastrefAddresses()) {
				child.setIntSeqNo(null);
				child.setMastref(parent);
				session.insert(child);
				addResult("MastrefAddress");
			}
		}
	}

	@Override
	public List<XStreamAlias> getXStreamAliasList() {
		List list = new ArrayList();
		list.add(new XStreamAlias("mastref", Mastref.class));
		list.add(new XStreamAlias("mastrefSeg", MastrefSeg.class));
		list.add(new XStreamAlias("mastrefAddress", MastrefAddress.class));
		return list;
	}

	@Override
	public String getTableNames() {
		return "mastref, mastref_seg, mastref_address";
	}

	@Override
	public String[] getFullEntityNames() {
		return new String[] {
				"uachieve.apis.mastref.Mastref",
				"uachieve.apis.mastref.MastrefSeg",
				"uachieve.apis.mastref.MastrefAddress"
				};
	}

	@Override
	public String getPrimaryKeyPrefix() {
		return "comp_id";
	}

	@Override
	public String getOrderBy() {
		return "comp_id.instidq, comp_id.instid, comp_id.sourceId, comp_id.sourceCd, comp_id.mrfyt";
	}

}
