package com.garriro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garriro.main.MainScreen;
import com.garriro.market.view.TTypePriceActivity;
import com.garriro.option.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Option T-quote, from the app's start by the market tab's drawer (期权, T型报价): the user picks the
 * soybean-meal options in the category dialog; the screen lists the strikes of the underlying with
 * its calls and puts, each priced by the option maths (theory price, implied volatility, greeks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class TTypePriceTest {

    @Test
    public void pickedCategoryShowsStrikesWithCallsAndPutsPricedByTheOptionMaths() throws Exception {
        // from the app's start: the main screen's 行情 tab, its drawer, T型报价 under 期权
        Activity main = Screens.mainFromStart();
        Screens.tapText(main.getWindow().getDecorView(), "行情");
        Screens.waitFor("drawer button", () -> MainScreen.layout(main).findViewById(R.id.btnLeft) != null);
        main.findViewById(R.id.btnLeft).performClick();
        // the drawer slides open as the screen's frames are drawn
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        Screens.waitFor("T型报价 in the drawer", () -> {
            MainScreen.layout(main).draw(frame);
            return Screens.findText(main.getWindow().getDecorView(), "T型报价") != null;
        });
        Screens.tapText(main.getWindow().getDecorView(), "T型报价");
        TTypePriceActivity activity = Screens.follow(RuntimeEnvironment.getApplication(), TTypePriceActivity.class);
        View screen = activity.getWindow().getDecorView();
        // it opens on the gold options (the screen's default); the user picks soybean meal
        Screens.waitFor("category tree", () -> {
            activity.findViewById(R.id.rlCategory).performClick();
            return activity.getSupportFragmentManager().findFragmentByTag("TOptionCategorySelectorDialogFragment") != null;
        });
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TOptionCategorySelectorDialogFragment");
        View list = dialog.getDialog().getWindow().getDecorView();
        assertTrue(Screens.shown(list), Screens.shown(list).contains("上期所|黄金|大商所|豆粕|"));
        Screens.tapText(list, "豆粕");

        Screens.waitFor("underlying quoted", () -> Screens.shown(screen).contains("豆粕2409|")
                && !Screens.shown(activity.findViewById(R.id.tvLast)).isEmpty());
        assertEquals("豆粕期权", Screens.shown(activity.findViewById(R.id.tv_option_category)).replace("|", ""));
        assertEquals("60天", Screens.shown(activity.findViewById(R.id.tvDay)).replace("|", ""));
        // strikes in the middle, calls on the left, puts on the right, each with the model's values
        Screens.waitFor("strikes", () -> Screens.shown(activity.findViewById(R.id.rvExercisable)).contains("3200"));
        Screens.waitFor("priced rows", () -> {
            String[] put = Screens.shown(activity.findViewById(R.id.PutTableRecyclerView)).split("\\|");
            return put.length >= 10 && !put[2].equals("-") && !put[4].equals("-");
        });
        String[] put = Screens.shown(activity.findViewById(R.id.PutTableRecyclerView)).split("\\|");
        // theory price > 0, put delta in (-1, 0)
        assertTrue(String.join("|", put), Double.parseDouble(put[2]) > 0);
        double delta = Double.parseDouble(put[4]);
        assertTrue(String.join("|", put), delta < 0 && delta > -1);
        String[] call = Screens.shown(activity.findViewById(R.id.CallTableRecyclerView)).split("\\|");
        // the call side mirrors the columns: delta is fifth from the row's end
        double callDelta = Double.parseDouble(call[5]);
        assertTrue(String.join("|", call), callDelta > 0 && callDelta < 1);
    }
}
