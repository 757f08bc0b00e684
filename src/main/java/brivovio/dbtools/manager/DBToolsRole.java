/*
 * Names each way the tool can run and ties it to two things: a mode number saying whether the run
 * reads, writes or streams, and an ordered list of XML context resources that together set that
 * run up. The constants differ mainly in which origin setup they pull in (plain, ps_ or banner_
 * prefixed) and which role file they add. ReplicationStation.addResults switches on getMode() to
 * decide whether reader counts, writer counts or both are kept. Every list ends with
 * custom-context.xml.
 */
package brivovio.dbtools.manager;

public enum DBToolsRole {

    /**
     * Plain streaming: reads through the ORIGIN session factory and database reader, writes
     * through the DESTINATION factory and database writer, with role-streaming.xml on top.
     */
    streaming("streaming",
            DBToolsRole.STREAM,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/database-reader.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/database-writer.xml",
                    "brivovio/dbtools/context/role-streaming.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "custom-context.xml"}),
    /**
     * Same pieces as streaming, but the origin comes from ps_ORIGIN_sessionFactory.xml plus the
     * root-level ps-bootstrap.xml, and the reader, writer and cache files appear in a different
     * order. Its message opens with a newline, unlike streaming's bare word.
     */
    psstreaming("\nDBTools role [streaming between databases]",
            DBToolsRole.STREAM,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/database-reader.xml",
                    "brivovio/dbtools/context/ps_ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/database-writer.xml",
                    "brivovio/dbtools/context/role-streaming.xml",
                    "ps-bootstrap.xml",
                    "custom-context.xml"}),
    /**
     * Banner variant of streaming: banner_ORIGIN_sessionFactory.xml replaces the ORIGIN factory,
     * and banner-enable-uachieve.xml and banner-bootstrap.xml are added from the classpath root
     * before custom-context.xml.
     */
    bannerStreaming("\nDBTools role [streaming between databases]",
            DBToolsRole.STREAM,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/database-reader.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/database-writer.xml",
                    "brivovio/dbtools/context/role-streaming.xml",
                    "brivovio/dbtools/context/banner_ORIGIN_sessionFactory.xml",
                    "banner-enable-uachieve.xml",
                    "banner-bootstrap.xml",
                    "custom-context.xml"}),
    /**
     * READ role with only the origin side: it has the ORIGIN factory and database reader but no
     * DESTINATION factory or database writer, and role-read-to-file.xml takes the place of
     * role-streaming.xml.
     */
    readToFile("read to xml file", DBToolsRole.READ,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/database-reader.xml",
                    "brivovio/dbtools/context/role-read-to-file.xml",
                    "custom-context.xml"}),
    /**
     * Unlike readToFile, this READ role also loads the DESTINATION session factory and adds
     * ps-stream-to-file.xml after ps-bootstrap.xml.
     */
    psReadToFile("read to xml file", DBToolsRole.READ,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/ps_ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/database-reader.xml",
                    "brivovio/dbtools/context/role-read-to-file.xml",
                    "ps-bootstrap.xml",
                    "brivovio/dbtools/context/ps-stream-to-file.xml",
                    "custom-context.xml"}),
    /**
     * Banner READ role; like psReadToFile it includes the DESTINATION factory, but it has no
     * stream-to-file resource.
     */
    bannerReadToFile("read to xml file", DBToolsRole.READ,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/database-reader.xml",
                    "brivovio/dbtools/context/role-read-to-file.xml",
                    "brivovio/dbtools/context/banner_ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "banner-bootstrap.xml",
                    "banner-enable-uachieve.xml",
                    "custom-context.xml"}),
    /**
     * The only role here without dao-ctx.xml or any origin factory: it writes through the
     * DESTINATION factory and database writer and adds basic-bm.xml and role-write-from-file.xml.
     */
    writeFromFile("write from xml file", DBToolsRole.WRITE,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/database-writer.xml",
                    "brivovio/dbtools/context/basic-bm.xml",
                    "brivovio/dbtools/context/role-write-from-file.xml",
                    "custom-context.xml"}),
    /**
     * Uses the two portability context files instead of reader, writer or role files, and loads
     * both session factories.
     */
    readToFileTca("tca xml read", DBToolsRole.READ,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/tca-portability-context.xml",
                    "brivovio/commons/transfer/portability/context/portability-context.xml",
                    "custom-context.xml"}),
    /**
     * Holds the same files as readToFileTca with the two portability files in the opposite order;
     * only that order, the message and the WRITE mode set it apart.
     */
    writeFromFileTca("tca xml write", DBToolsRole.WRITE,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/commons/transfer/portability/context/portability-context.xml",
                    "brivovio/dbtools/context/tca-portability-context.xml",
                    "custom-context.xml"}),

    /**
     * The writeFromFile list plus dao-ctx.xml, the ORIGIN factory and tes-import-context.xml.
     */
    writeTesFromFileTca("tes csv write", DBToolsRole.WRITE,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/database-writer.xml",
                    "brivovio/dbtools/context/basic-bm.xml",
                    "brivovio/dbtools/context/role-write-from-file.xml",
                    "brivovio/dbtools/context/tes-import-context.xml",
                    "custom-context.xml"}),
    /**
     * The streaming list with role-mass-student-clone.xml added just before custom-context.xml,
     * run in STREAM mode.
     */
    massStudentCloner("massStudentCloner", DBToolsRole.STREAM,
            new String[] {"brivovio/dbtools/context/app-ctx.xml",
                    "brivovio/dbtools/context/dao-ctx.xml",
                    "brivovio/dbtools/context/ORIGIN_sessionFactory.xml",
                    "brivovio/dbtools/context/database-reader.xml",
                    "brivovio/dbtools/context/DESTINATION_sessionFactory.xml",
                    "brivovio/dbtools/context/database-writer.xml",
                    "brivovio/dbtools/context/role-streaming.xml",
                    "brivovio/dbtools/context/uachieve-cache-manager.xml",
                    "brivovio/dbtools/context/role-mass-student-clone.xml",
                    "custom-context.xml"});

    /**
     * Display text for the role; two streaming roles start with a newline, and the three plain
     * READ roles share the same text.
     */
    private String message;
    private int mode;
    private String[] context;

    /**
     * Mode numbers: READ -1, STREAM 0, WRITE 1. They must stay distinct compile-time constants
     * because ReplicationStation uses them as switch case labels.
     */
    public static final int READ = -1;
    public static final int WRITE = 1;
    public static final int STREAM = 0;

    private DBToolsRole(String message, int mode, String[] context) {
        this.message = message;
        this.mode = mode;
        this.context = context;
    }

    public String getMessage() {
        return message;
    }

    public String[] getContext() {
        // Returns the stored array itself, not a copy, so a caller that changes an element changes
        // it for every later use of this constant.
        return this.context;
    }

    public int getMode() {
        return this.mode;
    }
}
