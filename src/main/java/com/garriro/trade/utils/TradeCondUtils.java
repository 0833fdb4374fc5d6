/*
 * Shows how many conditions are active for a trading account and code on one of two widget kinds.
 * Both overloads get a CondMgr singleton through TBRouter by module and class name, call its
 * getActCondCount with the login and code, and write the result into the view. A null view does
 * nothing, and a null login resets the view without calling the router.
 */
package com.garriro.trade.utils;

import com.garriro.common.widget.CommonToDetailView;
import com.garriro.common.widget.PlateMoreView;
import com.garriro.field.TradingAccountIdField;
import com.garriro.router.routerManager.TBRouter;

public class TradeCondUtils {

    public static void updateViewCondInfo(TradingAccountIdField login, PlateMoreView view, String code) {
        if(view == null) {
            return;
        }
        if(login == null) {
            view.setCloudRunningText(0);
            return;
        }

        // The target is looked up by string names, so if ModuleCond does not provide it the method
        // returns and the view keeps its previous text.
        Object instance = TBRouter.getInstance().getTarget("ModuleCond", "CondMgr",
                "getInstance", null, null);
        if(null == instance) {
            return;
        }

        try {
            Object count = TBRouter.performAction(instance, "getActCondCount",
                    new Object[]{login, code}, new Class[]{TradingAccountIdField.class, String.class});
            // The cast expects getActCondCount to return an Integer; any failure in the call or
            // the cast is caught and printed, and the view is left unchanged.
            view.setCloudRunningText((Integer) count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateViewCondInfo(TradingAccountIdField login, CommonToDetailView view, String code) {
        if(view == null) {
            return;
        }
        if(login == null) {
            view.setDesContent("");
            return;
        }

        Object instance = TBRouter.getInstance().getTarget("ModuleCond", "CondMgr",
                "getInstance", null, null);
        if(null == instance) {
            return;
        }

        try {
            Object count = TBRouter.performAction(instance, "getActCondCount",
                    new Object[]{login, code}, new Class[]{TradingAccountIdField.class, String.class});

            // Casting the Object to int unboxes an Integer, so a null result throws here and is
            // caught like any other failure.
            int cnt = (int)count;
            // Zero or negative counts clear the text, so only a positive count is shown, e.g. 3
            // gives "运行中 3".
            if(cnt < 1) {
                view.setDesContent("");
                return;
            }

            view.setDesContent(String.format("运行中 %d", cnt));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
