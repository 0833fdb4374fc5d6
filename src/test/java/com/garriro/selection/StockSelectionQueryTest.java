package com.garriro.selection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.selection.result.StockSelectionQueryResult;
import com.garriro.selection.service.TBStockSelectionHttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
 * Stock selection: a condition built as the selection screen builds it (indicator key, ge/le bounds,
 * "cond1" expression, a plate as range) goes through TBStockSelectionHttpManager and the contracts
 * that meet it come back on RxBus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class StockSelectionQueryTest {

    private static Map<String, Object> bound(String oper, String val) {
        Map<String, Object> m = new HashMap<>();
        m.put("oper", oper);
        m.put("val", val);
        return m;
    }

    private static List<String> select(List<String> plates) throws InterruptedException {
        Map<String, Object> cond = new HashMap<>();
        cond.put("key", "last_price");
        cond.put("val", Arrays.asList(bound("ge", "3000"), bound("le", "5000")));
        Map<String, Object> map = new HashMap<>();
        map.put("industry_id_list", plates);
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
        try {
            TBStockSelectionHttpManager.getInstance().queryStockResultV2(map);
            for (int i = 0; i < 500 && got.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            sub.unsubscribe();
        }
        assertEquals(1, got.size());
        assertEquals("", got.get(0).getMsg());
        assertEquals("stockSelection", got.get(0).getRequestTag());
        return got.get(0).getContent().getData();
    }

    @Test
    public void priceBandInAPlateListsItsMatchingContracts() throws Exception {
        // black: rb2410 and its main continuous rb888 ~3600, hc ~3750, iron ore ~820 (left out by the band)
        assertEquals(Arrays.asList("rb2410.SHFE", "rb888.SHFE", "hc2410.SHFE"), select(Collections.singletonList("black")));
        // every contract: the soybean contracts (~4500, ~3200) and IF2409 (~3500) join, copper and silver stay out
        assertEquals(Arrays.asList("rb2410.SHFE", "rb888.SHFE", "hc2410.SHFE", "a2409.DCE", "m2409.DCE", "IF2409.CFFEX"),
                select(new ArrayList<>()));
    }
}
