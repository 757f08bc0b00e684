/*
 * Contract for a source bound to a bean manager that yields data lists, reports named counts and
 * closes.
 */
package brivovio.dbtools.io;

import java.util.List;
import java.util.Map;

import brivovio.dbtools.bean.RBeanManager;

public interface DataReader {

    public void close();

    public List getData();

    public void init(RBeanManager rbeanManager);

    public Map<String, Integer> getResults();

}
