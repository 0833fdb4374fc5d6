package com.garriro.option;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.response.json.IndustryMember;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.JProductField;
import com.garriro.option.activity.OptionGainGreatMoreActivity;
import com.garriro.option.field.OptBaseBean;
import com.garriro.option.result.ReadOptionContractListResult;
import com.garriro.option.service.OptionGainGreatService;
import com.garriro.trade.TradeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;

/**
 * "Small bets, big gains" (OptionGainGreatMoreActivity): for a chosen underlying with quoted
 * calls, the screen computes its schemes with the option maths (the native library's stand-in)
 * and keeps the best ones. The option list and the last ticks come from the stand-in server through
 * the option HTTP manager.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own (one more instrumented package than the others): the app's singletons and the
// HTTP client's callback thread start as on a fresh start, whatever tests ran before
@Config(sdk = 35, instrumentedPackages = {"com.alibaba.android.arouter.utils",
        "com.garriro.tbleader.common.CrashHandler", "com.garriro.option.service"})
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionGainGreatTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // the trade tab starts the data center and registers the trade service at start-up
        InstanceManager.getInstance().setObj(ITradeService.class, new TradeService(app, new JProductField()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void callsOfAnUnderlyingGiveSchemesFromTheOptionMaths() throws Exception {
        OptionGainGreatMoreActivity activity = Robolectric.buildActivity(OptionGainGreatMoreActivity.class).setup().get();
        idle();
        OptionGainGreatService service = OptionGainGreatService.getService();
        List<ReadOptionContractListResult> lists = new CopyOnWriteArrayList<>();
        Subscription sub = RxBus.getInstance().toObservable(ReadOptionContractListResult.class).subscribe(lists::add);
        // the underlying's option list comes from the server (filterlist), the preload the screen caches
        service.setSelectedTgt("m", "豆粕");
        for (int i = 0; i < 500 && lists.isEmpty(); i++) {
            idle();
            Thread.sleep(20);
        }
        sub.unsubscribe();
        assertFalse("option list read", lists.isEmpty());
        ReadOptionContractListResult list = lists.get(0);
        // every listed option counts as active
        IndustryMember hot = new IndustryMember();
        hot.setPlateCode("hot");
        List<String> hotCodes = new ArrayList<>();
        for (ContractBean o : list.getTargetMap().get(list.getDefaultTarget()).getMembers()) hotCodes.add(o.getTradeCode());
        hot.setList(hotCodes);
        service.setHotOptMember(hot);

        EditText volatility = activity.findViewById(R.id.et_option_volatility);
        volatility.setText("3");
        activity.findViewById(R.id.btn_option_filter).performClick();
        // the ticks come from the server (get_json_last?type=Tick&ids=)
        Field result = OptionGainGreatMoreActivity.class.getDeclaredField("mGainResult");
        result.setAccessible(true);
        for (int i = 0; i < 500 && result.get(activity) == null; i++) {
            idle();
            Thread.sleep(20);
        }
        OptBaseBean.OptFilterResult gain = (OptBaseBean.OptFilterResult) result.get(activity);
        assertNotNull("schemes computed", gain);
        assertFalse("best schemes kept", gain.getItems().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
