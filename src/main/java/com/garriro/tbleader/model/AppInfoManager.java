/*
 * Process-wide singleton that records loading metrics: a first-page time that can only grow, a
 * customer-load time string with its customer count, and raw start and end timestamps. The
 * instance is created on the first getInstance call and shared by every caller.
 */
package com.garriro.tbleader.model;

public class AppInfoManager {
    private int firstPageTime;
    private String loadCustomerTime;
    private int customerSize;
    private long startTime;
    private long endTime;

    public int getFirstPageTime() {
        return firstPageTime;
    }

    /**
     * 保留较大的时间值
    */
     public void setFirstPageTime(int mFirstPageTime) {
         // Keeps the larger of the stored and new values. With 300 stored, passing 120 leaves 300
         // and passing 450 stores 450. The field starts at 0, so negative inputs are never stored.
         firstPageTime = (firstPageTime > mFirstPageTime)?firstPageTime:mFirstPageTime;
    }

    /**
     * Holder idiom: the JVM initializes this nested class on first access, which makes creation
     * lazy and thread-safe without locking.
     */
    private static class WorkspacesManagerHolder{
        public static AppInfoManager manager = new AppInfoManager();
    }

    public static AppInfoManager getInstance(){
        return WorkspacesManagerHolder.manager;
    }

    private AppInfoManager(){
    }

    public String getLoadCustomerTime() {
        return loadCustomerTime;
    }

    public void setLoadCustomerTime(String loadCustomerTime) {
        this.loadCustomerTime = loadCustomerTime;
    }

    public int getCustomerSize() {
        return customerSize;
    }

    public void setCustomerSize(int customerSize) {
        this.customerSize = customerSize;
    }

    /**
     * Sets the load time and the customer count in one call so the two stay paired.
     */
    public void setLoadCustomerTime(String time, int size){
        setLoadCustomerTime(time);
        setCustomerSize(size);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
