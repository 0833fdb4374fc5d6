package com.garriro.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.option.activity.OptionGainGreatMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;

/**
 * "Small bets, big gains" from the app's start: the guide skipped, consent given, the one-key login
 * opens the main screen (the trade module registers its trade service at start-up), whose home
 * shortcut 以小博大 opens the screen on the default underlying (soybean meal) with the active options
 * from the server; the user sets the volatility multiple to 3 and filters; the schemes computed by
 * the option maths (the native library's stand-in) are listed with their option codes, each with its
 * profit probability in percent, and the header quotes the schemes' underlying at the price they
 * start from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionGainGreatTest {

    @Test
    public void activeCallsOfTheUnderlyingAreListedAsSchemes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.tapOnHomeFromStart("以小博大");
        OptionGainGreatMoreActivity activity = Screens.follow(app, OptionGainGreatMoreActivity.class);
        Screens.waitFor("underlying", () -> Screens.shown(activity.findViewById(R.id.tv_option_category)).startsWith("豆粕"));

        ((EditText) activity.findViewById(R.id.et_option_volatility)).setText("3");
        activity.findViewById(R.id.btn_option_filter).performClick();
        Screens.waitFor("schemes", () -> Screens.shown(activity.findViewById(R.id.flOptResult)).contains("m2409-"));
        String shown = Screens.shown(activity.findViewById(R.id.flOptResult));
        // calls only (the buy side), each scheme with its option's price and the underlying's rise
        assertTrue(shown, shown.contains("-C-"));
        assertTrue(shown, !shown.contains("-P-"));

        // each scheme's profit probability is a percentage; the header quotes the schemes' underlying
        Screens.waitFor("header price", () -> !Screens.shown(activity.findViewById(R.id.tvLast)).isEmpty());
        double header = Double.parseDouble(Screens.shown(activity.findViewById(R.id.tvLast)).replace("|", ""));
        List<String> columns = Arrays.asList(Screens.shown(activity.findViewById(R.id.table_scroll_view)).split("\\|"));
        RecyclerView rows = activity.findViewById(R.id.flOptResult).findViewById(R.id.tableRecyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> cells = Arrays.asList(Screens.shown(rows.getChildAt(i).findViewById(R.id.table_content)).split("\\|"));
            double prob = Double.parseDouble(cells.get(columns.indexOf("获利概率%")));
            assertTrue(shown, prob > 0 && prob < 100);
            double underlying = Double.parseDouble(cells.get(columns.indexOf("标的起价")));
            assertEquals("header " + header + ", scheme's underlying " + underlying, underlying, header, underlying * 0.01);
        }
    }
}
