/*
 * Builds prefixed log tags and formats messages with the calling file, line and method before
 * passing them to android.util.Log under the fixed LOG_PREFIX tag. The public level methods d, e,
 * i, v and w have empty bodies, so calling them outputs nothing.
 */
package com.ym.mes.utils;

import android.util.Log;

/**
 * <pre>
 * Simple logger class that prepends all logs with a common prefix.
 * 모든 로그에 접두어를 추가하는 하는 간단한 로그 클래스입니다.
 *
 *</pre>
 */
public class Logger {
    private static StringBuilder msgBuilder;
    private static final String LOG_PREFIX = "panpacific_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;
    private static final int MAX_LOG_LEN = 4000;

    //로그태그 지정
    public static String makeLogTag(String str) {
        int iStr = str.length();

        // With the 11-character prefix and a cap of 23, names up to 12 characters are kept whole;
        // longer ones are cut to 11, so "MainActivityHelper" gives "panpacific_MainActivit", 22
        // characters.
        if (iStr > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH)
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);

        return LOG_PREFIX + str;
    }

    //로그태그 지정
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }


    private static String buildLogMsg(Object... args) {
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

        StringBuilder sb = new StringBuilder();

        for (Object arg : args) {
            // String.valueOf makes null arguments appear as the text "null".
            sb.append(String.valueOf(arg));
        }

        return sb.toString();

    }

    // 로그 출력 비활성화 상태
    public static final void d(Object... args) {
    }

    public static final void e(Object... args) {
    }

    public static final void i(Object... args) {
    }

    public static final void v(Object... args) {
    }

    public static final void w(Object... args) {
    }


    private static void log(logType l, String msg) {
        // msgBuilder is one static field, replaced on every call.
        msgBuilder = new StringBuilder();
        // 호출한 위치 구해서 로그 추가.
        try {
            // Index 4 of the current stack trace is read three times, for file name, line number
            // and method name.
            msgBuilder.append(" (").append(Thread.currentThread().getStackTrace()[4].getFileName())
                    .append(":").append(Thread.currentThread().getStackTrace()[4].getLineNumber())
                    .append(")")
                    .append(" ").append("[")
                    .append(Thread.currentThread().getStackTrace()[4].getMethodName()).append("()")
                    .append("]").append(" ").append(" == ").append(msg);
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the frame fails, whatever was already appended, such as " (", stays ahead
            // of the raw message.
            msgBuilder.append(msg);
        }
        Logger.print(l, msgBuilder.toString());
    }

    private static void print(logType l, String msg) {
        // Longer messages are cut at 4000 characters, so a 5000-character message loses its last
        // 1000.
        if (msg.length() > MAX_LOG_LEN) msg = msg.substring(0, MAX_LOG_LEN);

        // Every level logs under LOG_PREFIX itself, not a tag from makeLogTag; debug and any
        // unmatched type go to Log.d.
        if (l == logType.verbose)
            Log.v(LOG_PREFIX, msg);
        else if (l == logType.info)
            Log.i(LOG_PREFIX, msg);
        else if (l == logType.warn)
            Log.w(LOG_PREFIX, msg);
        else if (l == logType.error)
            Log.e(LOG_PREFIX, msg);
        else
            Log.d(LOG_PREFIX, msg);
    }

    private enum logType {
        verbose, info, debug, warn, error
    }

}
