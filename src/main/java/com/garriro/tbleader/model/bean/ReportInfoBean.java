/*
 * Holds the state of a report: a finished flag, a running-info text, and the report content as a
 * Base64 string, with a toString for inspection.
 */
package com.garriro.tbleader.model.bean;

public class ReportInfoBean {

    private boolean IsFinished;
    private String RunningInfo;
    private String ReportBase64Data;

    public boolean isFinished() {
        return IsFinished;
    }

    public void setFinished(boolean finished) {
        IsFinished = finished;
    }

    public String getRunningInfo() {
        return RunningInfo;
    }

    public void setRunningInfo(String runningInfo) {
        RunningInfo = runningInfo;
    }

    public String getReportBase64Data() {
        return ReportBase64Data;
    }

    public void setReportBase64Data(String reportBase64Data) {
        ReportBase64Data = reportBase64Data;
    }

    @Override
    public String toString() {
        // The whole ReportBase64Data string is included, so the output grows with the size of the
        // report.
        return "ReportInfoBean{" +
                "IsFinished=" + IsFinished +
                ", RunningInfo='" + RunningInfo + '\'' +
                ", ReportBase64Data='" + ReportBase64Data + '\'' +
                '}';
    }


}
