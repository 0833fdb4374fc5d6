/*
 * Shared instance that holds one FutureBenchMarkBean, with a shortcut to toggle that bean's
 * enabled flag.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.model.bean.FutureBenchMarkBean;

public class FutureBenchMarkManager {

    private FutureBenchMarkBean benchBean;

    public FutureBenchMarkBean getBenchBean() {
        return benchBean;
    }

    public void setBenchBean(FutureBenchMarkBean benchBean) {
        this.benchBean = benchBean;
    }

    public static FutureBenchMarkManager getInstance(){
        return FutureMultiManagerHolder.manager;
    }

    /**
     * Precondition: setBenchBean must have stored a non-null bean first. Otherwise benchBean is
     * null and this call throws NullPointerException.
     */
    public void setBeanIsChecked(boolean isChecked){
        benchBean.setEnabled(isChecked);
    }

    private static final class FutureMultiManagerHolder{
        public static FutureBenchMarkManager manager = new FutureBenchMarkManager();
    }


}
