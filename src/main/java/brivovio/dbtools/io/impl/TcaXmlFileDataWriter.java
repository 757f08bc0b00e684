/*
 * Converts each batch of TcaMaster rows into one TargetInstitution document and marshals it
 * through the injected Spring OXM Marshaller into its own numbered file. For every row, write
 * looks up master-reference records through the DAO, one for the row's own institution and one for
 * its source institution, and passes both to the mapping utilities. The first mapped result
 * becomes the container, and each later result adds its source institutions to it. File naming,
 * the data directory and gzip handling come from the parent writer, but the files are opened as
 * plain byte streams for the marshaller. init must run before write so that earlier files are
 * removed and numbering starts at zero.
 */
package brivovio.dbtools.io.impl;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.xml.transform.stream.StreamResult;

import org.springframework.oxm.Marshaller;

import brivovio.commons.transfer.portability.TargetInstitution;
import brivovio.commons.transfer.portability.mapper.TcaMappingUtils;
import brivovio.dbtools.bean.RBeanManager;

import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.dao.MastrefDao;
import uachieve.apis.transfer.TcaMaster;

/**
 * Maps TcaMaster objects to the portability schema and marshals them to a file
 */
public class TcaXmlFileDataWriter extends XmlFileDataWriter {

    private TcaMappingUtils mappingUtils;
    private Marshaller marshaller;
    private MastrefDao masterDao;

    /**
     * Unlike the parent, no XStream is built here, because output goes only through the
     * marshaller, so setMarshaller must be called before the first write.
     */
    @Override
    public void init(RBeanManager rbeanManager) {
        this.rbeanManager = rbeanManager;
        fileCount = 0;
        makeNew = true;
        // Must come after rbeanManager is stored, since the prefix of the files to delete comes
        // from it.
        deletePreviousFiles();
    }

    @Override
    public void write(List objectList) {
        try {
            // The flag is set again at the end of every call, so each write call opens a fresh
            // file, for example rules-0.gz and then rules-1.gz.
            if (makeNew) {
                makeNew = false;
                makeNewFile();
            }
            // Holds the document for the whole batch: the first mapped row becomes the container,
            // and later rows only add their source institutions to it.
            TargetInstitution xmlObject = null;
            Mastref mappedMastref = null;

            for (Object object : objectList) {
                TcaMaster tcaMaster = (TcaMaster) object;

                Mastref mastref = null;
                // The own-institution record is found by passing the row's instid and instcd again
                // in the source position. Once found, later rows in this batch reuse it. While the
                // lookup returns nothing, the field stays null and the query is repeated on the
                // next row.
                if (mappedMastref == null) {
                    List<Mastref> mappedList = masterDao.findMastref(tcaMaster.getComp_id().getInstidq(),
                            tcaMaster.getComp_id().getInstid(),
                            tcaMaster.getComp_id().getInstcd(),
                            tcaMaster.getComp_id().getInstid(),
                            tcaMaster.getComp_id().getInstcd(), false);
                    if (mappedList.size() > 0)
                        mappedMastref = mappedList.get(0);
                }

                List<Mastref> mastrefList = masterDao.findMastref(tcaMaster.getComp_id().getInstidq(),
                        tcaMaster.getComp_id().getInstid(),
                        tcaMaster.getComp_id().getInstcd(),
                        tcaMaster.getComp_id().getSourceId(),
                        tcaMaster.getComp_id().getSourceCd(), false);
                if (mastrefList.size() > 0) {
                    // Prefer the source mastref matching the rule's fyt, else the first one
                    for (Mastref mastref2 : mastrefList) {
                        // There is no break, so when several records share the rule's fyt, the
                        // last one wins. When none match, the first record is used. With an empty
                        // list, mastref stays null and is passed to the mapper as null.
                        if (mastref2.getComp_id().getMrfyt().equals(tcaMaster.getComp_id().getFyt()))
                            mastref = mastref2;
                    }
                    if (mastref == null)
                        mastref = mastrefList.get(0);
                }
                // Either Mastref argument may be null here, depending on the two lookups above.
                TargetInstitution masterXml = mappingUtils.mapToSchema(tcaMaster, mappedMastref, mastref);

                if (xmlObject == null)
                    xmlObject = masterXml;
                else
                    xmlObject.getSourceInstitution().addAll(masterXml.getSourceInstitution());
            }
            // Output the XML
            marshaller.marshal(xmlObject, new StreamResult(outputStream));
            // one document a file: the reader unmarshals each file once
            makeNew = true;
            // Closing ends this document and releases the file; the next write call numbers a new
            // one.
            close();
        } catch (IOException e1) {
            throw new RuntimeException("Error locating file", e1);
        }
    }

    /**
     * Overrides the parent to open raw byte streams rather than XStream object streams, because
     * marshal writes the XML bytes to the StreamResult itself. Append mode would extend a leftover
     * file of the same name, which deletePreviousFiles in init removes beforehand.
     */
    protected void makeNewFile() throws IOException {
        String fileName = dataDirectory + "/" + rbeanManager.getFileName() + "-" + (fileCount++) + "."
                + (gzipEnabled ? "gz" : "xml");
        currentFile = new File(fileName);
        logger.debug("Creating new data file [" + fileName + "]");
        if (gzipEnabled)
            outputStream =
                    new GZIPOutputStream(new FileOutputStream(currentFile, true));
        else
            outputStream =
                    new BufferedOutputStream(new FileOutputStream(currentFile, true));
    }

    /**
     * @return the mappingUtils
     */
    public TcaMappingUtils getMappingUtils() {
        return mappingUtils;
    }

    /**
     * @param mappingUtils the mappingUtils to set
     */
    public void setMappingUtils(TcaMappingUtils mappingUtils) {
        this.mappingUtils = mappingUtils;
    }

    /**
     * @param marshaller the marshaller to set
     */
    public void setMarshaller(Marshaller marshaller) {
        this.marshaller = marshaller;
    }

    /**
     * @return the marshaller
     */
    public Marshaller getMarshaller() {
        return marshaller;
    }


    /**
     * @return the masterDao
     */
    public MastrefDao getMasterDao() {
        return masterDao;
    }

    /**
     * @param masterDao the masterDao to set
     */
    public void setMasterDao(MastrefDao masterDao) {
        this.masterDao = masterDao;
    }
}
