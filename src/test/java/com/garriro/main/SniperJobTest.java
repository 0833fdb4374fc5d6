package com.garriro.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.jcommon.ConfigItem;
import com.garriro.main.view.fragment.HomePageWebFragment;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.bean.StockSelectionProgrammeCondition;
import com.garriro.selection.bean.StockSelectionProgrammeRange;
import com.garriro.selection.result.StockSelectionConditionOper;
import com.garriro.x5.AppJsInterface;
import com.garriro.x5.util.WebViewSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;

/**
 * Saved-condition market: a programme saved in the user's "cond_stock" config (as the selection
 * screen saves it) is run by the market the home page's ad callback ("trigger.ad", type "sniper")
 * opens, and its contracts are listed with their quotes; the title switches to the stock page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SniperJobTest {

    @Test
    public void adCallbackOpensSniperMarketWithTheSavedProgrammesContracts() {
        FragmentActivity main = MainScreen.loginToMain("trader71", "13900000071", "pw710000");

        // the programme: last price between 3000 and 5000 in the black-series plate
        StockSelectionProgrammeCondition cond = new StockSelectionProgrammeCondition("", "last_price",
                Arrays.asList(new StockSelectionConditionOper("ge", "3000", "", "", 1),
                        new StockSelectionConditionOper("le", "5000", "", "", 1)), false, 0);
        StockSelectionProgrammeBean programme = new StockSelectionProgrammeBean();
        programme.setFunc("p3000");
        programme.setName("螺纹价位");
        programme.setRanges(Collections.singletonList(new StockSelectionProgrammeRange("黑色", "black", "black", false)));
        programme.setConditions(Collections.singletonList(cond));
        programme.setExpression("1");
        ConfigItem item = new ConfigItem();
        item.setKey(programme.getFunc());
        item.setName(programme.getName());
        item.setValue(ConfigConstants.object2JsonString(programme));
        ModuleConfig.getInstance("cond_stock").update("stock_select_programme", item);

        WebView home = MainScreen.webViewIn(MainScreen.find(main, HomePageWebFragment.class).getView());
        AppJsInterface bridge = (AppJsInterface) shadowOf(home).getJavascriptInterface(WebViewSetting.JS_INTERFACE_NAME);
        bridge.call("trigger.ad", "{\"type\":\"sniper\"}", "", "");

        Activity sniper = MainScreen.open(".SniperMarketActivity");
        assertTrue("programme card and its rows", MainScreen.await(() -> {
            View root = MainScreen.layout(sniper);
            return MainScreen.shows(root, "螺纹价位") && MainScreen.shows(root, "rb2410")
                    && MainScreen.shows(root, "hc2410");
        }));
        assertTrue(MainScreen.textViewContaining(MainScreen.layout(sniper), "i2409") == null);

        // the title's stock button swaps the futures page for the stock page
        sniper.findViewById(com.garriro.selection.R.id.rb_stock).performClick();
        MainScreen.idle();
        View rb = MainScreen.textView(MainScreen.layout(sniper), "rb2410");
        assertTrue("futures rows hidden", rb == null || !rb.isShown());
    }
}
