package brivovio.dbtools.bean;

import java.util.List;
import java.util.Map;

import org.hibernate.StatelessSession;

import brivovio.dbtools.id.Institution;
import brivovio.dbtools.xstream.XStreamAlias;

import uachieve.apis.common.dao.UachieveDao;

/**
 *	This interface defines methods to manage the replication of a collection of entities.
 *
 */
public interface RBeanManager {
	/** Return member variable beanName - use when accessing spring bean */
	String getBeanName();
	/**
	 * Some entities require additional processing before saving to the database,
	 * this method is responsible for selecting them from DB if needed and returning.
	 *
	 * @param o to be initialized
	 * @param dao representing origin
	 * @return the initialized object
	 */
	Object initializeObject(Object o, UachieveDao dao);
	/**
	 * Save a list of entities to the database by delegating to inserting session
	 *
	 * @param list of objects to be saved to targeted database
	 * @param session to insert the objects to the database
	 */
	void saveBeans(List list, StatelessSession session);
	/** @return List of XStreamAlias representing entities of this type */
	List<XStreamAlias> getXStreamAliasList();
	/** @return String used for selective delete feature */
	String getTableNames();
	/** @return full names of the java entities asociated with this object */
	String[] getFullEntityNames();
	/** @return primary key simple name prefix e.g. comp_id */
	String getPrimaryKeyPrefix();
	/** @return comma delimited list of order by fields */
	String getOrderBy();


	/** @return result map assigned to this object */
	Map<String,Integer>getResults();
	/** @return originDao - injected dao assigned to this object used to load a bean */
	UachieveDao getOriginDao();


	/**
	 * Supplies the code maps used to rewrite institution fields while saving. It must be set
	 * before saveBeans, because the rewriting helpers dereference it.
	 */
	void setInstitution(Institution institution);

	/** @return institution set for this processor */
	Institution getInstitution();


	/** @return institution name and bean name joined by a dash */
	String getFileName();

	/**
	 * Resets the counters behind getResults, so counts from an earlier pass are not added to the
	 * next one.
	 */
	void clearResults();
}
