package brivovio.dbtools.xstream;

import com.thoughtworks.xstream.mapper.Mapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Custom <CODE>MapperWrapper</CODE> classes will be invoked in a chain so
 *  that you can modify calls into the <CODE>Mapper</CODE>.
 */
public class XStreamOptionalFieldMapper extends MapperWrapper {

  private static Log logger = LogFactory.getLog(XStreamOptionalFieldMapper.class);

  public XStreamOptionalFieldMapper(Mapper wrapped) {
		super(wrapped);
	}

	@Override
  /**
   * Add debugging to the shouldSerializeMember() process.
   */
  public boolean shouldSerializeMember(Class definedIn, String fieldName) {

    boolean shouldSerialize;
    String fqFieldName = definedIn.getName() + "." + fieldName;

    if (logger.isDebugEnabled()) {
      logger.debug("shouldSerializeMember() " + fqFieldName);
    }
    shouldSerialize = (definedIn != Object.class ? super.shouldSerializeMember(definedIn, fieldName) : false);

    if (!shouldSerialize) {
      logger.warn("ignoring " + fqFieldName);
    }
    else {
      if (logger.isDebugEnabled()) logger.debug("shouldSerialize=" + shouldSerialize);
    }
    return shouldSerialize;
  }

}
