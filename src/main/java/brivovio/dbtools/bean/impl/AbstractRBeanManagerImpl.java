package brivovio.dbtools.bean.impl;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.JdbcTemplate;

import brivovio.dbtools.id.Institution;

import uachieve.apis.common.dao.UachieveDao;
import uachieve.apis.student.StuDemoPK;
import uachieve.apis.student.StuDprogPK;
import uachieve.apis.student.StuEvalgrp;
import uachieve.apis.student.StuException;
import uachieve.apis.student.StuMaster;

/**
 * Helper class to remove duplication in the subclasses
 * Provides methods for mapping specified source codes to target codes.
 *
 */
public abstract class AbstractRBeanManagerImpl {
	/** log4j logger for the entire class */
	protected static final Logger logger = Logger.getLogger(AbstractRBeanManagerImpl.class);
	/** to store deletion/commitCount results */
	private Map<String, Integer> results;
	/** to load beans from, if needed */
	private UachieveDao originDao;
	/** to store instcode map */
	protected Institution institution;

	/** JdbcTemplate for delete ops */
	protected JdbcTemplate jdbcTemplate;
	/** enable or disable deleting of target tables */
	protected boolean enableTargetDelete;

	/** Force subclass to have a name. */
	abstract String getBeanName();

	/** Initialize result map used during delete and write-to-DB operation */
	@PostConstruct
	public void init() {
		// Runs through @PostConstruct after injection. Until then results is null, and addResult
		// or putResults would throw NullPointerException.
		results = new HashMap<String, Integer>();
	}

	/** Clears this.results by reinitializing the map */
	public void clearResults() {
		// Replaces the map rather than clearing it, so a map returned earlier by getResults keeps
		// its old counts.
		init();
	}

	/**
	 * Adds one to result count for the entity name
	 * Used for getting count matrix for reporting
	 *
	 * @param name		result key, add one if present
	 */
	protected void addResult(String name) {
		// A name starts at 1 the first time it is seen. Three calls with "Dprog" leave a count of
		// 3.
		Integer value = results.get(name);
		if (value == null) {
			results.put(name, new Integer(1));
		} else {
			results.put(name, new Integer(value.intValue() + 1));
		}
	}

	/** @return result map from member variable */
	public Map<String,Integer>getResults() {
		return results;
	}

	/** @return this.originDao - UachieveDao representing source */
	public UachieveDao getOriginDao() {
		return originDao;
	}

	/** @param d to be assigned to this.originDao */
	public void setOriginDao(UachieveDao d) {
		originDao = d;
	}

	/**
	 * Put values into the results map directly.
	 *
	 * @param key passed directly as key
	 * @param count passed directly as value
	 */
	protected void putResults(String key, Integer count) {
		results.put(key, count);
	}

	public Institution getInstitution() {
		return institution;
	}

	public void setInstitution(Institution institution) {
		this.institution = institution;
	}

	/** @return institution name and bean name joined by a dash */
	public String getFileName() {
		// An institution named ABC with bean Mastref gives "ABC-Mastref".
		if (institution != null)
			return institution.getName() + "-" + this.getBeanName();
		else
			return "institution not defined";
	}

	/**
	 * Checks surrogate instcode to see if any exist, replaces if found.
	 * @param  id Object representing composite id
	 */
	protected void changeSourceInstCodes(Object id) {
		// Precondition: institution is set. Only mapped codes are replaced; a null or unmapped
		// sourceId or sourceCd is left as it is.
		if (institution.isModifySourceInst()) {
			BeanWrapper wrapper = new BeanWrapperImpl(id);

			if (!institution.getSourceIdMap().isEmpty()) {
				// BeanWrapper reads properties by name, so id must expose sourceId, and sourceCd
				// unless it is a StuDemoPK. Otherwise Spring throws.
				String sourceId = (String) wrapper.getPropertyValue("sourceId");
				if (sourceId != null && institution.getSourceIdMap().containsKey(sourceId)) {
					wrapper.setPropertyValue("sourceId", institution.getSourceIdMap().get(sourceId));
				}
			}

			// StuDemoPK keys never get a sourceCd rewrite.
			if (!institution.getSourceCdMap().isEmpty() && !(id instanceof StuDemoPK)) {
				String sourceCd = (String) wrapper.getPropertyValue("sourceCd");
				if (sourceCd != null && institution.getSourceCdMap().containsKey(sourceCd)) {
					wrapper.setPropertyValue("sourceCd", institution.getSourceCdMap().get(sourceCd));
				}
			}
		}
	}

	/**
	 * Checks instcode, replaces if found.
	 * @param  id to be replaced if found
	 */
	protected void changeInstCodes(Object id) {
		// instidq, instid and instcd are each rewritten from their own map. An empty map skips
		// that property, including the read.
		if (institution.isModifyInst()) {
			BeanWrapper wrapper = new BeanWrapperImpl(id);
			if (!institution.getInstidqMap().isEmpty() && validForInstidq(id)) {
				String instidq = (String) wrapper.getPropertyValue("instidq");
				if (instidq != null && institution.getInstidqMap().containsKey(instidq)) {
					wrapper.setPropertyValue("instidq", institution.getInstidqMap().get(instidq));
				}
			}
			if (!institution.getInstidMap().isEmpty() && validForInstid(id)) {
				String instid = (String) wrapper.getPropertyValue("instid");
				if (instid != null && institution.getInstidMap().containsKey(instid)) {
					wrapper.setPropertyValue("instid", institution.getInstidMap().get(instid));
				}
			}

			if (!institution.getInstcdMap().isEmpty() && validForInstcd(id)) {
				String instcd = (String) wrapper.getPropertyValue("instcd");
				if (instcd != null && institution.getInstcdMap().containsKey(instcd)) {
					wrapper.setPropertyValue("instcd", institution.getInstcdMap().get(instcd));
				}
			}
		}
	}

	/**
	 * StuEvalgrp, StuException and StuDprogPK keep their instidq and instid. Only their instcd may
	 * change.
	 */
	private boolean validForInstidq(Object id) {
		if (    id instanceof StuEvalgrp			||
				id instanceof StuException  		||
				id instanceof StuDprogPK) {

			return false;
		}

		return true;
	}

	private boolean validForInstid(Object id) {
		if (	id instanceof StuEvalgrp			||
				id instanceof StuException			||
				id instanceof StuDprogPK) {

			return false;
		}
		return true;
	}

	/**
	 * StuMaster keeps its instcd, but its instidq and instid may still be rewritten.
	 */
	private boolean validForInstcd(Object id) {
		if (	id instanceof StuMaster) {

			return false;
		}

		return true;
	}

	public void setEnableTargetDelete(boolean enableTargetDelete) {
		this.enableTargetDelete = enableTargetDelete;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

}
