/*
 * Stand-in for the uachieve records API (another product of the maker): the generic DAO.
 */
package uachieve.apis.common.dao;

import java.io.Serializable;
import java.util.List;

public interface UachieveDao {

    void delete(Object entity);

    void evict(Object entity);

    @SuppressWarnings("rawtypes")
    List findAll(Class clazz);

    @SuppressWarnings("rawtypes")
    Object get(Class clazz, Serializable id);

    @SuppressWarnings("rawtypes")
    Object load(Class clazz, Serializable id);

    @SuppressWarnings("rawtypes")
    Object loadReadOnly(Class clazz, Serializable id);

    Object merge(Object entity);

    Object save(Object entity);

    void saveOrUpdate(Object entity);

    void update(Object entity);
}
