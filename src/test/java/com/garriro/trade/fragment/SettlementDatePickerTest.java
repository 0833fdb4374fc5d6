/*
 * Logs a demo trade account in through the ITradeService that InstanceManager holds and polls
 * until isLogined reports it. It then opens SettlementSearchActivity with that account as its
 * "object" extra and sets the date dialog's three NumberPicker wheels. It presses the dialog's 确定
 * button, checks the date text, and starts the search. Finally it polls the settlement text until
 * it carries the chosen day and the investor id. The dialog's widgets are found by type rather
 * than by id: collect gathers them from the view tree, and await drives the main looper while
 * polling.
 */
package com.garriro.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garriro.common.manager.InstanceManager;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.tbleader.R;
import com.garriro.trade.activity.SettlementSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The day settlement screen's date picker: the day chosen on its wheels is shown and the settlement
 * of that trading day is queried and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementDatePickerTest {

    /**
     * Polls for up to 10 s of wall-clock time and returns false on timeout instead of throwing, so
     * the caller's assertTrue reports the failure. Each round first runs the main looper's pending
     * tasks so posted callbacks are delivered, and only then checks the condition.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The short sleep gives threads off the main looper time to progress between rounds.
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Depth-first, pre-order walk that also tests the root. Matches are added in layout order,
     * which the caller relies on when it reads wheels 0, 1 and 2 as year, month and day.
     */
    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        // A ViewGroup that matches the type is both added and searched, so nested matches are
        // found as well.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    @Test
    public void dayPickedOnTheWheelsIsShownAndItsSettlementQueried() throws Exception {
        // the trade service the trade module registers at start-up, with the demo account logged in
        shadowOf(Looper.getMainLooper()).idle();
        ITradeService trade = InstanceManager.getInstance().getObj(ITradeService.class);
        LoginField account = new LoginField();
        account.setInvestorId("100001");
        account.setPassword("123456");
        account.setBrokerId("9999");
        account.setTellType(2);
        trade.login(account);
        // login answers asynchronously, so the logged-in state is polled rather than read at once.
        assertTrue(await(() -> trade.isLogined("100001")));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementSearchActivity.class);
        intent.putExtra("object", account);
        // setup() takes the activity through create, start and resume, so its views exist for
        // findViewById.
        SettlementSearchActivity screen = Robolectric.buildActivity(SettlementSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.tv_day_time).performClick();
        // The date text's click is expected to show a Dialog; getLatestDialog returns the one
        // shown most recently.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        assertEquals(3, wheels.size());                  // year, month, day only
        ((NumberPicker) wheels.get(0)).setValue(2026);
        ((NumberPicker) wheels.get(1)).setValue(3);
        ((NumberPicker) wheels.get(2)).setValue(9);
        List<View> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        for (View b : buttons) {
            // contentEquals compares the CharSequence directly, so styled button text still
            // matches. Every button carrying that label is clicked.
            if ("确定".contentEquals(((Button) b).getText())) {
                b.performClick();
            }
        }
        // The month and day are zero-padded: wheel values 3 and 9 give "03" and "09".
        assertEquals("2026-03-09", ((TextView) screen.findViewById(R.id.tv_day_time)).getText().toString());

        screen.findViewById(R.id.btn_search).performClick();
        TextView content = screen.findViewById(R.id.tv_settlment);
        // The result arrives asynchronously. Its text is expected to hold the day without dashes,
        // so 2026-03-09 appears as 20260309.
        assertTrue(await(() -> content.getText().toString().contains("20260309")));
        assertTrue(content.getText().toString().contains("100001"));
    }
}
