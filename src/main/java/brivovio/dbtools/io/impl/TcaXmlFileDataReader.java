/*
 * Reads TCA data from XML files, one document per file: each getData call opens the next file,
 * unmarshals it into a TargetInstitution and maps that to TcaMaster beans, optionally rewriting
 * course strings with department and course bounds taken from Mastref records. The file list,
 * stream and counters it works with (fileArray, fileArrayIndex, inputStream, nextFile, totalCount)
 * are inherited from XmlFileDataReader. init must run first; it resets them and calls initialize.
 * getData returns null once every file has been read.
 */
package brivovio.dbtools.io.impl;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang.StringUtils;
import org.springframework.oxm.Unmarshaller;

import brivovio.commons.transfer.portability.TargetInstitution;
import brivovio.commons.transfer.portability.mapper.TcaMappingUtils;
import brivovio.dbtools.bean.RBeanManager;

import uachieve.apis.common.util.CourseUtils;
import uachieve.apis.mastref.Mastref;
import uachieve.apis.mastref.MastrefPK;
import uachieve.apis.mastref.dao.MastrefDao;
import uachieve.apis.transfer.TcaMaster;
import uachieve.apis.transfer.TcaRule;
import uachieve.apis.transfer.TcaSource;
import uachieve.apis.transfer.TcaTarget;

/**
 * 
 * App context requires: mappingUtils TcaMappingUtils; unmarshaller Unmarshaller;
 * & masterDao MastrefDao USED FOR TCA
 */

public class TcaXmlFileDataReader extends XmlFileDataReader {

    private TcaMappingUtils mappingUtils;

    private Unmarshaller unmarshaller;

    private MastrefDao masterDao;
    
    /**
     * Off by default; when set, course strings in the mapped beans are rewritten before they are
     * returned.
     */
    private boolean reformatCourses = false;
    
    /**
     * Separator that splits a course string into department and course number.
     */
    private char reformatCourseToken;
    
    @SuppressWarnings("unchecked")
    @Override
    public List getData() {
        try {
            // Null here means every file in fileArray has been read.
            if (!initializeObjectInputStream()) {
                return null;
            }
            List data = new ArrayList();

            try {
                // A fresh Mastref with an empty key and a fresh map are handed to the mapper for
                // each file.
                Mastref mastref = new Mastref();
                mastref.setComp_id(new MastrefPK());

                HashMap mastrefs = new HashMap();

                TargetInstitution targetInstitution = (TargetInstitution) unmarshaller.unmarshal(new StreamSource(
                        inputStream));

                List<TcaMaster> tempBeans = new ArrayList<TcaMaster>();
                mappingUtils.mapToUachieve(targetInstitution, tempBeans, mastref, mastrefs);

                // Rewriting happens before the beans are added, so the returned beans carry the
                // rewritten courses.
                if(reformatCourses)
                {
                	reformatCourses(targetInstitution, tempBeans);
                }
                
                data.addAll(tempBeans);
                // each file holds one document
                inputStream.close();
                // Marks the file done so the next call opens the following one.
                nextFile = true;

            } catch (EOFException e) {
                // An early end of stream closes and skips the file, returning an empty list.
                inputStream.close();
                nextFile = true;
            } catch (Exception e) {
                // Any other failure, in parsing, mapping or rewriting, is printed and the file
                // skipped; since beans are added last, the returned list is empty rather than
                // null, so reading goes on with the next file.
                inputStream.close();
                nextFile = true;
                e.printStackTrace();
            }

            if (logger.isTraceEnabled()) {
                logger.trace("Inserting rows " + (totalCount + 1) + " - " + (totalCount + data.size()) + " for "
                        + rbeanManager.getBeanName());
            }

            // Running count of beans returned since init, used only for the trace line.
            totalCount += data.size();

            return data;

        } catch (IOException e) {
            // An IOException from opening or closing a file ends the read with an unchecked
            // exception.
            throw new RuntimeException("Error loading file", e);
        }

    }

    private void reformatCourses(TargetInstitution targetInstitution, List<TcaMaster> tempBeans) {
		String dept = null, crs = null;
		
		// The target institution's own Mastref, found with the code set padded to 2, the
		// identifier to 8 (passed twice), the sub-identifier to 3 (three blanks when empty) and
		// first effective year plus term to 6; its bounds format the target courses.
		Mastref institutionMastref = masterDao.findMastref(StringUtils.rightPad(targetInstitution.getInstitution().getInstitutionIdentifier().getCodeSet(), 2),
				StringUtils.rightPad(targetInstitution.getInstitution().getInstitutionIdentifier().getValue(), 8),
				StringUtils.rightPad(StringUtils.defaultIfEmpty(targetInstitution.getInstitution().getInstitutionSubIdentifier(), "   "), 3),
				StringUtils.rightPad(targetInstitution.getInstitution().getInstitutionIdentifier().getValue(), 8),
				StringUtils.rightPad(StringUtils.defaultIfEmpty(targetInstitution.getInstitution().getInstitutionSubIdentifier(), "   "), 3),
				StringUtils.rightPad(targetInstitution.getInstitution().getEffectiveDate().getFirstEffectiveYearTerm().getYear() + targetInstitution.getInstitution().getEffectiveDate().getFirstEffectiveYearTerm().getTerm(), 6),
				false);

		for(TcaMaster currBean : tempBeans)
		{
			// Each bean's source Mastref comes from its key, padded to 2, 6, 3, 6, 3 and 6
			// characters; its bounds format that bean's source courses.
			Mastref inst = masterDao.findMastref(StringUtils.rightPad(currBean.getComp_id().getInstidq(), 2),
					StringUtils.rightPad(currBean.getComp_id().getInstid(), 6),
					StringUtils.rightPad(StringUtils.defaultIfEmpty(currBean.getComp_id().getInstcd(), "   "), 3),
					StringUtils.rightPad(currBean.getComp_id().getSourceId(), 6),
					StringUtils.rightPad(StringUtils.defaultIfEmpty(currBean.getComp_id().getSourceCd(), "   "), 3),
					StringUtils.rightPad(currBean.getComp_id().getFyt(), 6),
					false);
						
			Set<TcaRule> tcaRules = currBean.getTcaRules();
						
			for(TcaRule tcaRule : tcaRules){
				
				Set<TcaSource> tcaSources = tcaRule.getTcaSources();
					
				for(TcaSource tcaSource : tcaSources){
						
					// if tcaSource pflg is defined, not a tcacourse
						
					if(StringUtils.isBlank(tcaSource.getPflg())){
							
						// E.g. with token '-', MATH-101 gives department MATH and course 101, and
						// A-B-C uses only A and B; split drops empty parts, so -101 yields one
						// part and is left as it is.
						String[] split = StringUtils.split(tcaSource.getCourse(), reformatCourseToken);
						// a course written without the token is kept as it is
						if(split.length < 2) continue;
						dept = split[0];
						crs = split[1];

						tcaSource.setCourse(CourseUtils.buildCourse(dept, crs, inst.getDeptbgn(), inst.getDeptend(), inst.getCrsbgn(), inst.getCrsend()));
					}
				}
					
				Set<TcaTarget> tcaTargets = tcaRule.getTcaTargets();
					
				for(TcaTarget tcaTarget : tcaTargets){
						
					// if tcaTarget pflg is defined, not a tcacourse
						
					if(StringUtils.isBlank(tcaTarget.getPflg())){
							
						// Target courses split the same way but take their bounds from the target
						// institution's Mastref.
						String[] split = StringUtils.split(tcaTarget.getCourse(), reformatCourseToken);
						// a course written without the token is kept as it is
						if(split.length < 2) continue;
						dept = split[0];
						crs = split[1];

						tcaTarget.setCourse(CourseUtils.buildCourse(dept, crs, institutionMastref.getDeptbgn(), institutionMastref.getDeptend(), institutionMastref.getCrsbgn(), institutionMastref.getCrsend()));
					}
				}
			}			
		}
	}

	public void init(RBeanManager rbeanManager) {
        this.rbeanManager = rbeanManager;
        super.init();
        // Starting with nextFile true makes the first getData open the first file.
        fileArrayIndex = 0;
        nextFile = true;
        totalCount = 0;
        initialize();

    }

    private boolean initializeObjectInputStream() throws IOException {

        // A file is opened only once the previous one is finished; otherwise this returns false.
        if (nextFile) {

            // E.g. with 3 files and index 3: 3 + 1 > 3, so no file is left.
            if ((fileArrayIndex + 1) > fileArray.length) {
                return false;
            }

            nextFile = false;

            String fileName = dataDirectory + "/" + fileArray[fileArrayIndex++];

            System.out.println("reading " + fileName);

            logger.debug("Reading data file " + fileName);

            if (gzipEnabled) {
                inputStream = new GZIPInputStream(new FileInputStream(new File(fileName)));
            } else {
                inputStream = new BufferedInputStream(new FileInputStream(new File(fileName)));
            }
            return true;

        } else {
            return false;
        }

    }

    public TcaMappingUtils getMappingUtils() {
        return mappingUtils;
    }

    public void setMappingUtils(TcaMappingUtils mappingUtils) {
        this.mappingUtils = mappingUtils;
    }

    public Unmarshaller getUnmarshaller() {
        return unmarshaller;
    }

    public void setUnmarshaller(Unmarshaller unmarshaller) {
        this.unmarshaller = unmarshaller;
    }

    public MastrefDao getMasterDao() {
		return masterDao;
	}

	public void setMasterDao(MastrefDao masterDao) {
		this.masterDao = masterDao;
	}

	public boolean isReformatCourses() {
		return reformatCourses;
	}

	public void setReformatCourses(boolean reformatCourses) {
		this.reformatCourses = reformatCourses;
	}

	public char getReformatCourseToken() {
		return reformatCourseToken;
	}

	public void setReformatCourseToken(char reformatCourseToken) {
		this.reformatCourseToken = reformatCourseToken;
	}

}
