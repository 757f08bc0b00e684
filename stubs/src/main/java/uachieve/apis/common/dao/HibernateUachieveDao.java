/*
 * Stand-in for the uachieve records API (another product of the maker): the generic DAO on a
 * Hibernate session factory. Inside a Spring transaction (or synchronization) it works on the
 * current session; outside any, on a session of its own that it closes again. The generic
 * operations that nothing here calls are not supported.
 */
package uachieve.apis.common.dao;

import java.io.Serializable;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@SuppressWarnings("rawtypes")
public class HibernateUachieveDao implements UachieveDao {

    protected SessionFactory sessionFactory;

    protected <T> T inSession(Function<Session, T> work) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            return work.apply(sessionFactory.getCurrentSession());
        }
        try (Session session = sessionFactory.openSession()) {
            return work.apply(session);
        }
    }

    /**
     * Returns the entity as the session holds it (loaded again when detached) after calling
     * initializer, which loads the child collections with Hibernate.initialize.
     */
    @SuppressWarnings("unchecked")
    protected <T> T initialize(T entity, Consumer<T> initializer) {
        return inSession(session -> {
            T attached = session.contains(entity) ? entity
                    : (T) session.get(entity.getClass(), (Serializable) sessionFactory.getPersistenceUnitUtil().getIdentifier(entity));
            if (attached != null) {
                initializer.accept(attached);
            }
            return attached;
        });
    }

    public void delete(Object entity) {
        throw new UnsupportedOperationException();
    }

    public void evict(Object entity) {
        throw new UnsupportedOperationException();
    }

    public List findAll(Class clazz) {
        throw new UnsupportedOperationException();
    }

    public Object get(Class clazz, Serializable id) {
        throw new UnsupportedOperationException();
    }

    public Object load(Class clazz, Serializable id) {
        throw new UnsupportedOperationException();
    }

    public Object loadReadOnly(Class clazz, Serializable id) {
        throw new UnsupportedOperationException();
    }

    public Object merge(Object entity) {
        throw new UnsupportedOperationException();
    }

    public Object save(Object entity) {
        throw new UnsupportedOperationException();
    }

    public void saveOrUpdate(Object entity) {
        throw new UnsupportedOperationException();
    }

    public void update(Object entity) {
        throw new UnsupportedOperationException();
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
