/*
 * Checks CourseConverter in both directions. AcademicCourse and PseudoCourse sources become course
 * code strings. A string is written into the destination course passed in, and that same object is
 * returned. A source of any other class raises Dozer's MappingException.
 */
package brivovio.dbtools.bean.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.dozer.MappingException;
import org.junit.Test;

import brivovio.commons.transfer.portability.AcademicCourse;
import brivovio.commons.transfer.portability.CourseMask;
import brivovio.commons.transfer.portability.PseudoCourse;
import brivovio.commons.transfer.portability.RawCourse;

public class CourseConverterTest {

	private final CourseConverter converter = new CourseConverter();

	@Test
	public void academicAndPseudoCoursesBecomeCodes() {
		AcademicCourse course = new AcademicCourse();
		course.setDepartment("MATH");
		course.setCourseNumber("101");
		// Without a mask, department and number are joined by '/'.
		assertEquals("MATH/101", converter.convert(null, course, String.class, AcademicCourse.class));
		course.setReferencedCourseMask(new CourseMask());
		course.getReferencedCourseMask().setDepartmentBegin(1);
		course.getReferencedCourseMask().setDepartmentEnd(5);
		course.getReferencedCourseMask().setCourseNumberBegin(6);
		course.getReferencedCourseMask().setCourseNumberEnd(9);
		// With the mask, the code is laid out by column: department in columns 1–5 and number in
		// 6–9 give 'MATH ' plus '101 ', nine characters in all.
		assertEquals("MATH 101 ", converter.convert(null, course, String.class, AcademicCourse.class));

		PseudoCourse pseudo = new PseudoCourse();
		pseudo.setCode("ELECT");
		assertEquals("ELECT", converter.convert(null, pseudo, String.class, PseudoCourse.class));
		// A null source gives null even when the destination already holds a value.
		assertNull(converter.convert("kept", null, String.class, AcademicCourse.class));
	}

	@Test
	public void codesAreWrittenIntoTheGivenCourse() {
		RawCourse raw = new RawCourse();
		assertSame(raw, converter.convert(raw, "HIST 110", RawCourse.class, String.class));
		assertEquals("HIST 110", raw.getCourseCode());
		PseudoCourse pseudo = new PseudoCourse();
		assertSame(pseudo, converter.convert(pseudo, "ELECT", PseudoCourse.class, String.class));
		assertEquals("ELECT", pseudo.getCode());
	}

	@Test(expected = MappingException.class)
	public void otherClassesFail() {
		// RawCourse works as a destination but not as a source.
		converter.convert(null, new RawCourse(), String.class, RawCourse.class);
	}
}
