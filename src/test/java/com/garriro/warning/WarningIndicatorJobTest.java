package com.garriro.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.cond.CondHost;
import com.garriro.cond.Ui;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.main.MainScreen;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.warning.dialog.WarningConditionSelectionDialog;
import com.garriro.warning.dialog.WarningIndexConditionEditDialog;
import com.garriro.warning.view.CreateWarningActivity;
import com.garriro.warning.view.SelectorWarningContractActivity;
import com.garriro.warning.view.WarningListFragment;
import com.garriro.warning.view.WarningMainActivity;
import com.garriro.warning.view.WarningOptionalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 18 (indicator warning): from the home's 预警, a technical-indicator warning on MA's line, written as a formula. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningIndicatorJobTest {

    @Test
    public void indicatorWarningCreatedAndListed() {
        // the home's 预警, offered once the rights have synced: on the next main screen
        MainScreen.loginToMain("windi1", "13900000053", "pw123456");
        assertTrue("rights synced", MainScreen.await(() -> "1".equals(ModuleConfig.getInstance("sys_auth")
                .getValue("mainpage", "warning", "").getSecond())));
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreen.click(home, "预警");
        WarningMainActivity main = (WarningMainActivity) MainScreen.open(".WarningMainActivity");
        View listView = Ui.fragment(main, WarningListFragment.class).requireView();
        Ui.click(listView, R.id.btnAdd);
        SelectorWarningContractActivity select = Ui.started(SelectorWarningContractActivity.class);
        View opt = Ui.fragment(select, WarningOptionalFragment.class).requireView();
        Ui.rowWith(opt.findViewById(R.id.rvContent), "螺纹钢2410").performClick();
        Ui.click(opt, R.id.btnAdd);

        // the kinds: "MA" under the technical indicators; its line MA5 picked, then next
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        RecyclerView members = kinds.requireView().findViewById(R.id.rvContent);
        Ui.click(exact(members, "MA"), R.id.btnSelected);
        CondHost.await(() -> true);
        WarningIndexConditionEditDialog lines = Ui.fragment(select, WarningIndexConditionEditDialog.class);
        exact(lines.requireView().findViewById(R.id.rvParams), "MA5").performClick();   // the row (its root rlInfo)
        CondHost.await(() -> true);
        Ui.click(lines.requireView(), R.id.btnMakeSure);
        Ui.click(kinds.requireView(), R.id.btnNext);

        // my input: a formula on a line not picked is refused with the formula check's error; MA5 above 3600
        CreateWarningActivity create = Ui.started(CreateWarningActivity.class);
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

    /** The row showing exactly this text. */
    private static View exact(RecyclerView list, String text) {
        Ui.row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = Ui.row(list, i);
            if (java.util.Arrays.asList(Ui.texts(v).split("\\|")).contains(text)) return v;
        }
        throw new AssertionError("no row " + text);
    }
}
