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
import com.garriro.warning.dialog.WarningIndexConditionEditDialog;
import com.garriro.warning.view.CreateWarningActivity;
import com.garriro.warning.view.SelectorWarningContractActivity;
import com.garriro.warning.view.WarningListFragment;
import com.garriro.warning.view.WarningMainActivity;
import com.garriro.warning.view.WarningOptionalFragment;

import org.robolectric.Robolectric;

/** The steps through the warning screens that the warning tests share. */
final class WarningScreens {

    private WarningScreens() {
    }

    /** Logged in as this user, the home's 预警 (offered once the rights have synced, on the next main screen): the warning screen. */
    static WarningMainActivity openFromHome(String user, String phone) {
        MainScreen.loginToMain(user, phone, "pw123456");
        assertTrue("rights synced", MainScreen.await(() -> "1".equals(ModuleConfig.getInstance("sys_auth")
                .getValue("mainpage", "warning", "").getSecond())));
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreen.click(home, "预警");
        return (WarningMainActivity) MainScreen.open(".WarningMainActivity");
    }

    /** The warning list's view. */
    static View list(WarningMainActivity main) {
        return Ui.fragment(main, WarningListFragment.class).requireView();
    }

    /** The list's add, the watchlist's 螺纹钢2410 picked: the screen with the kinds dialog. */
    static SelectorWarningContractActivity addOnRebar(View listView) {
        Ui.click(listView, R.id.btnAdd);
        SelectorWarningContractActivity select = Ui.started(SelectorWarningContractActivity.class);
        View opt = Ui.fragment(select, WarningOptionalFragment.class).requireView();
        Ui.rowWith(opt.findViewById(R.id.rvContent), "螺纹钢2410").performClick();
        Ui.click(opt, R.id.btnAdd);
        return select;
    }

    /** The kind "价格突破" (the second), this price typed, the number keyboard's "done" key: the form. */
    static CreateWarningActivity priceForm(SelectorWarningContractActivity select, String price) {
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        Ui.click(Ui.row(kinds.requireView().findViewById(R.id.rvContent), 1), R.id.btnSelected);
        CreateWarningActivity create = Ui.started(CreateWarningActivity.class);
        WarningChangeConditionEditDialog value = Ui.fragment(create, WarningChangeConditionEditDialog.class);
        ((EditText) value.requireView().findViewById(R.id.edit)).setText(price);
        value.specialNumCode(9011);
        return create;
    }

    /** The kind "MA" under the technical indicators, its line MA5 picked (the row, its root rlInfo), next: the form. */
    static CreateWarningActivity maForm(SelectorWarningContractActivity select) {
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        Ui.click(exact(kinds.requireView().findViewById(R.id.rvContent), "MA"), R.id.btnSelected);
        CondHost.await(() -> true);
        WarningIndexConditionEditDialog lines = Ui.fragment(select, WarningIndexConditionEditDialog.class);
        exact(lines.requireView().findViewById(R.id.rvParams), "MA5").performClick();
        CondHost.await(() -> true);
        Ui.click(lines.requireView(), R.id.btnMakeSure);
        Ui.click(kinds.requireView(), R.id.btnNext);
        return Ui.started(CreateWarningActivity.class);
    }

    /** The row showing exactly this text. */
    static View exact(RecyclerView list, String text) {
        Ui.row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = Ui.row(list, i);
            if (java.util.Arrays.asList(Ui.texts(v).split("\\|")).contains(text)) return v;
        }
        throw new AssertionError("no row " + text);
    }
}
