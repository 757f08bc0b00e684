package brivovio.dbtools.xstream;

/** Lookup class used to map aliases to classes. */
public class XStreamAlias {
  
  /** Alias name. */
  private String alias;
  /** Class. */
  private Class clazz;
  
  public XStreamAlias() {
    super();
  }

  public XStreamAlias(String alias, Class clazz) {
    super();
    this.alias = alias;
    this.clazz = clazz;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }
  
  public String getAlias() {
    return alias;
  }
  
  public void setClazz(Class clazz) {
    this.clazz = clazz;
  }

  public Class getClazz() {
    return clazz;
  }
}
