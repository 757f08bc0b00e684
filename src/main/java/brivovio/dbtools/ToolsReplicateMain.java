package brivovio.dbtools;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import brivovio.dbtools.manager.DBToolsRole;
import brivovio.dbtools.manager.ReplicationStation;

/**
 * Main class to run the tools replicate jar.
 *
 */
public class ToolsReplicateMain {

	public static void main(String[] args) throws Exception{
		// The first argument must name a DBToolsRole constant. With no arguments at all, args[0]
		// throws ArrayIndexOutOfBoundsException before any check runs.
		DBToolsRole role = resolveRole(args[0]);
		ApplicationContext  context = new ClassPathXmlApplicationContext(role.getContext());
		run(context, role, args);
	}

	/**
	 * Validate argument and print the role message to console
	 *
	 * @param arg	to be validated
	 * @return		DBToolsRole from the argument
	 * @throws		RuntimeException if the argument is blank
	 */
	private static DBToolsRole resolveRole(String arg) {
		String role = StringUtils.trimToEmpty(arg);
		if (StringUtils.isBlank(arg)) {
			throw new RuntimeException("No role defined as first argument, use one of {streaming, readToFile, writeFromFile} ");
		}
		// valueOf needs an exact, case-sensitive constant name after trimming; any other name
		// throws IllegalArgumentException.
		DBToolsRole r = DBToolsRole.valueOf(role);
		System.out.println(r.getMessage());
		return r;
	}

	/**
	 * Get replicationStation bean and let it process the role.
	 *
	 * @param context		representing xml context to load
	 * @param role			specified
	 * @param args			command-line arguments
	 */
	private static void run(ApplicationContext context, DBToolsRole role, String[] args) {
		ReplicationStation rs = (ReplicationStation) context.getBean("replicationStation");
		// The full args array is passed on, with the role name still at index 0.
		rs.process(role, args);
	}

}
