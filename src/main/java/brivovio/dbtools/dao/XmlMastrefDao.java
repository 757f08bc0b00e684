/*
 * In-memory implementation of MastrefDao backed by an XML file read through XStream. init must run
 * first: it reads every Mastref object from the file and stores each one in a map keyed by its
 * comp_id. findAll, findMastref and initializeMastref answer from that map, and the remaining
 * interface methods either throw UnsupportedOperationException or return null. Until init succeeds
 * the map is empty, so the lookups return empty results.
 */
package brivovio.dbtools.dao;

import com.thoughtworks.xstream.XStream;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import brivovio.dbtools.bean.impl.MastrefBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.mastref.CrsMask;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.mastref.TransferInst;
import uachieve.apis.mastref.dao.MastrefDao;

public class XmlMastrefDao implements MastrefDao {
	/**
	 * Path relative to the working directory. Change it with setMastrefDataFile before calling
	 * init, because init reads it only once.
	 */
	String mastrefDataFile = "data/Mastref.xml";
	private static final Logger logger = Logger.getLogger(XmlMastrefDao.class);
	/**
	 * Filled by init. If two records have equal keys, the one read later replaces the earlier one.
	 */
	Map<MastrefPK,Mastref> mastrefs = new HashMap<MastrefPK,Mastref>();
	
	@SuppressWarnings("unchecked")
	public void init() throws Exception {
		// The aliases from MastrefBeanManager map XML element names to classes, so they must be
		// registered before the stream is created and read.
		XStream xstream = new XStream();
		for (XStreamAlias alias : new MastrefBeanManager().getXStreamAliasList()){
			xstream.alias(alias.getAlias(), alias.getClazz());
		}
		xstream.alias("data", Data.class);
		// try-with-resources closes the reader even when reading fails.
		try (ObjectInputStream is = xstream.createObjectInputStream(new BufferedReader(new FileReader(new File(mastrefDataFile))))) {
			boolean reading = true;
			List<Mastref> curList = new ArrayList<Mastref>();
			// Read objects until the stream signals its end
			while (reading) {
			  try {
			    Mastref mastref = (Mastref) is.readObject();
			    curList.add(mastref);
			  } catch (EOFException e) {
			    reading = false;
			  }
			}
			logger.info(String.format("Found %s mastrefs", curList.size()));
			// The map is filled only after the whole file has been read, so a failure partway
			// through leaves it unchanged.
			for(Mastref mastref : curList) mastrefs.put(mastref.getComp_id(), mastref);
		    } catch (FileNotFoundException e){
				logger.error(e);
				throw new RuntimeException(e);
		    }
	}
	
	@SuppressWarnings("unused")
	private class Data{
		List<Mastref> mastref;
	}
	@Override
	public void delete(Object arg0) {
		throw new UnsupportedOperationException();
		
	}

	@Override
	public void evict(Object arg0) {
		throw new UnsupportedOperationException();
		
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List findAll(Class arg0) {
		// Returns a new list of all loaded records whatever class is passed. The order follows
		// HashMap iteration, not the order in the file.
		List<Mastref> mrefs = new ArrayList<Mastref>();
		mrefs.addAll(mastrefs.values());
		return mrefs;
	}

	@Override
	public Object get(Class arg0, Serializable arg1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object load(Class arg0, Serializable arg1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object loadReadOnly(Class arg0, Serializable arg1) {
		return null;
	}

	@Override
	public Object merge(Object arg0) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object save(Object arg0) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveOrUpdate(Object arg0) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void update(Object arg0) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<TransferInst> findTransferInsts(String arg0, String arg1,
			String arg2) {
		return null;
	}

	@Override
	public List<Mastref> findMastref(String instidq, String instid,
			String instcd, String sourceId, String sourceCd,
			boolean includeInactive) {
		List<Mastref> mrefs = new ArrayList<Mastref>();
		logger.info(String.format("%s, %s, %s, %s, %s",instidq, instid,
				instcd, sourceId, sourceCd));
		// Linear scan of every record. Instidq, instid and sourceId must match exactly. Instcd and
		// sourceCd are trimmed, with null treated as empty, so null, "" and "  " all match one
		// another.
		for (Mastref mastref : mastrefs.values()){
			if(mastref.getComp_id().getInstidq().equals(instidq) && mastref.getComp_id().getInstid().equals(instid) && 
				StringUtils.trimToEmpty(mastref.getComp_id().getInstcd()).equals(StringUtils.trimToEmpty(instcd)) && mastref.getComp_id().getSourceId().equals(sourceId) &&
				StringUtils.trimToEmpty(mastref.getComp_id().getSourceCd()).equals(StringUtils.trimToEmpty(sourceCd)))
				mrefs.add(mastref);
		}
		return mrefs;
	}

	@Override
	public List<Mastref> findMastrefs(String arg0, String arg1, String arg2,
			String arg3) {
		return null;
	}

	@Override
	public Mastref findMastref(String arg0, String arg1, String arg2,
			String arg3, String arg4, String arg5, boolean arg6) {
		throw new UnsupportedOperationException();
	}

	@Override
	public TransferInst loadTransferInst(String arg0, String arg1, String arg2,
			String arg3) {
		return null;
	}

	@Override
	public Mastref loadMastref(String arg0, String arg1, String arg2,
			String arg3, String arg4, String arg5) {
		return null;
	}

	@Override
	public Mastref loadMastref(Mastref arg0) {
		return null;
	}

	@Override
	public Mastref initializeMastref(Mastref ref) {
		List<Mastref> mrefs = findMastref(
				ref.getComp_id().getInstidq(), 
				ref.getComp_id().getInstid(), 
				ref.getComp_id().getInstcd(), ref.getComp_id().getSourceId(), ref.getComp_id().getSourceCd(), false);
		// Returns the first match, or null when none exists. With several matches, which one comes
		// first depends on HashMap order.
		if(mrefs.size()>0) return mrefs.get(0);
		return null;
	}

	

	@Override
	public String getInameByRptinstid(String arg0, String arg1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getInameByRptinstid(String arg0, String arg1, String arg2,
			String arg3, String arg4) {
		return null;
	}

	@Override
	public List<String[]> getDistinctInstFromStudentProps(String arg0,
			String arg1, String arg2, String arg3) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<CrsMask> generateCrsMasks(String arg0, String arg1,
			String arg2, String arg3, String arg4) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Mastref> getMaxLytInstitutions(String arg0, String arg1,
			String arg2) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Mastref initializeMastref(MastrefPK arg0) {
		throw new UnsupportedOperationException();
		
	}

	public String getMastrefDataFile() {
		return mastrefDataFile;
	}

	/**
	 * Only takes effect if called before init.
	 */
	public void setMastrefDataFile(String mastrefDataFile) {
		this.mastrefDataFile = mastrefDataFile;
	}

	
}
