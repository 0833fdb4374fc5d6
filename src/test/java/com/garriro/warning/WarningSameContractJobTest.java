package com.garriro.warning;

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
import com.garriro.warning.dialog.WarningChangeConditionEditDialog;
import com.garriro.warning.dialog.WarningConditionSelectionDialog;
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
 * Job 18: two price warnings on one contract, both listed (the contract's one snapshot answers the
 * two rows). Its own class: the login state of another test in the same run would stay in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningSameContractJobTest {

    @Test
    public void twoWarningsOnOneContractAreListed() {
        MainScreen.loginToMain("wscreen7", "13900000057", "pw123456");
        assertTrue("rights synced", MainScreen.await(() -> "1".equals(ModuleConfig.getInstance("sys_auth")
                .getValue("mainpage", "warning", "").getSecond())));
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreen.click(home, "预警");
        WarningMainActivity main = (WarningMainActivity) MainScreen.open(".WarningMainActivity");
        View listView = Ui.fragment(main, WarningListFragment.class).requireView();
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
        Ui.click(listView, R.id.btnAdd);
        SelectorWarningContractActivity select = Ui.started(SelectorWarningContractActivity.class);
        View opt = Ui.fragment(select, WarningOptionalFragment.class).requireView();
        Ui.rowWith(opt.findViewById(R.id.rvContent), "螺纹钢2410").performClick();
        Ui.click(opt, R.id.btnAdd);
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        Ui.click(Ui.row(kinds.requireView().findViewById(R.id.rvContent), 1), R.id.btnSelected);
        CreateWarningActivity create = Ui.started(CreateWarningActivity.class);
        WarningChangeConditionEditDialog value = Ui.fragment(create, WarningChangeConditionEditDialog.class);
        ((EditText) value.requireView().findViewById(R.id.edit)).setText(price);
        value.specialNumCode(9011);  // the number keyboard's "done" key
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        assertTrue("created", CondHost.await(create::isFinishing));
    }
}
