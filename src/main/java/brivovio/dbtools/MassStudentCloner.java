package brivovio.dbtools;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import brivovio.dbtools.manager.DBToolsRole;
import brivovio.dbtools.manager.StudentBorgCube;

/**
 *
 * This is a separate class for mass cloning
 *
 */
public class MassStudentCloner {


	/**
	 * Runs only the massStudentCloner role, with the fixed values passed to cloneStudents below.
	 */
	public static void main(String[] args) {
		DBToolsRole role = DBToolsRole.massStudentCloner;
		// The role decides which Spring XML context file is loaded, and so which beans exist.
		ApplicationContext  context = new ClassPathXmlApplicationContext(role.getContext());
		run(context, role, args);
	}

	private static void run(ApplicationContext context, DBToolsRole role, String[] args) {
		StudentBorgCube sbc = (StudentBorgCube) context.getBean("studentBorgCube");
		sbc.cloneStudents("73","002199",10000,"CLNAC");
	}


}
