/*
 * Static logging front end: every v/d/i/w/e call funnels into one private log method, which builds
 * the full tag, adds a stack trace when a throwable is given, and sends the line to logcat and to
 * a daily file. All settings live in static fields that every caller shares. sDir starts null, so
 * no file output happens until init runs. File writes go through write under the class lock.
 */
package com.garriro.common.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log writer behind Logger: lines go to logcat when setLogcat(true), and, once init(level, dir) has
 * named a folder, every line at or above that level (android.util.Log priorities, 3 = DEBUG) is
 * appended to dir/yyyy-MM-dd.log.
 */
public final class XLogger {
    private static boolean sLogcat;
    /**
     * This threshold is read only once sDir is non-null, and init always replaces it.
     */
    private static int sLevel = Log.VERBOSE;
    private static File sDir;
    private static String sGlobalTag = "";

    private XLogger() {
    }

    public static synchronized void init(int level, String dir) {
        sLevel = level;
        // Creates the folder together with any missing parent folders.
        sDir = new File(dir);
        sDir.mkdirs();
    }

    public static void setLogcat(boolean logcat) {
        sLogcat = logcat;
    }

    public static void setGloableTag(String tag) {
        // Null becomes empty so that the concatenation in log never prefixes tags with "null".
        sGlobalTag = tag == null ? "" : tag;
    }

    public static void v(String tag, String msg) { log(Log.VERBOSE, tag, msg, null); }
    public static void v(String tag, String msg, Throwable tr) { log(Log.VERBOSE, tag, msg, tr); }
    public static void d(String tag, String msg) { log(Log.DEBUG, tag, msg, null); }
    public static void d(String tag, String msg, Throwable tr) { log(Log.DEBUG, tag, msg, tr); }
    public static void i(String tag, String msg) { log(Log.INFO, tag, msg, null); }
    public static void i(String tag, String msg, Throwable tr) { log(Log.INFO, tag, msg, tr); }
    public static void w(String tag, String msg) { log(Log.WARN, tag, msg, null); }
    public static void w(String tag, String msg, Throwable tr) { log(Log.WARN, tag, msg, tr); }
    public static void e(String tag, String msg) { log(Log.ERROR, tag, msg, null); }
    public static void e(String tag, String msg, Throwable tr) { log(Log.ERROR, tag, msg, tr); }

    private static void log(int priority, String tag, String msg, Throwable tr) {
        // No separator is inserted: a global tag "App" with tag "Net" gives "AppNet".
        String full = sGlobalTag + tag;
        // A null msg becomes the text "null" in both branches.
        String text = tr == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(tr);
        if (sLogcat) {
            Log.println(priority, full, text);
        }
        // The logcat switch and the file threshold are independent. After init(3, dir), a DEBUG
        // (3) line reaches the file and a VERBOSE (2) line does not, while logcat gets both.
        if (sDir != null && priority >= sLevel) {
            write(priority, full, text);
        }
    }

    /**
     * Synchronized so that lines from different threads do not interleave in the file.
     */
    private static synchronized void write(int priority, String tag, String text) {
        Date now = new Date();
        // The file name and the line timestamp come from the same Date, so a line written around
        // midnight lands in the file that matches its own time.
        File file = new File(sDir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        try (FileWriter w = new FileWriter(file, true)) {
            // The letter index is priority minus VERBOSE, clamped to 0..4: VERBOSE (2) gives 'V',
            // ERROR (6) gives 'E', and ASSERT (7) clamps to 'E'.
            w.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + ' '
                    + "VDIWE".charAt(Math.max(0, Math.min(4, priority - Log.VERBOSE))) + '/' + tag + ": " + text + '\n');
        } catch (Exception e) {
            // The failure is reported straight to logcat rather than through log, so it is never
            // written to the file and nothing is thrown to the caller.
            Log.w("XLogger", "log file not written", e);
        }
    }
}
