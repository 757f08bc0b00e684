/*
 * Dozer custom converter that maps between course objects and their string course codes.
 * AcademicCourse and PseudoCourse sources become a code string. A String source is written into an
 * existing RawCourse or PseudoCourse destination.
 */
package brivovio.dbtools.bean.mapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dozer.CustomConverter;
import org.dozer.MappingException;

import brivovio.commons.transfer.portability.AcademicCourse;
import brivovio.commons.transfer.portability.PseudoCourse;
import brivovio.commons.transfer.portability.RawCourse;

import uachieve.apis.common.util.CourseUtils;

public class CourseConverter implements CustomConverter{
	protected Log     logger      = LogFactory.getLog(getClass());

	@Override
	public Object convert(Object destinationFieldValue,
			Object sourceFieldValue, Class<?> destinationClass,
			Class<?> sourceClass) {
		// A null source maps to null whatever the classes are, so the branches below can cast
		// without a null check.
		if(sourceFieldValue == null)
		    return null;
		
		// Turn map-form course->code
		if(sourceClass.equals(AcademicCourse.class)){
			AcademicCourse course = (AcademicCourse) sourceFieldValue;
			// Without a course mask the code is department and number joined by a slash, for
			// example "MATH" and "101" give "MATH/101".
			if(course.getReferencedCourseMask()==null)
				return course.getDepartment() + "/"+ course.getCourseNumber();
			// With a mask, the department and number are passed to CourseUtils together with the
			// mask's begin and end bounds for each part.
			String code = CourseUtils.buildCourse(
					course.getDepartment(), 				course.getCourseNumber(), 
					course.getReferencedCourseMask().getDepartmentBegin(),	 course.getReferencedCourseMask().getDepartmentEnd(), 
					course.getReferencedCourseMask().getCourseNumberBegin(), course.getReferencedCourseMask().getCourseNumberEnd());
			logger.info("Formatted Course'"+code+"'");
			return code;
		}else if (sourceClass.equals(PseudoCourse.class)){
			return ((PseudoCourse)sourceFieldValue).getCode();
		}else if (sourceClass.equals(String.class)){
			// The string is stored on the destination object already supplied. Destinations of
			// other types, including null, are returned unchanged.
			if (destinationFieldValue instanceof RawCourse){
				((RawCourse)destinationFieldValue).setCourseCode((String)sourceFieldValue);
			}else if (destinationFieldValue instanceof PseudoCourse){
				((PseudoCourse)destinationFieldValue).setCode((String)sourceFieldValue);
			}
			return destinationFieldValue;
		}else{
			// Any other source class fails the mapping, and the message includes both values.
			throw new MappingException("Can't convert "+destinationFieldValue+" and "+sourceFieldValue);
		}
	}
}
