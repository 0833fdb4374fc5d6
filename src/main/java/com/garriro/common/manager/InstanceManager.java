/*
 * Process-wide registry that keeps at most one object per class and is reached through the shared
 * instance. setObj stores an object under its class's toString name, and getObj reads it back by
 * the same key.
 */
package com.garriro.common.manager;

import java.util.HashMap;

/**
 * 管理类的单例
 *
 */

public class InstanceManager {
    private final static InstanceManager s_instance = new InstanceManager();
    private final HashMap<String, Object> m_insMap = new HashMap<>();


    public static InstanceManager getInstance() {
        return s_instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getObj(Class<T> clazz) {
        Object o;
        synchronized (m_insMap) {
            o = m_insMap.get(clazz.toString());
        }
        // Returns null when nothing was stored or the stored object is not of the requested class.
        if (o!=null&& clazz.isInstance(o))
            return (T)o;
        return null;
    }

    public <T> void setObj(Class<T> clazz, T obj) {
        synchronized (m_insMap) {
            m_insMap.put(clazz.toString(), obj);
        }
    }
}
