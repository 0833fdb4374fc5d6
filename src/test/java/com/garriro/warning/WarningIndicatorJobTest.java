package com.garriro.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.cond.CondHost;
import com.garriro.cond.Ui;
import com.garriro.warning.view.CreateWarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Indicator warning: from the home's 预警, a technical-indicator warning on MA's line, written as a formula. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningIndicatorJobTest {

    @Test
    public void indicatorWarningCreatedAndListed() {
        // the home's 预警, the watchlist's 螺纹钢2410; the kinds: "MA" under the technical indicators,
        // its line MA5 picked, then next
        View listView = WarningScreens.list(WarningScreens.openFromHome("windi1", "13900000053"));
        CreateWarningActivity create = WarningScreens.maForm(WarningScreens.addOnRebar(listView));

        // my input: a formula on a line not picked is refused with the formula check's error; MA5 above 3600
        ((EditText) create.findViewById(R.id.editFormula)).setText("MA10>3600");
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        assertEquals("第1行: 未定义的变量 MA10", Ui.toast("第1行: 未定义的变量 MA10"));
        ((EditText) create.findViewById(R.id.editFormula)).setText("MA5>3600");
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        assertEquals("创建成功", Ui.toast("创建成功"));

        RecyclerView rows = listView.findViewById(R.id.rvContent);
        assertTrue("listed: " + Ui.texts(listView), CondHost.await(() -> rows.getAdapter().getItemCount() == 1
                && Ui.texts(Ui.row(rows, 0)).contains("MA5>3600")));
    }
}
