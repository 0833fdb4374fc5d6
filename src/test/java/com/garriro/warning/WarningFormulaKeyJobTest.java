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

/**
 * Job 18 (indicator warning): the formula keyboard's "!=" key. Its own class: the login state of
 * another test in the same run would stay in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningFormulaKeyJobTest {

    /** MA5, the "!=" key, MA5: the formula MA5!=MA5, which the check takes. */
    @Test
    public void notEqualKeyWritesAFormulaTheCheckTakes() {
        MainScreen.loginToMain("windi7", "13900000059", "pw123456");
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
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        Ui.click(exact(kinds.requireView().findViewById(R.id.rvContent), "MA"), R.id.btnSelected);
        CondHost.await(() -> true);
        WarningIndexConditionEditDialog lines = Ui.fragment(select, WarningIndexConditionEditDialog.class);
        exact(lines.requireView().findViewById(R.id.rvParams), "MA5").performClick();
        CondHost.await(() -> true);
        Ui.click(lines.requireView(), R.id.btnMakeSure);
        Ui.click(kinds.requireView(), R.id.btnNext);

        CreateWarningActivity create = Ui.started(CreateWarningActivity.class);
        EditText formula = create.findViewById(R.id.editFormula);
        formula.setText("MA5");
        formula.setSelection(3);
        create.specialCode(9108);  // the expression keyboard's "!=" key
        formula.getText().append("MA5");
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        assertEquals("创建成功", Ui.toast("创建成功"));
        RecyclerView rows = listView.findViewById(R.id.rvContent);
        assertTrue("listed: " + Ui.texts(listView), CondHost.await(() -> rows.getAdapter().getItemCount() == 1
                && Ui.texts(Ui.row(rows, 0)).contains("MA5!=MA5")));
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
