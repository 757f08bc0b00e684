/*
 * Contract for a sink bound to a bean manager that accepts data lists, reports named counts and
 * closes.
 */
package brivovio.dbtools.io;

import java.util.List;
import java.util.Map;

import brivovio.dbtools.bean.RBeanManager;

public interface DataWriter {

    public void write(List data);

    public void init(RBeanManager rbeanManager);

    public void close();

    public Map<String, Integer> getResults();

}
