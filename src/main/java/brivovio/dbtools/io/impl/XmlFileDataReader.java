package brivovio.dbtools.io.impl;

import com.thoughtworks.xstream.XStream;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.io.DataReader;

/**
 * 
 * Read POJOs streamed to XML files
 * 
 */
public class XmlFileDataReader extends FileDataReader implements DataReader {

    protected static final Logger logger = Logger.getLogger(XmlFileDataReader.class);

    /**
     * Contains list of .xml or .gz files to load
     */
    protected String fileArray[];

    /**
     * 
     * Index of the current file being read
     */
    protected int fileArrayIndex;

    /**
     * Used to read the XML from a file
     * InputStream <b>COULD</b> wrap a gzipped input stream
     */
    InputStream inputStream;

    /**
     * Indicates that the next file in fileArray needs to be loaded
     */
    protected boolean nextFile;

    /**
     * Total count of objects read
     */
    int totalCount;

    private XStream xstream;

    /* (non-Javadoc)
     * @see brivovio.dbtools.io.DataReader#getData()
     */
    @SuppressWarnings("unchecked")
    public List getData() {
        try {
            if (!initializeObjectInputStream())
                return null;
            
            List dataList = new ArrayList();
            
            try {
                for (int x = 0; x < jdbcBatchSize; x++) {
                    dataList.add(((ObjectInputStream)inputStream).readObject());
                }
            } catch (EOFException e) {
                // end of the stream, set nextFile to load a new stream on next run
                inputStream.close();
                nextFile = true;
            } catch (Exception e) {
                inputStream.close();
                nextFile = true;
                e.printStackTrace();
            }
            if (logger.isTraceEnabled()) {
                logger.trace("Inserting rows " + 
                        (totalCount + 1) + 
                        " - " + 
                        (totalCount + dataList.size()) +
                        " for " + 
                        rbeanManager.getBeanName()
                        );
            }
            totalCount += dataList.size();
            return dataList;
        } catch (IOException e) {
            throw new RuntimeException("Error loading file", e);
        }
    }

    /* (non-Javadoc)
     * @see brivovio.dbtools.io.DataReader#init(brivovio.dbtools.bean.RBeanManager)
     */
    public void init(RBeanManager rbeanManager) {
        this.rbeanManager = rbeanManager;
        super.init();
        fileArrayIndex = 0;
        nextFile = true;
        totalCount = 0;
        xstream = createXStream(rbeanManager.getXStreamAliasList());
        initialize();
    }

    /**
     * Initializes the inputStream object based on <b>nextFile</b> flag and <b>fileArrayIndex</b>
     * @return false when no files are left to read
     * @exception IOException
     */
    private boolean initializeObjectInputStream() throws IOException {
        // inputStream is not instantiated yet or next file
        // has been requested. Load the next file in fileArray
        if (nextFile) {
            
            // If at the end of file array, return false
            if (fileArrayIndex + 1 > fileArray.length)
                return false;

            nextFile = false;
            String fileName = dataDirectory + "/" + fileArray[fileArrayIndex++];
            System.out.println("reading " + fileName);
            logger.debug("Reading data file " + fileName);
            if (gzipEnabled)
                inputStream = xstream.createObjectInputStream(
                        new GZIPInputStream(
                                new FileInputStream(
                                        new File(fileName))));
            else
                inputStream = xstream.createObjectInputStream(
                        new BufferedReader(
                                new FileReader(
                                        new File(fileName))));
            
        }
        return true;
    }

    /**
     * Create a new input file list from dataDirectory / rbeanManager.getFileName()
     */
    protected void initialize() {
        File dataDir = new File(dataDirectory);
        fileArray = new String[0];
        if (dataDir.isDirectory()) {
            fileArray = dataDir.list(new FilenameFilter() {
                public boolean accept(File arg0, String fileName) {
                    return StringUtils.startsWith(fileName, rbeanManager.getFileName() + "-") &&
                    StringUtils.contains(fileName, gzipEnabled ? "gz" : "xml");
                }
            });
        }
        logger.debug("File array initiliazed with [" + fileArray.length + "] files");
    }

    Logger getLogger() {
        return logger;
    }

    public Map<String, Integer> getResults() {
        return new HashMap<String, Integer>();
    }

    public void close() {
        IOUtils.closeQuietly(inputStream);
    }
    
}
