/*
 * Base for writers that builds a plain XStream and registers each given alias name for its class;
 * a null or empty alias list leaves the instance without aliases.
 */
package brivovio.dbtools.io.impl;

import com.thoughtworks.xstream.XStream;

import java.util.List;

import org.springframework.util.CollectionUtils;

import brivovio.dbtools.xstream.XStreamAlias;

abstract class AbstractDataWriter {

	protected XStream createXStream(List<XStreamAlias> aliasList) {
		XStream temp = new XStream();
		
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
	
}
