/*
 * Drives a replication run: for each selected institution it feeds every configured bean manager
 * through the shared reader and writer, moving batches from reader.getData() into writer.write()
 * until the reader returns null. Per-manager counts are merged into reader and writer result maps
 * according to the role's mode, printed once per institution, and then reset. init() must run
 * before process(), since it creates those maps; process() first makes sure the data directory
 * exists and is readable and writable.
 */
package brivovio.dbtools.manager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

import brivovio.dbtools.bean.RBeanManager;
import brivovio.dbtools.error.ErrorProcessor;
import brivovio.dbtools.id.Institution;
import brivovio.dbtools.io.DataReader;
import brivovio.dbtools.io.DataWriter;

@SuppressWarnings("unchecked")
public class ReplicationStation {

    private static final Logger logger = Logger.getLogger(ReplicationStation.class);
    private String dataDirectory;
    private List<Institution> institutions;
    private DataWriter dataWriter;
    private DataReader dataReader;
    private Map<String, Integer> readerResults;
    private Map<String, Integer> writerResults;

    @PostConstruct
    public void init() {
        readerResults = new HashMap<>();
        writerResults = new HashMap<>();
    }

    /**
     * managerAndInstitutions[0] is never used as a name; entries from index 1 on restrict the run
     * to institutions with those names. With one entry or none, every institution is processed;
     * for example {"x", "A"} runs only institution A.
     */
    public void process(DBToolsRole role, String[] managerAndInstitutions) {
        // Runs before any institution, so a missing or inaccessible directory throws before any
        // data moves.
        createDataDirectory();
        for (Institution i : institutions) {
            if (!validInstitution(i, managerAndInstitutions))
                continue;
            if (CollectionUtils.isEmpty(i.getRbeanManagers())) {
                System.out.println("No bean managers defined, please check the replication-ctx.xml " +
                        "file to ensure they are uncommented.");
                continue;
            }
            for (RBeanManager m : i.getRbeanManagers()) {
                debugManager(m);
                // The same dataWriter and dataReader instances serve every manager;
                // processBeanManager re-initializes them for each one.
                processBeanManager(m, dataWriter, dataReader, role, i);
            }
            printResults(i, role);
        }
    }

    public void processBeanManager(RBeanManager manager, DataWriter writer, DataReader reader, DBToolsRole role, Institution institution) {
        List<Object> objects = null;
        // The institution is set before init so the reader and writer see it when they set up for
        // this manager.
        manager.setInstitution(institution);
        reader.init(manager);
        writer.init(manager);
        try {
            // Only a null batch ends the loop; an empty list does not, and is passed on to write.
            while ((objects = reader.getData()) != null) {
                writer.write(objects);
            }
        } catch (Exception e) {
            // An error stops this manager's loop but not the run: the counts gathered so far are
            // still recorded and the reader and writer are still closed.
            ErrorProcessor.processError(e);
        }
        addResults(writer, reader, manager, role);
        // Cleared only after addResults has copied the counts, so they do not carry into a later
        // run of this manager.
        manager.clearResults();
        reader.close();
        writer.close();
    }

    private void createDataDirectory() {
        File directory = new File(dataDirectory);
        if (directory.exists()) {
            // An existing path must be both readable and writable; otherwise the run stops with a
            // RuntimeException.
            if (!(directory.canRead() && directory.canWrite())) {
                String message = "Cannot access " + directory.getAbsolutePath();
                logger.error(message);
                throw new RuntimeException(message);
            }
        } else {
            if (!directory.mkdirs()) {
                String message = "Could not create data directory defined in " + directory.getAbsolutePath();
                logger.error(message);
                throw new RuntimeException(message);
            } else {
                directory.setReadable(true);
                directory.setWritable(true);
                logger.debug("data directory created " + directory.getAbsolutePath());
            }
        }
    }

    private void printResults(Institution i, DBToolsRole role) {
        StringBuilder sb = printResults("Reader:", i, role, readerResults);
        System.out.println(sb.toString());
        // Fresh maps after printing make the printed counts per institution rather than
        // cumulative.
        readerResults = new HashMap<>();
        sb = printResults("Writer:", i, role, writerResults);
        System.out.println(sb.toString());
        writerResults = new HashMap<>();
    }

    private StringBuilder printResults(String from, Institution i, @SuppressWarnings("unused") DBToolsRole role, Map<String, Integer> results) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\n" + from + "\n");
        sb.append("\n\nResults for: " + i.getName() + "\n");
        sb.append("\n" + StringUtils.rightPad("Object", 50) + "    Replication Count" + "\n");
        sb.append("-----------------------------------------------------" + "\n");

        // Keys come out in HashMap order; names longer than 50 characters are not cut, only
        // shorter ones padded.
        for (String cl : results.keySet()) {
            sb.append(StringUtils.rightPad(cl, 50) + ":   " + results.get(cl) + "\n");
        }
        return sb;
    }

    /**
     * Name matches use StringUtils.equals, so they are exact and case-sensitive.
     */
    private boolean validInstitution(Institution i, String[] managerAndInstitutions) {
        if (managerAndInstitutions.length > 1) {
            for (int idx = 1; idx < managerAndInstitutions.length; idx++) {
                if (StringUtils.equals(managerAndInstitutions[idx], i.getName())) {
                    debugInstitution(i);
                    return true;
                }
            }
            logger.warn("Institution: " + i.getName() + " " + "skipped.  Not specified in parameters.");
            System.out.println("Institution: " + i.getName() + " " + "skipped.  Not specified in parameters.");
            return false;
        } else {
            debugInstitution(i);
            return true;
        }
    }

    private void addResults(DataWriter writer, DataReader reader, @SuppressWarnings("unused") RBeanManager manager, DBToolsRole role) {
        // putAll replaces rather than adds: if two managers report the same object name, the later
        // count wins. READ keeps only reader counts, WRITE only writer counts, STREAM both; any
        // other mode records nothing.
        switch (role.getMode()) {
            case DBToolsRole.WRITE:
                writerResults.putAll(writer.getResults());
                break;
            case DBToolsRole.READ:
                readerResults.putAll(reader.getResults());
                break;
            case DBToolsRole.STREAM:
                readerResults.putAll(reader.getResults());
                writerResults.putAll(writer.getResults());
                break;
            default:
                // unsupported mode

        }
    }

    private void debugManager(RBeanManager m) {
        if (logger.isDebugEnabled()) {
            logger.debug("processing: " + m.toString());
            logger.debug("for tables {" + m.getTableNames() + "}");
        }
    }

    private void debugInstitution(Institution i) {
        logger.debug("Processing institution: " + i.getName());
        // Printed to standard output whatever the log level, unlike the debug line above.
        System.out.println("=====================================");
        System.out.println("Processing institution: " + i.getName());
    }


    public void setDataDirectory(String dataDirectory) {
        this.dataDirectory = dataDirectory;
    }

    public void setInstitutions(List<Institution> institutions) {
        this.institutions = institutions;
    }

    public void setDataWriter(DataWriter dataWriter) {
        this.dataWriter = dataWriter;
    }

    public void setDataReader(DataReader dataReader) {
        this.dataReader = dataReader;
    }
}
