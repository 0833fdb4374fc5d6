/*
 * Keeps a reference count per object. decrease removes an entry when it reaches zero and returns
 * -1 for an object it does not hold, so every stored count is at least one.
 */
package com.garriro.subscribe;

import java.util.HashMap;
import java.util.Map;

public class ObjectCounter {

    private Map<Object, Integer> cacheMap = new HashMap<>();

    int increase(Object o) {
        int ret = (cacheMap.containsKey(o) ? cacheMap.get(o) : 0) + 1;
        cacheMap.put(o, ret);
        return ret;
    }

    int decrease(Object o) {
        int ret = -1;
        if (cacheMap.containsKey(o)) {
            ret = cacheMap.get(o) - 1;
            if (0 == ret) {
                cacheMap.remove(o);
            } else {
                cacheMap.put(o, ret);
            }
        }
        return ret;
    }

    public void clearCache(){
        cacheMap.clear();
    }
}
