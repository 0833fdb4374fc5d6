// Stand-in for LogUtils (com.apkfuns.logutils): the log settings the app configures.
package com.apkfuns.logutils;

public class LogConfig {
    boolean allowLog = true;
    String tagPrefix = "";
    /**
     * Only stored: LogUtils here applies neither borders nor a tag format, unlike the library,
     * which draws borders around logs and formats tags.
     */
    boolean showBorders;
    String formatTag = "";

    public LogConfig configAllowLog(boolean allow) {
        allowLog = allow;
        return this;
    }

    public LogConfig configTagPrefix(String prefix) {
        tagPrefix = prefix;
        return this;
    }

    public LogConfig configShowBorders(boolean show) {
        showBorders = show;
        return this;
    }

    public LogConfig configFormatTag(String format) {
        formatTag = format;
        return this;
    }
}
