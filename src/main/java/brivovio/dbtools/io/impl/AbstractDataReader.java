/*
 * Shared base for readers: it prints the progress of a batched read as percentages on one console
 * line, builds XStream instances with class aliases, and writes trace and debug lines naming the
 * current bean. Subclasses supply the logger and bind rbeanManager before the first print or log
 * call, because each of those reads the bean name from it. init resets the progress state so an
 * instance can be reused for another bean.
 */
package brivovio.dbtools.io.impl;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.xstream.XStreamAlias;

/**
 * Implementors should follow the following pattern: Set complete to false; set
 * lastCompletePercent = 0 and do not go into the for loop; Retrieve table size
 * Print out 0% complete message Enter for loop -- here... calculatePercentComplete
 * at for loop head (this will print out for x% for x = threshold loops) For each object returned print Exist this call (evict) Commit
 * call loop printPercentComplete(100)
 */
abstract class AbstractDataReader {

	protected RBeanManager rbeanManager;

    private boolean complete25;

    private boolean complete50;

    private boolean complete75;

	/**
	 * Last percentage printed; a new value prints only when it exceeds this one by more than the
	 * threshold.
	 */
	private int lastCompletePercent = 0;

	private int displayCompletePercentThreshold = 10;

	abstract Logger getLogger();
	
	public void init() {
		complete25 = false;
		complete50 = false;
		complete75 = false;
		lastCompletePercent = 0;
	}

	/**
	 * 0 opens the line with the bean name, 100 ends it with a newline, and any other value
	 * continues the same line.
	 */
	protected void printPercentComplete(String pCent) {
		if (pCent.equals("0")) {
			System.out.print(rbeanManager.getBeanName() + ": " + pCent + "%.. ");
		} else if (pCent.equals("100")) {
			System.out.println(pCent + "% complete!");
		} else {
			System.out.print(pCent + "%.. ");
		}
	}
	
	protected void calculatePercentComplete(int currentlySelected,
			Long tableSize) {
		BigDecimal numerator = new BigDecimal(String
				.valueOf(currentlySelected));
		BigDecimal denominator = new BigDecimal(String.valueOf(tableSize));
		// Three decimals rounded down, e.g. 250 of 1000 gives 0.250, so 25%, which prints only if
		// the last printed value was 14 or less; a zero tableSize makes divide throw
		// ArithmeticException.
		BigDecimal quotient = numerator.divide(denominator, 3,
				RoundingMode.DOWN);
		BigDecimal asPercent = quotient.multiply(BigDecimal.valueOf(100));
		int asPercentInt = asPercent.intValue();
		if ((asPercentInt - lastCompletePercent) > displayCompletePercentThreshold) {
			printPercentComplete(String.valueOf(asPercentInt));
			lastCompletePercent = asPercentInt;
		}
	}

	protected XStream createXStream(List<XStreamAlias> aliasList) {
		XStream temp = new XStream() {
			@SuppressWarnings("unchecked")
			protected MapperWrapper wrapMapper(MapperWrapper next) {
				return new MapperWrapper(next) {
					// Skips any field declared on Object itself and leaves every other field to
					// the default mapper.
					public boolean shouldSerializeMember(Class definedIn,
							String fieldName) {

						if (definedIn == Object.class) {
							return false;
						} else {
							return super.shouldSerializeMember(definedIn,
									fieldName);
						}
					}
				};
			}
		};
		
		return setAliasList(temp, aliasList);
	}
	
	private XStream setAliasList(XStream temp,
			List<XStreamAlias> aliasList) {
		if (CollectionUtils.isEmpty(aliasList)) {
			return temp;
		}
		for (XStreamAlias alias : aliasList) {
			temp.alias(alias.getAlias(), alias.getClazz());
		}
		
		return temp;
	}

	protected void traceRowReads(int read, int currentlySelected) {
		if (getLogger().isTraceEnabled()) {
			// Rows are logged 1-based, e.g. read 0 and currentlySelected 100 give rows 1 - 100.
			getLogger().trace(
					"Reading rows: " + (read + 1) + " - " + currentlySelected
							+ " for " + rbeanManager.getBeanName());
		}
	}

	protected void debugTableSize(Long tableSize) {
		if (getLogger().isDebugEnabled()) {
			getLogger().debug(
					"row count " + tableSize + " from "
							+ rbeanManager.getBeanName());
		}
	}

	protected void debugQuery(String query) {
		if (getLogger().isDebugEnabled()) {
			getLogger().debug("query: " + query);
		}
	}

}
