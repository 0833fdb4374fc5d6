package com.garriro.option;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garriro.common.manager.InstanceManager;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.JProductField;
import com.garriro.option.activity.OptionGainGreatMoreActivity;
import com.garriro.trade.TradeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * "Small bets, big gains" (route /option/OptionGainGreatMoreActivity, the home banner's entry): on
 * the default underlying (soybean meal) with the active options from the server, the user sets the
 * volatility multiple to 3 and filters; the schemes computed by the option maths (the native
 * library's stand-in) are listed with their option codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionGainGreatTest {

    @Test
    public void activeCallsOfTheUnderlyingAreListedAsSchemes() throws Exception {
        // the trade tab starts the data center and registers the trade service at start-up
        InstanceManager.getInstance().setObj(ITradeService.class,
                new TradeService(RuntimeEnvironment.getApplication(), new JProductField()));
        OptionGainGreatMoreActivity activity = Screens.openRoute("/option/OptionGainGreatMoreActivity",
                OptionGainGreatMoreActivity.class);
        Screens.waitFor("underlying", () -> Screens.shown(activity.findViewById(R.id.tv_option_category)).startsWith("豆粕"));

        ((EditText) activity.findViewById(R.id.et_option_volatility)).setText("3");
        activity.findViewById(R.id.btn_option_filter).performClick();
        Screens.waitFor("schemes", () -> Screens.shown(activity.findViewById(R.id.flOptResult)).contains("m2409-"));
        String shown = Screens.shown(activity.findViewById(R.id.flOptResult));
        // calls only (the buy side), each scheme with its option's price and the underlying's rise
        assertTrue(shown, shown.contains("-C-"));
        assertTrue(shown, !shown.contains("-P-"));
    }
}
