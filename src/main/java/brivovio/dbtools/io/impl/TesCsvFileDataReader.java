package brivovio.dbtools.io.impl;

import com.brivovio.tes.RulesImporter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

import brivovio.dbtools.bean.RBeanManager;

import uachieve.apis.common.util.CourseUtils;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.dao.MastrefDao;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaMasterPK;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

/**
 * 
 * Reader for TES CSV rules files
 * 
 */
public class TesCsvFileDataReader extends FileDataReader {

    @Autowired
    protected RulesImporter rulesImporter;
    
    protected static final Logger logger = Logger.getLogger(TesCsvFileDataReader.class);

    /**
     * Maximum number of input files read
     */
    protected int jdbcBatchSize = 100;
    
    /**
     * JDBC Index will only increment at the end of a whole input file
     */
    protected int jdbcBatchIndex = 0;

    /**
     * Contains list of .csv files to load
     */
    protected String[] fileArray;

    protected String instidq;

    protected String instid;

    @Autowired
    MastrefDao mastrefDao;
    
    protected SessionFactory originSessionFactory;
    
    protected int tcaRuleSeqNo = 0;
    
    /**
     * @return the jdbcBatchSize
     */
    public int getJdbcBatchSize() {
        return jdbcBatchSize;
    }

    /**
     * 
     * @param jdbcBatchSize
     */
    public void setJdbcBatchSize(int jdbcBatchSize) {
        this.jdbcBatchSize = jdbcBatchSize;
    }

    /**
     * Return list of POJOs to be inserted from file represented by fileArray[jdbcBatchIndex]
     * JDBC Index will only increment at the end of a whole input file
     */
    @SuppressWarnings("unchecked")
    @Transactional(readOnly = true)
    public List getData() {
        if (jdbcBatchIndex < fileArray.length) {
            Map<TcaMasterPK, TcaMaster> tcaMasterMap = new HashMap<TcaMasterPK, TcaMaster>();
            try {
                int batchEnd = jdbcBatchIndex + jdbcBatchSize;
                while (jdbcBatchIndex < batchEnd && jdbcBatchIndex < fileArray.length) {
                    // Loop through text file and get list of rule objects contained in a file
                    String fileName = fileArray[jdbcBatchIndex];
                    logger.info(fileName);
                    
                    try {
                        List<String> csvStringList = FileUtils.readLines(new File(dataDirectory + "/" + fileName));
                        // Secondly, loop through this list converting each rule, then add rule to an TcaMaster object, then finally
                        // add TcaMaster obects to TcaMasterList
                        for (String ruleStr: csvStringList) {
                            logger.debug(ruleStr);
                            TcaMasterPK tcaMasterPK = new TcaMasterPK();
                            tcaMasterPK.setInstidq(instidq);
                            tcaMasterPK.setInstid(instid);
                            // Proprietor institution
                            TcaRule tcaRule = rulesImporter.buildTcaRule(ruleStr);
                            tcaRule.setIntSeqNo(tcaRuleSeqNo--);
                            tcaMasterPK.setSourceId(tcaRule.getTcaMaster().getComp_id().getSourceId());

                            tcaRule.setTseg("       "); // make sure lenth is 7 (even if not used)
                            
                            List<Mastref> mastrefList = 
                                    mastrefDao.findMastref(instidq, instid, "", tcaMasterPK.getSourceId(), "", false);
                            List<Mastref> institutionMastrefList = 
                                    mastrefDao.findMastref(instidq, instid, "", instid, "", false);
                            if (mastrefList.size() > 0){
                                formatSourceCourse(tcaRule, mastrefList.get(0));
                                tcaMasterPK.setFyt(mastrefList.get(0).getComp_id().getMrfyt());
                            }
                            if (institutionMastrefList.size() > 0){
                                formatTargetCourse(tcaRule, institutionMastrefList.get(0));
                            }
                            
                            TcaMaster tcaMaster = tcaMasterMap.get(tcaMasterPK);
                            if (tcaMaster == null) {
                                tcaMaster = new TcaMaster();
                                tcaMaster.setComp_id(tcaMasterPK);
                                tcaMasterMap.put(tcaMasterPK, tcaMaster);
                                tcaMaster.setTcaRules(new HashSet<TcaRule>());
                                if (mastrefList.size() > 0)
                                    tcaMaster.setLyt(mastrefList.get(0).getLyt());
                            }
                            tcaRule.setTcaMaster(tcaMaster);
                            tcaMaster.getTcaRules().add(tcaRule);
                        }
                    } catch (FileNotFoundException e) {
                        logger.warn(e);
                        throw new RuntimeException(e);
                    }  catch (IOException e) {
                        logger.warn(e);
                        throw new RuntimeException(e);
                    } 
                    jdbcBatchIndex++;
                }
                logger.info(tcaMasterMap);
                List<TcaMaster> tcaMasterList = new ArrayList<TcaMaster>();
                tcaMasterList.addAll(tcaMasterMap.values());
                return tcaMasterList;
            } catch (RuntimeException e) {
                logger.warn(e);
                throw e;
            }
        }
        return null;
    }

    /**
     * Reformat the rule's source courses using the mastref department and course ranges
     * 
     * @param tcaRule 
     * @param mastref 
     */
    private void formatSourceCourse(TcaRule tcaRule, Mastref mastref) {
        for (TcaSource tcaSource: (Set<TcaSource>) tcaRule.getTcaSources()) {
            String dept = StringUtils.substringBefore(tcaSource.getCourse(), " ");
            String crse = StringUtils.substringAfter(tcaSource.getCourse(), " ");
            tcaSource.setCourse(
                    CourseUtils.buildCourse(
                    StringUtils.trim(dept),
                    StringUtils.trim(crse),
                    mastref.getDeptbgn(),
                    mastref.getDeptend(),
                    mastref.getCrsbgn(),
                    mastref.getCrsend()
                    )
                    );
        }
    }

    /**
     * Reformat the rule's target courses using the mastref department and course ranges
     * 
     * @param tcaRule 
     * @param mastref 
     */
    private void formatTargetCourse(TcaRule tcaRule, Mastref mastref) {
        for (TcaTarget tcaTarget: (Set<TcaTarget>) tcaRule.getTcaTargets()) {
            String dept = StringUtils.substringBefore(tcaTarget.getCourse(), " ");
            String crse = StringUtils.substringAfter(tcaTarget.getCourse(), " ");
            tcaTarget.setCourse(
                    CourseUtils.buildCourse(
                    StringUtils.trim(dept),
                    StringUtils.trim(crse),
                    mastref.getDeptbgn(),
                    mastref.getDeptend(),
                    mastref.getCrsbgn(),
                    mastref.getCrsend()
                    )
                    );
        }
    }

    /**
     * Get file list
     */
    public void init(RBeanManager rbeanManager) {
        this.rbeanManager = rbeanManager;
        super.init();
        initialize();
    }

    /**
     * Create a new input file list of the csv files in dataDirectory
     */
    protected void initialize() {
        File dataDir = new File(dataDirectory);
        fileArray = new String[0];
        if (dataDir.isDirectory()) {
            fileArray = dataDir.list(new FilenameFilter() {
                public boolean accept(File arg0, String fileName) {
                    return StringUtils.endsWith(fileName, "csv");
                }
            });
        }
        logger.info("File array initiliazed with [" + fileArray.length + "] files");
    }

    /**
     * Not supported by this reader
     */
    public Map<String, Integer> getResults() {
        throw new UnsupportedOperationException();
    }

    /**
     * Does nothing, no stream needed to be closed
     */
    public void close() {
    }

    /**
     * @param instidq the instidq to set
     */
    public void setInstidq(String instidq) {
        this.instidq = instidq;
    }

    /**
     * @return the instidq
     */
    public String getInstidq() {
        return instidq;
    }

    /**
     * @param instid the instid to set
     */
    public void setInstid(String instid) {
        this.instid = instid;
    }

    /**
     * @return the instid
     */
    public String getInstid() {
        return instid;
    }

    /**
     * @param mastrefDao the mastrefDao to set
     */
    public void setMastrefDao(MastrefDao mastrefDao) {
        this.mastrefDao = mastrefDao;
    }

    /**
     * @return the mastrefDao
     */
    public MastrefDao getMastrefDao() {
        return mastrefDao;
    }

    /**
     * @param originSessionFactory the originSessionFactory to set
     */
    public void setOriginSessionFactory(SessionFactory originSessionFactory) {
        this.originSessionFactory = originSessionFactory;
    }

    /**
     * @return the originSessionFactory
     */
    public SessionFactory getOriginSessionFactory() {
        return originSessionFactory;
    }

}
