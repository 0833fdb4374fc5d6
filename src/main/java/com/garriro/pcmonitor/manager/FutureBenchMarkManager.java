/*
 * Holds one shared FutureBenchMarkBean in a lazily created process-wide instance, reached through
 * getInstance, so every caller reads and toggles the same bean.
 */
package com.garriro.pcmonitor.manager;

import com.garriro.pcmonitor.bean.FutureBenchMarkBean;

public class FutureBenchMarkManager {
    private FutureBenchMarkBean benchBean;

    public FutureBenchMarkBean getBenchBean() {
        return benchBean;
    }

    public void setBenchBean(FutureBenchMarkBean benchBean) {
        this.benchBean = benchBean;
    }

    //单例
    private static final class FutureMultiManagerHolder {
        public static FutureBenchMarkManager manager = new FutureBenchMarkManager();
    }

    public static FutureBenchMarkManager getInstance() {
        return FutureMultiManagerHolder.manager;
    }

    /**
     * Requires setBenchBean to have run first, since benchBean starts null.
     */
    public void setBeanIsChecked(boolean isChecked) {
        benchBean.setEnabled(isChecked);
    }
}
