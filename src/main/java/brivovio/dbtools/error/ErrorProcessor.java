/*
 * Writes an exception's details to both standard output and the log4j logger. It writes the
 * exception's text and message, then those of its direct cause, then each stack frame as class
 * name and line number.
 */
package brivovio.dbtools.error;

import org.apache.log4j.Logger;

public class ErrorProcessor {

	private static final Logger logger = Logger.getLogger(ErrorProcessor.class);
	
	public static void processError(Exception ex){
		System.out.println(ex.toString());
		logger.error(ex.toString());
		System.out.println(ex.getMessage());
		logger.error(ex.getMessage());
		// Only one level of cause is reported; causes nested deeper are not walked.
		if(null != ex.getCause()){
			System.out.println(ex.getCause().toString());
			logger.error(ex.getCause().toString());
			System.out.println(ex.getCause().getMessage());
			logger.error(ex.getCause().getMessage());
		}
		// Frames show only the class and line number, not the method name.
		for(StackTraceElement ste : ex.getStackTrace()){
			System.out.println("  [STACKTRACE]  "+ste.getClassName()+":"+ste.getLineNumber()+"");
			logger.error("  [STACKTRACE]  "+ste.getClassName()+":"+ste.getLineNumber()+"");
		}
		if(null != ex.getCause()){
			for(StackTraceElement ste : ex.getCause().getStackTrace()){
				System.out.println("  [STACKTRACE]-[CAUSE]   "+ste.getClassName()+":"+ste.getLineNumber()+"");
				logger.error("  [STACKTRACE]-[CAUSE]   "+ste.getClassName()+":"+ste.getLineNumber()+"");
			}
		}
	}

}
