package com.garriro.router.routerManager;

/**
 * A message passed between modules through TBRouterInterface.sendDataCrossModule: a key naming
 * the action and an optional value.
 */
public class TBRouterParamBean {
    private final String key;
    private final Object value;

    public TBRouterParamBean(String key) {
        this(key, null);
    }

    public TBRouterParamBean(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
