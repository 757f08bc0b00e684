/*
 * Configuration bean for one institution. It holds a name, multi-line database parameter text,
 * bean managers, and five string maps. initialize, run after construction, splits the parameter
 * text into trimmed non-blank lines. The isModify methods report whether any of their remapping
 * maps has entries, and they replace null maps with empty ones along the way. setDbParams must be
 * called before initialize for its text to be parsed.
 */
package brivovio.dbtools.id;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;

import brivovio.dbtools.bean.RBeanManager;

public class Institution {

	/**
	 * The platform's separator, "\n" or "\r\n", used as the split delimiter in initialize.
	 */
	static final String lineSeparator = System.getProperty( "line.separator" );
	private String name;
	private String dbParams;
	private List<String> parameters;
	private List<RBeanManager> rbeanManagers;
	Map<String, String> instidqMap;
	Map<String, String> instidMap;
	Map<String, String> instcdMap;
	Map<String, String> sourceIdMap;
	Map<String, String> sourceCdMap;

	public Institution(String pName) {
		name = pName;
	}

	public Institution() {
	}

	@PostConstruct
	public void initialize() {
		// When dbParams is blank, parameters stays null, so getParameters returns null rather than
		// an empty list.
		if (StringUtils.isBlank(dbParams)) {
			return;
		}

		// StringUtils.split treats each character of the separator as a delimiter and drops empty
		// tokens. So "a\r\n\r\nb" gives "a" and "b" with "\r\n", and with "\n" any leftover "\r"
		// is removed by the trim below.
		String[] lines = StringUtils.split(dbParams, lineSeparator);
		parameters = new ArrayList<String>();
		for (int i = 0; i < lines.length; i++) {
			String line = StringUtils.trimToEmpty(lines[i]);
			if (StringUtils.isNotBlank(line)) {
				parameters.add(line);
			}
		}
	}

	/**
	 * As a side effect, any null instidq, instid or instcd map is replaced with an empty one, so
	 * their getters return non-null afterwards. Returns true if at least one of these three maps
	 * has an entry; the source maps are not checked here.
	 */
	public boolean isModifyInst() {
		if (instidqMap == null) {
			instidqMap = new HashMap<String, String>();
		}
		if (instidMap == null) {
			instidMap = new HashMap<String, String>();
		}
		if (instcdMap == null) {
			instcdMap = new HashMap<String, String>();
		}
		return !(instidqMap.isEmpty() && instidMap.isEmpty() && instcdMap
				.isEmpty());
	}

	/**
	 * Creates empty source maps where they are null, then returns true if either has an entry.
	 */
	public boolean isModifySourceInst() {
		if (sourceCdMap == null) {
			sourceCdMap = new HashMap<String, String>();
		}
		if (sourceIdMap == null) {
			sourceIdMap = new HashMap<String, String>();
		}
		return !(sourceCdMap.isEmpty() && sourceIdMap.isEmpty());
	}

	public List<String> getParameters() {
		return parameters;
	}

	public List<RBeanManager> getRbeanManagers() {
		return rbeanManagers;
	}

	public void setRbeanManagers(List<RBeanManager> rbeanManagers) {
		this.rbeanManagers = rbeanManagers;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Map<String, String> getSourceIdMap() {
		return sourceIdMap;
	}

	public void setSourceIdMap(Map<String, String> sourceIdMap) {
		this.sourceIdMap = sourceIdMap;
	}

	public Map<String, String> getSourceCdMap() {
		return sourceCdMap;
	}

	public void setSourceCdMap(Map<String, String> sourceCdMap) {
		this.sourceCdMap = sourceCdMap;
	}

	public Map<String, String> getInstidqMap() {
		return instidqMap;
	}

	public void setInstidqMap(Map<String, String> instidqMap) {
		this.instidqMap = instidqMap;
	}

	public Map<String, String> getInstidMap() {
		return instidMap;
	}

	public void setInstidMap(Map<String, String> instidMap) {
		this.instidMap = instidMap;
	}

	public Map<String, String> getInstcdMap() {
		return instcdMap;
	}

	public void setInstcdMap(Map<String, String> instcdMap) {
		this.instcdMap = instcdMap;
	}

	public void setDbParams(String dbParams) {
		this.dbParams = dbParams;
	}

}
