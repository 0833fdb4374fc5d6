package com.garriro.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.JProductField;
import com.garriro.option.Screens;
import com.garriro.selection.result.StockSelectionQueryResult;
import com.garriro.selection.service.TBStockSelectionHttpManager;
import com.garriro.selection.view.SelectionMarketActivity;
import com.garriro.selection.view.StockSelectionActivity;
import com.garriro.trade.TradeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;

/**
 * Stock selection by indicator conditions: the selection screen (route
 * /stock_selection/StockSelectionActivity, the home banner's entry) opens; a condition of the form the screen sends (last price between 3000 and 5000 in the
 * "black" plate) selects contracts, and the result market (route
 * /stock_selection/SelectionMarketActivity, as the screen's result button opens it) lists them
 * with their quotes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockSelectionScreenTest {

    @Before
    public void setUp() {
        // the trade tab starts the data center; the market tab loads the local watchlist groups
        InstanceManager.getInstance().setObj(ITradeService.class,
                new TradeService(RuntimeEnvironment.getApplication(), new JProductField()));
        TBOptionalDataManager.getInstance().loadDataFormDataBase();
    }

    private static Map<String, Object> bound(String oper, String val) {
        Map<String, Object> m = new HashMap<>();
        m.put("oper", oper);
        m.put("val", val);
        return m;
    }

    @Test
    public void priceBandInAPlateListsItsContractsOnTheResultMarket() throws Exception {
        StockSelectionActivity selection = Screens.openRoute("/stock_selection/StockSelectionActivity", StockSelectionActivity.class);
        // (its condition editor is not driven here: the query below is the one its search sends)
        assertTrue(!selection.isFinishing());

        Map<String, Object> cond = new HashMap<>();
        cond.put("key", "last_price");
        cond.put("val", Arrays.asList(bound("ge", "3000"), bound("le", "5000")));
        Map<String, Object> map = new HashMap<>();
        map.put("industry_id_list", Collections.singletonList("black"));
        map.put("symbol_list", new ArrayList<String>());
        map.put("condition", Collections.singletonList(cond));
        map.put("oper", "cond1");
        map.put("trans_index", 0);
        map.put("filter_flag", 0);
        map.put("big_cate", 1);
        map.put("is_future", true);
        map.put("requestTag", "stockSelection");
        List<StockSelectionQueryResult> got = new CopyOnWriteArrayList<>();
        Subscription sub = RxBus.getInstance().toObservable(StockSelectionQueryResult.class).subscribe(got::add);
        TBStockSelectionHttpManager.getInstance().queryStockResultV2(map);
        Screens.waitFor("selected", () -> !got.isEmpty());
        sub.unsubscribe();
        List<String> codes = got.get(0).getContent().getData();
        assertEquals(Arrays.asList("rb2410.SHFE", "rb888.SHFE", "hc2410.SHFE"), codes);

        Bundle bundle = new Bundle();
        bundle.putString("INTENT_KEYflag", "条件选股");
        bundle.putStringArrayList("object_list", new ArrayList<>(codes));
        ARouter.getInstance().build("/stock_selection/SelectionMarketActivity").with(bundle).navigation();
        SelectionMarketActivity result = Screens.follow(RuntimeEnvironment.getApplication(), SelectionMarketActivity.class);
        View rows = result.getWindow().getDecorView();
        // rows as the quote list shows them (name, code, last, change...)
        Screens.waitFor("result rows", () -> Screens.shown(rows).contains("条件选股|") && Screens.shown(rows).contains("|螺纹钢2410|rb2410|")
                && Screens.shown(rows).contains("|热卷2410|hc2410|"));
        assertTrue(Screens.shown(rows), !Screens.shown(rows).contains("铁矿石"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
