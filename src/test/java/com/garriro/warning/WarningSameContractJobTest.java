package com.garriro.warning;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.cond.CondHost;
import com.garriro.cond.Ui;
import com.garriro.warning.view.CreateWarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Two price warnings on one contract, both listed (the contract's one snapshot answers the
 * two rows). Its own class: the login state of another test in the same run would stay in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningSameContractJobTest {

    @Test
    public void twoWarningsOnOneContractAreListed() {
        View listView = WarningScreens.list(WarningScreens.openFromHome("wscreen7", "13900000057"));
        addPriceWarning(listView, "9999");
        addPriceWarning(listView, "9998");

        RecyclerView rows = listView.findViewById(R.id.rvContent);
        assertTrue("both listed", CondHost.await(() -> rows.getAdapter().getItemCount() == 2
                && (Ui.texts(Ui.row(rows, 0)) + Ui.texts(Ui.row(rows, 1))).contains("最新价>=9998")));
        String both = Ui.texts(Ui.row(rows, 0)) + " / " + Ui.texts(Ui.row(rows, 1));
        assertTrue(both, both.contains("最新价>=9999") && both.contains("(运行中)"));
    }

    /** The list's add: the watchlist's 螺纹钢2410, the kind "价格突破" at this price, created. */
    private static void addPriceWarning(View listView, String price) {
        CreateWarningActivity create = WarningScreens.priceForm(WarningScreens.addOnRebar(listView), price);
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        assertTrue("created", CondHost.await(create::isFinishing));
    }
}
