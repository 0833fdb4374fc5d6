/*
 * Shared holder for one report string, set and read through the single instance; the field is also
 * public, so code can read or write it directly.
 */
package com.garriro.tbleader.model;

public class PatternReportManager {
    public String report;

    private static final class FutureMultiManagerHolder {
        public static PatternReportManager manager = new PatternReportManager();
    }

    public static PatternReportManager getInstance() {
        return FutureMultiManagerHolder.manager;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }


}
