/*
 * Contract for handing a parameter bean across modules and returning any object.
 */
package com.garriro.router.routerManager;

public interface TBRouterInterface {
    //（跨module页面传值时用此方法）
    Object sendDataCrossModule(TBRouterParamBean paramBean);
}
