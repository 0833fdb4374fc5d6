package com.garriro.option;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.response.json.IndustryMember;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.field.TickField;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.JProductField;
import com.garriro.option.activity.OptionGainGreatMoreActivity;
import com.garriro.option.field.DecodedOptFilterTickList;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * "Small bets, big gains" (OptionGainGreatMoreActivity): for a chosen underlying with quoted
 * calls, the screen computes its schemes with the option maths (the native library's stand-in)
 * and keeps the best ones. The option list and the last ticks are the answers the option HTTP
 * manager posts on RxBus.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own (one more instrumented package than the others): the app's singletons and the
// HTTP client's callback thread start as on a fresh start, whatever tests ran before
@Config(sdk = 35, instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.garriro.network.SSLHelper",
        "com.garriro.tbleader.common.CrashHandler", "com.garriro.option.service"})
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionGainGreatTest {

    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // the trade tab starts the data center and registers the trade service at start-up
        InstanceManager.getInstance().setObj(ITradeService.class, new TradeService(app, new JProductField()));
    }

    private static ContractBean contract(long id, String code, int optionType, double strike, long expiry) {
        ContractBean c = new ContractBean();
        c.setId(id);
        c.setTradeCode(code);
        c.setCodeName(code);
        c.setOptionType(optionType);
        c.setStrikePrice(strike);
        c.setExpiredTime(expiry);
        c.setContractUnit(1);
        c.setBigPointValue(10);
        c.setDecDigits(1);
        c.setMinMove(1);
        return c;
    }

    private static TickField tick(long id, double last, double bid, double ask) {
        TickField t = new TickField(id);
        t.setLast(last);
        t.setPreSettlePrice(last);
        t.setUpperLimit(last * 1.1);
        t.setLowerLimit(last * 0.9);
        t.setBidAsks(new ArrayList<>(Collections.singletonList(new BidAsksBean(bid, 10, ask, 10))));
        return t;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void callsOfAnUnderlyingGiveSchemesFromTheOptionMaths() throws Exception {
        OptionGainGreatMoreActivity activity = Robolectric.buildActivity(OptionGainGreatMoreActivity.class).setup().get();
        idle();
        OptionGainGreatService service = OptionGainGreatService.getService();
        service.setSelectedTgt("m", "豆粕");
        // the screen's holding days start at the first option's days left (30): the later expiry
        // leaves the other calls time after that
        long near = System.currentTimeMillis() + 30 * DAY;
        long expiry = System.currentTimeMillis() + 90 * DAY;
        ContractBean underlying = contract(1001, "m2409.DCE", 0, 0, 0);
        List<ContractBean> options = Arrays.asList(
                contract(1002, "m2409-C-3300.DCE", 1, 3300, near),
                contract(1003, "m2409-C-3400.DCE", 1, 3400, expiry),
                contract(1004, "m2409-C-3600.DCE", 1, 3600, expiry));
        IndustryMember hot = new IndustryMember();
        hot.setPlateCode("hot");
        List<String> hotCodes = new ArrayList<>();
        for (ContractBean o : options) hotCodes.add(o.getTradeCode());
        hot.setList(hotCodes);
        service.setHotOptMember(hot);

        ReadOptionContractListResult.OptionContractOfTarget ofTarget = new ReadOptionContractListResult.OptionContractOfTarget();
        ofTarget.setTarget(underlying);
        ofTarget.setMembers(new ArrayList<>(options));
        ReadOptionContractListResult list = new ReadOptionContractListResult();
        list.setTgt("m");
        list.setDataType("8");
        list.setDefaultTarget(underlying.getTradeCode());
        list.setTargets(Collections.singletonList(underlying.getTradeCode()));
        list.setTargetMap(Collections.singletonMap(underlying.getTradeCode(), ofTarget));
        RxBus.getInstance().post(list);
        idle();

        EditText volatility = activity.findViewById(R.id.et_option_volatility);
        volatility.setText("3");
        activity.findViewById(R.id.btn_option_filter).performClick();
        idle();
        RxBus.getInstance().post(new DecodedOptFilterTickList(Arrays.asList(
                tick(1001, 3300, 3299, 3301),
                tick(1002, 120, 119, 121),
                tick(1003, 75, 74, 76),
                tick(1004, 20, 19, 21)), 8));
        idle();

        Field result = OptionGainGreatMoreActivity.class.getDeclaredField("mGainResult");
        result.setAccessible(true);
        OptBaseBean.OptFilterResult gain = (OptBaseBean.OptFilterResult) result.get(activity);
        assertNotNull("schemes computed", gain);
        assertFalse("best schemes kept", gain.getItems().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
