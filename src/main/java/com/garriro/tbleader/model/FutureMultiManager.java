/*
 * Singleton with two FutureMultiBean slots, one for futures and one for stocks. The isFuture flag
 * picks the slot in both get and set.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.model.bean.FutureMultiBean;

public class FutureMultiManager {

    private FutureMultiBean futureMultiBean;
    private FutureMultiBean stockMultiBean;

    private static final class FutureMultiManagerHolder{
        public static FutureMultiManager manager = new FutureMultiManager();
    }

    public static FutureMultiManager getInstance(){
        return FutureMultiManagerHolder.manager;
    }

    /**
     * Returns null for a slot that has never been set.
     */
    public FutureMultiBean getMultiBean(boolean isFuture) {
        return isFuture?futureMultiBean:stockMultiBean;
    }

    /**
     * Despite the parameter name, passing false stores the bean in the stock slot and leaves the
     * futures slot unchanged.
     */
    public void setMultiBean(FutureMultiBean futureMultiBean,boolean isFuture) {
          if(isFuture){
              this.futureMultiBean = futureMultiBean;
          }else{
              stockMultiBean = futureMultiBean;
          }
    }
}
