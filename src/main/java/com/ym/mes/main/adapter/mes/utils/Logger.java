/*
 * Builds Android log tags, and formats messages for logcat. log puts the file name, line number
 * and method of stack frame 4 in front of the message. print then cuts the text to 4000 characters
 * and sends it under the fixed tag LOG_PREFIX, at the level chosen by logType. makeLogTag is not
 * part of that path.
 */
package com.ym.mes.main.adapter.mes.utils;

import android.util.Log;

/**
 * Log utility class used for printing logs to the console (IDE logcat)
 */
public class Logger {
	private static final String LOG_PREFIX = "mes_logger_";
	private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
	private static final int MAX_LOG_TAG_LENGTH = 23;
	private static final int MAX_LOG_LEN = 4000;
	private enum logType {
		verbose, info, debug, warn, error
	}

	public static String makeLogTag(String tag) { 
		String str;
		// The room left for tag is 23 minus the 11-character prefix, which is 12 characters. A
		// longer tag keeps only its first 11 characters, so a 20-character tag gives a
		// 22-character result, while a 12-character tag gives 23. A null tag throws at length().
		if (tag.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
			str = LOG_PREFIX + tag.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
		} else {
			str = LOG_PREFIX + tag;
		}
		return str;
    }
	
	public static String makeLogTag(Class cls) {
		// An anonymous class has an empty simple name, so it gets the bare prefix.
		String str = makeLogTag(cls.getSimpleName());
		return str;
	}

	private static String buildLogMsg(Object... msg) {
		StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
		StringBuilder m = new StringBuilder();
		for (Object o : msg) {
			// String.valueOf turns a null argument into "null", and the parts are joined with no
			// separator.
			m.append(String.valueOf(o));
		}
		return m.toString();
	}

	// 문자열 format 처리.
	private static StringBuilder msgBuilder = new StringBuilder();
	private static void log(logType type, String msg) {

		// A new builder on each call keeps text from the previous message out of this one.
		msgBuilder = new StringBuilder();
		try {
			// Index 4 depends on how many calls lie between getStackTrace and the caller, so
			// adding or removing a wrapper method changes which frame is reported. The output
			// looks like " (Foo.java:42) [bar()]  == msg".
			msgBuilder.append(" (")
					.append(Thread.currentThread().getStackTrace()[4].getFileName())
					.append(":")
					.append(Thread.currentThread().getStackTrace()[4].getLineNumber())
					.append(")")
					.append(" ")
					.append("[")
					.append(Thread.currentThread().getStackTrace()[4].getMethodName())
					.append("()")
					.append("]")
					.append(" ")
					.append(" == ")
					.append(msg);

		} catch (Exception e) {
			//Exception 시 stackTrace 를 출력하고 메시지만 표출
			e.printStackTrace();
			// Whatever was appended before the failing lookup stays, so this fallback can start
			// with a partial prefix.
			msgBuilder.append(msg);
		}

		print(type, msgBuilder.toString());
	}

	/* 허용되는 길이를 넘어갈 경우 가능한 길이까지만 표출 */
	private static void print(logType type, String msg) {
		// For example, a 5000-character message keeps its first 4000 characters, and the rest is
		// dropped.
		if (msg.length() > MAX_LOG_LEN) {
			msg = msg.substring(0, MAX_LOG_LEN);
		}

		if(type == logType.verbose) {
			Log.v(LOG_PREFIX, msg);
		} else if(type == logType.info) {
			Log.i(LOG_PREFIX, msg);
		} else if(type == logType.warn) {
			Log.w(LOG_PREFIX, msg);
		} else if(type == logType.error) {
			Log.e(LOG_PREFIX, msg);
		} else {
			// debug, and any value not matched above, logs at debug level.
			Log.d(LOG_PREFIX, msg);
		}
	}

	// DEBUG
	public static final void d(Object... args) {
	}

	// ERROR
	public static final void e(Object... args) {
	}

	// INFO
	public static final void i(Object... args) {
	}

	// VERBOSE
	public static final void v(Object... args) {
	}

	// WARN
	public static final void w(Object... args) {
	}
}
