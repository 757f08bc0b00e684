/*
 * Streams objects into a series of numbered XML files through XStream object streams, starting a
 * new file once the current one passes a size limit. init stores the bean manager, resets the file
 * counter, deletes files left by an earlier run under the same prefix and builds the XStream from
 * the bean's aliases. write then opens files lazily, and close ends the current one. The protected
 * fields hold the state shared with subclasses, which can replace file creation while reusing
 * naming, deletion and closing.
 */
package brivovio.dbtools.io.impl;

import com.thoughtworks.xstream.XStream;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.io.DataWriter;

/**
 * 
 * Stream POJOs to a file
 * 
 */
public class XmlFileDataWriter extends AbstractDataWriter implements DataWriter {

    protected static final Logger logger = Logger.getLogger(XmlFileDataWriter.class);

    protected File currentFile;

    /**
     * Rollover threshold in megabytes, compared against the file's size on disk in bytes; a value
     * of 10 gives 10 * 1024 * 1024 = 10485760 bytes. At 0, a file ends after the first object
     * whose bytes reach disk.
     */
    protected long maxFileSizeMB;

    protected String dataDirectory = "data";

    /**
     * Numeric suffix of the next file name; it rises by one for each file opened and restarts at 0
     * in init.
     */
    protected int fileCount;

    /**
     * True when the next object must start a new file; set in init and after a file is closed at
     * the size limit.
     */
    protected boolean makeNew;

    private XStream xstream;

    protected OutputStream outputStream;

    /**
     * Also selects the extension: .gz when true, .xml when false.
     */
    protected boolean gzipEnabled = true;

    protected RBeanManager rbeanManager;

    /**
     * Prepare for output files created during run-time
     */
    public void init(RBeanManager rbeanManager) {
        this.rbeanManager = rbeanManager;
        fileCount = 0;
        makeNew = true;
        // Depends on rbeanManager being stored first, since the file prefix comes from it.
        deletePreviousFiles();
        xstream = createXStream(rbeanManager.getXStreamAliasList());
    }

    /**
     * Remove files related to rbean generated from a previous run
     */
    protected void deletePreviousFiles() {
        logger.debug("Deleting data files from previous run");
        File dbDataDir = new File(dataDirectory);
        if (dbDataDir.exists() && dbDataDir.isDirectory()) {
            File files[] = dbDataDir.listFiles();
            for (int x = 0; x < files.length; x++) {
                File file = files[x];
                String fileName = file.getName();
                // Matches on the prefix alone, whatever the extension, so both .gz and .xml output
                // of this bean are removed, along with any other file whose name starts the same
                // way.
                if (StringUtils.startsWith(fileName, rbeanManager.getFileName() + "-"))
                    if (file.delete())
                        logger.debug("File [" + fileName + "] deleted");
                    else
                        logger.debug("File [" + fileName + "] NOT deleted");
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see brivovio.dbtools.io.DataWriter#write(java.util.List)
     */
    public void write(List objectList) {
        try {
            for (Object xObject : objectList) {
                // A file is opened only when there is an object to write, so an empty list creates
                // no file.
                if (makeNew) {
                    makeNew = false;
                    makeNewFile();
                }
                ((ObjectOutputStream) outputStream).writeObject(xObject);
                // Size is read from disk, so output still held in the gzip or writer buffers is
                // not counted, and a file can end somewhat larger than the limit.
                if (currentFile.length() > maxFileSizeMB * 1024 * 1024) {
                    makeNew = true;
                    close();
                }
            }
        } catch (IOException e1) {
            throw new RuntimeException("Error locating file", e1);
        }
    }

    protected void makeNewFile() throws IOException {
        // With dataDirectory "data", file name "rules", fileCount 0 and gzip on, this gives
        // data/rules-0.gz and leaves fileCount at 1.
        String fileName = dataDirectory + "/" + rbeanManager.getFileName() + "-" + (fileCount++) + "."
                + (gzipEnabled ? "gz" : "xml");
        currentFile = new File(fileName);
        logger.debug("Creating new data file [" + fileName + "]");
        if (gzipEnabled)
            outputStream =
                    xstream.createObjectOutputStream(new GZIPOutputStream(new FileOutputStream(currentFile, true)),
                            "data");
        else
            outputStream =
                    xstream.createObjectOutputStream(new BufferedWriter(new FileWriter(currentFile, true)), "data");
    }

    /*
     * (non-Javadoc)
     * 
     * @see brivovio.dbtools.io.DataWriter#close()
     */
    public void close() {
        logger.debug("Closing file");
        try {
            outputStream.close();
        } catch (IOException e) {
            logger.warn("Closing file threw exception");
        } catch (NullPointerException e) {
            // Reached when close is called before any file was opened, because outputStream is
            // still null.
            logger.warn("Closing file threw exception, no file ever created");
        }
    }

    /**
     * @param maxFileSizeMB the maxFileSizeMB to set
     */
    public void setMaxFileSizeMB(long maxFileSizeMB) {
        this.maxFileSizeMB = maxFileSizeMB;
    }

    /**
     * @param dataDirectory the dataDirectory to set
     */
    public void setDataDirectory(String dataDirectory) {
        this.dataDirectory = dataDirectory;
    }

    /**
     * @param gzipEnabled the gzipEnabled to set
     */
    public void setGzipEnabled(boolean gzipEnabled) {
        this.gzipEnabled = gzipEnabled;
    }

    /**
     * Outuput files will not have row counts
     */
    public Map<String, Integer> getResults() {
        return new HashMap<String, Integer>();
    }
}
