package com.garriro.inf;

/**
 * Accounts are told apart by a Long hashCode. setCurrentHashCode switches the account this manager
 * works on, and getCurrentHashCode reads it back.
 */
public interface IBrokerManager {
    /**
     * 切换账户
     *
     * @param currentHashCode
     */
    void setCurrentHashCode(Long currentHashCode);

    /**
     * 返回当前条目的 hashCode
     *
     * @return
     */
    Long getCurrentHashCode();
}
