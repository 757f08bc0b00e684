/*
 * Behaves as TransferBeanManager; initializeObject just delegates to the parent's TcaMaster load.
 */
package brivovio.dbtools.bean.impl;

import uachieve.apis.common.dao.UachieveDao;

public class TesTransferBeanManager extends TransferBeanManager{
	
	public Object initializeObject(Object obj, UachieveDao dao){
		return super.initializeObject(obj, dao);
	}


}
