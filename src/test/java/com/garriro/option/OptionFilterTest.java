package com.garriro.option;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.garriro.option.activity.OptionFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * One-click option strategy filter, from the app's start by the home's shortcut 一键期权:
 * the recommended underlying is taken, the user asks for a 2%..6% rise within 5 days; the screen
 * ranks the portfolios in its choice dialog, and the one picked is shown with its legs and figures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionFilterTest {

    private static final String DIALOG = "OptionPortfolioSelectedDialogFragment";

    @Test
    public void riseWithinFiveDaysRanksPortfoliosAndShowsThePickedOne() throws Exception {
        Screens.tapOnHomeFromStart("一键期权");
        OptionFilterActivity activity = Screens.follow(RuntimeEnvironment.getApplication(), OptionFilterActivity.class);
        // options/recommend: the first recommended underlying (the day's largest move) becomes the target
        Screens.waitFor("target", () -> !Screens.shown(activity.findViewById(R.id.tv_option_category)).isEmpty());

        activity.findViewById(R.id.tv_option_callDay5).performClick();
        ((EditText) activity.findViewById(R.id.et_option_percentage)).setText("2");
        ((EditText) activity.findViewById(R.id.et_option_percentageto)).setText("6");
        activity.findViewById(R.id.btn_option_filter).performClick();

        Screens.waitFor("portfolio choice", () -> activity.getSupportFragmentManager().findFragmentByTag(DIALOG) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DIALOG);
        View choice = dialog.getDialog().getWindow().getDecorView();
        Screens.waitFor("ranked rows", () -> Screens.findText(choice, "1") != null);
        String rows = Screens.shown(choice);
        assertTrue(rows, rows.contains("未来5天上涨"));
        assertTrue(rows, rows.contains("2.00% ~ 6.00%"));

        Screens.tapText(choice, "1");
        Screens.waitFor("choice closed", () -> activity.getSupportFragmentManager().findFragmentByTag(DIALOG) == null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(DIALOG));
        View result = activity.findViewById(R.id.fl_optFilterResult);
        String shown = Screens.shown(result);
        // the legs of the picked portfolio ("买入"/"卖出" + option code) and its maximum gain
        assertTrue(shown, shown.contains("-C-") || shown.contains("-P-"));
        assertTrue(shown, shown.contains("买入") || shown.contains("卖出"));
        assertFalse(Screens.shown(activity.findViewById(R.id.tv_optFS_profitMax_data)).isEmpty());
    }
}
