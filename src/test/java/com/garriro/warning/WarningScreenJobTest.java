package com.garriro.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.cond.CondHost;
import com.garriro.cond.Ui;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.standin.StandInServer;
import com.garriro.warning.dialog.WarningChangeConditionEditDialog;
import com.garriro.warning.dialog.WarningConditionSelectionDialog;
import com.garriro.warning.view.CreateWarningActivity;
import com.garriro.warning.view.SelectorWarningContractActivity;
import com.garriro.warning.view.WarningHistoryListFragment;
import com.garriro.warning.view.WarningListFragment;
import com.garriro.warning.view.WarningMainActivity;
import com.garriro.warning.view.WarningOptionalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Warnings (job 18) through their screens: the warning list by its route, a change warning
 * created for a watchlist contract, stopped, edited and deleted from the list, then the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningScreenJobTest {

    @Test
    public void changeWarningCreatedStoppedEditedDeletedAndInHistory() {
        CondHost.login("wscreen1", "pw123456");
        CondHost.tradeService();
        ContractBean rb = Ui.viewContract("rb2410.SHFE");
        TBOptionalDataManager.getInstance().loadDataFormDataBase();  // the watchlist, as the main screen loads it
        TBOptionalDataManager.getInstance().saveOptionalChildToDefault(rb);  // rb2410 added to it

        Ui.drainStarted();
        ARouterJump.standardJump("/warning/WarningMainActivity");
        WarningMainActivity main = Ui.started(WarningMainActivity.class);
        View listView = Ui.fragment(main, WarningListFragment.class).requireView();

        // add: pick the watchlist contract, the kind "涨幅预警", then the value 2.5 (%) and a note
        Ui.click(listView, R.id.btnAdd);
        SelectorWarningContractActivity select = Ui.started(SelectorWarningContractActivity.class);
        View opt = Ui.fragment(select, WarningOptionalFragment.class).requireView();
        Ui.rowWith(opt.findViewById(R.id.rvContent), rb.getCodeName()).performClick();
        Ui.click(opt, R.id.btnAdd);
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        View kind = Ui.row(kinds.requireView().findViewById(R.id.rvContent), 0);
        assertTrue(Ui.texts(kind), Ui.texts(kind).contains("涨幅预警"));
        Ui.click(kind, R.id.btnSelected);
        CreateWarningActivity create = Ui.started(CreateWarningActivity.class);
        WarningChangeConditionEditDialog value = Ui.fragment(create, WarningChangeConditionEditDialog.class);
        ((EditText) value.requireView().findViewById(R.id.edit)).setText("2.5");
        value.specialNumCode(9011);  // the number keyboard's "done" key
        View form = create.findViewById(R.id.btnAdd).getRootView();
        ((EditText) create.findViewById(R.id.editNotes)).setText("螺纹走强");
        Ui.click(form, R.id.btnAdd);
        assertEquals("创建成功", Ui.toast("创建成功"));

        RecyclerView rows = listView.findViewById(R.id.rvContent);
        boolean listed = CondHost.await(() -> rows.getAdapter().getItemCount() == 1
                && Ui.texts(Ui.row(rows, 0)).contains("涨幅>=2.5%"));
        assertTrue("listed " + rows.getAdapter().getItemCount() + " " + Ui.texts(listView), listed);
        String shown = Ui.texts(Ui.row(rows, 0));
        assertTrue(shown, shown.contains("备注：螺纹走强") && shown.contains("频率："));

        // the market meets it: the notice front records a trigger (shown under history)
        StandInServer.get().trade.fireWarning(warnings().get(0).get("10000").getAsLong());

        // stop with the row's switch
        Ui.click(Ui.row(rows, 0), R.id.rlOpenClose);
        assertTrue("stopped", CondHost.await(() -> warnings().get(0).get("10002").getAsInt() == 0));

        // edit: the row's edit opens the form filled in; a new note is saved
        Ui.click(Ui.row(rows, 0), R.id.rlEdit);
        CreateWarningActivity edit = Ui.started(CreateWarningActivity.class);
        EditText notes = edit.findViewById(R.id.editNotes);
        assertEquals("螺纹走强", notes.getText().toString());
        notes.setText("螺纹回落");
        Ui.click(edit.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        // the update answers through the manage result: "操作成功", and the form closes
        assertTrue("form closed", CondHost.await(edit::isFinishing));
        assertEquals("操作成功", Ui.toast("操作成功"));
        assertTrue("edited", CondHost.await(() -> Ui.texts(Ui.row(rows, 0)).contains("备注：螺纹回落")));

        // delete: edit mode, select the row, delete, confirm
        Ui.click(listView, R.id.llDelete);
        Ui.click(Ui.row(rows, 0), R.id.rlSelectorEdit);
        Ui.click(listView, R.id.btnDelete);
        Ui.click(Ui.fragment(main, TbAlertMessageDialogFragment.class).requireView(), com.garriro.common.R.id.btnSubmit);
        assertTrue("deleted", CondHost.await(() -> warnings().isEmpty() && rows.getAdapter().getItemCount() == 0));

        // history tab: the trigger, under its day's header
        ((android.widget.RadioButton) main.findViewById(R.id.rb_history)).performClick();
        View histView = Ui.fragment(main, WarningHistoryListFragment.class).requireView();
        RecyclerView hist = histView.findViewById(R.id.rvContent);
        assertSame("the list inside the pull-to-refresh layout", histView.findViewById(R.id.refreshLayout), hist.getParent());
        assertTrue("history", CondHost.await(() -> hist.getAdapter() != null && hist.getAdapter().getItemCount() == 2));
        String fired = Ui.texts(Ui.row(hist, 1));
        assertTrue(fired, fired.contains("涨幅>=2.5% 已触发"));
    }

    private static java.util.List<com.google.gson.JsonObject> warnings() {
        return StandInServer.get().trade.warningsOf("wscreen1");
    }
}
