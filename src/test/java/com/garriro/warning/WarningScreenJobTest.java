package com.garriro.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.cond.CondHost;
import com.garriro.cond.Ui;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.main.MainScreen;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.warning.dialog.WarningChangeConditionEditDialog;
import com.garriro.warning.dialog.WarningConditionSelectionDialog;
import com.garriro.warning.dialog.WarningFrequencyDialog;
import com.garriro.warning.dialog.WarningStateFilterDialog;
import com.garriro.warning.view.CreateWarningActivity;
import com.garriro.warning.view.SelectorWarningContractActivity;
import com.garriro.warning.view.WarningHistoryListFragment;
import com.garriro.warning.view.WarningListFragment;
import com.garriro.warning.view.WarningMainActivity;
import com.garriro.warning.view.WarningOptionalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Warnings through their screens: the warning list by the home's 预警, a price warning created
 * for a watchlist contract, stopped, edited to a price just under the market's and started again:
 * it fires by itself; then deleted from the list, and its trigger in the history and the message centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningScreenJobTest {

    @Test
    public void priceWarningFromHomeCreatedStoppedEditedFiresByItselfAndIsInHistoryAndMessages() {
        // the home's 预警, offered once the rights have synced: on the next main screen
        MainScreen.loginToMain("wscreen1", "13900000051", "pw123456");
        assertTrue("rights synced", MainScreen.await(() -> "1".equals(ModuleConfig.getInstance("sys_auth")
                .getValue("mainpage", "warning", "").getSecond())));
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreen.click(home, "预警");
        WarningMainActivity main = (WarningMainActivity) MainScreen.open(".WarningMainActivity");
        View listView = Ui.fragment(main, WarningListFragment.class).requireView();

        // add: pick the watchlist contract, the kind "价格突破", then a price the market is far from (9999) and a note
        Ui.click(listView, R.id.btnAdd);
        SelectorWarningContractActivity select = Ui.started(SelectorWarningContractActivity.class);
        View opt = Ui.fragment(select, WarningOptionalFragment.class).requireView();
        Ui.rowWith(opt.findViewById(R.id.rvContent), "螺纹钢2410").performClick();
        Ui.click(opt, R.id.btnAdd);
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        View kind = Ui.row(kinds.requireView().findViewById(R.id.rvContent), 1);
        assertTrue(Ui.texts(kind), Ui.texts(kind).contains("价格突破"));
        Ui.click(kind, R.id.btnSelected);
        CreateWarningActivity create = Ui.started(CreateWarningActivity.class);
        WarningChangeConditionEditDialog value = Ui.fragment(create, WarningChangeConditionEditDialog.class);
        ((EditText) value.requireView().findViewById(R.id.edit)).setText("9999");
        value.specialNumCode(9011);  // the number keyboard's "done" key
        View form = create.findViewById(R.id.btnAdd).getRootView();
        ((EditText) create.findViewById(R.id.editNotes)).setText("螺纹走强");
        Ui.click(form, R.id.btnAdd);
        assertEquals("创建成功", Ui.toast("创建成功"));

        RecyclerView rows = listView.findViewById(R.id.rvContent);
        boolean listed = CondHost.await(() -> rows.getAdapter().getItemCount() == 1
                && Ui.texts(Ui.row(rows, 0)).contains("最新价>=9999") && lastPrice(rows).matches("[0-9]+"));
        assertTrue("listed " + rows.getAdapter().getItemCount() + " " + Ui.texts(listView), listed);
        String shown = Ui.texts(Ui.row(rows, 0));
        assertTrue(shown, shown.contains("备注：螺纹走强") && shown.contains("频率：触发一次") && shown.contains("(运行中)"));

        // stop with the row's switch
        Ui.click(Ui.row(rows, 0), R.id.rlOpenClose);
        assertTrue("stopped", CondHost.await(() -> Ui.texts(Ui.row(rows, 0)).contains("(待运行)")));

        // edit: the row's edit opens the form filled in; a new note, and the price just under the
        // market's (10 under the last price the row shows)
        String under = String.valueOf(Integer.parseInt(lastPrice(rows)) - 10);
        Ui.click(Ui.row(rows, 0), R.id.rlEdit);
        CreateWarningActivity edit = Ui.started(CreateWarningActivity.class);
        EditText notes = edit.findViewById(R.id.editNotes);
        assertEquals("螺纹走强", notes.getText().toString());
        notes.setText("螺纹回落");
        Ui.row(edit.findViewById(R.id.rvChangeValue), 0).performClick();
        WarningChangeConditionEditDialog price = Ui.fragment(edit, WarningChangeConditionEditDialog.class);
        ((EditText) price.requireView().findViewById(R.id.edit)).setText(under);
        price.specialNumCode(9011);
        Ui.click(edit.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        // the update answers through the manage result: "操作成功", and the form closes
        assertTrue("form closed", CondHost.await(edit::isFinishing));
        assertEquals("操作成功", Ui.toast("操作成功"));
        assertTrue("edited", CondHost.await(() -> Ui.texts(Ui.row(rows, 0)).contains("备注：螺纹回落")
                && Ui.texts(Ui.row(rows, 0)).contains("最新价>=" + under)));

        // started again with the switch: the market meets it and it fires by itself, once (the list
        // reloads itself every 10 s): done, one trigger
        Ui.click(Ui.row(rows, 0), R.id.rlOpenClose);
        assertTrue("fired by itself", CondHost.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return Ui.texts(Ui.row(rows, 0)).contains("(运行完成)");
        }));
        assertEquals("1", ((TextView) Ui.row(rows, 0).findViewById(R.id.tvTimes)).getText().toString());

        // delete: edit mode, select the row, delete, confirm
        Ui.click(listView, R.id.llDelete);
        Ui.click(Ui.row(rows, 0), R.id.rlSelectorEdit);
        Ui.click(listView, R.id.btnDelete);
        Ui.click(Ui.fragment(main, TbAlertMessageDialogFragment.class).requireView(), com.garriro.common.R.id.btnSubmit);
        assertTrue("deleted", CondHost.await(() -> rows.getAdapter().getItemCount() == 0));

        // history tab: the trigger, under its day's header
        ((android.widget.RadioButton) main.findViewById(R.id.rb_history)).performClick();
        View histView = Ui.fragment(main, WarningHistoryListFragment.class).requireView();
        RecyclerView hist = histView.findViewById(R.id.rvContent);
        assertSame("the list inside the pull-to-refresh layout", histView.findViewById(R.id.refreshLayout), hist.getParent());
        assertTrue("history", CondHost.await(() -> hist.getAdapter() != null && hist.getAdapter().getItemCount() == 2));
        String fired = Ui.texts(Ui.row(hist, 1));
        assertTrue(fired, fired.contains("最新价>=" + under) && fired.contains("已触发"));

        // the message centre: the home bell, 预警通知: the trigger's record
        MainScreen.layout(home).findViewById(com.garriro.main.R.id.rlTitleBarRight).performClick();
        Activity centre = MainScreen.open(".PushMessageCenterActivity");
        assertTrue(MainScreen.await(() -> MainScreen.shows(MainScreen.layout(centre), "预警通知")));
        MainScreen.click(centre, "预警通知");
        Activity detail = MainScreen.open(".PushMessageDetailActivity");
        assertTrue(MainScreen.await(() -> MainScreen.shows(MainScreen.layout(detail), "预警触发")));
    }

    /** The device turned while a new price warning's value editor shows: the form built anew shows one editor, and the price typed in it is taken. */
    @Test
    public void priceValueEditorOpenWhenTheDeviceTurns() {
        SelectorWarningContractActivity select = WarningScreens.addOnRebar(WarningScreens.list(WarningScreens.openFromHome("wscreen40", "13900000401")));
        WarningConditionSelectionDialog kinds = Ui.fragment(select, WarningConditionSelectionDialog.class);
        Ui.click(Ui.row(kinds.requireView().findViewById(R.id.rvContent), 1), R.id.btnSelected);
        CreateWarningActivity create = Ui.started(CreateWarningActivity.class);
        Ui.fragment(create, WarningChangeConditionEditDialog.class);

        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(create), "controller");
        screen.recreate();
        CreateWarningActivity turned = (CreateWarningActivity) screen.get();
        WarningChangeConditionEditDialog value = Ui.fragment(turned, WarningChangeConditionEditDialog.class);
        ((EditText) value.requireView().findViewById(R.id.edit)).setText("9999");
        value.specialNumCode(9011);
        CondHost.await(() -> true);
        String chip = Ui.texts(Ui.row(turned.findViewById(R.id.rvChangeValue), 0));
        assertTrue(chip, chip.contains("9999"));
        assertEquals(0, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WarningChangeConditionEditDialog).count());
    }

    @Test
    public void warningEveryBarIsOfferedAndListedAndTheUnchangedFilterHidesNothing() {
        WarningMainActivity main = WarningScreens.openFromHome("wscreen39", "13900000391");
        View listView = WarningScreens.list(main);

        // a price warning on the watchlist contract, its frequency picked: 每根bar1次
        CreateWarningActivity create = WarningScreens.priceForm(WarningScreens.addOnRebar(listView), "8888");
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.tvFrequency);
        WarningFrequencyDialog frequencies = Ui.fragment(create, WarningFrequencyDialog.class);
        Ui.click(Ui.rowWith(frequencies.requireView().findViewById(R.id.rvContent), "每根bar1次"), R.id.rlItem);
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        assertEquals("创建成功", Ui.toast("创建成功"));
        RecyclerView rows = listView.findViewById(R.id.rvContent);
        assertTrue("listed", CondHost.await(() -> rows.getAdapter().getItemCount() == 1
                && Ui.texts(Ui.row(rows, 0)).contains("频率：每根bar1次")));

        // 筛选, confirmed as it opens (every state checked): the list is not filtered
        Ui.click(listView, R.id.llFilter);
        Ui.click(Ui.fragment(main, WarningStateFilterDialog.class).requireView(), R.id.tvMakeSure);
        assertEquals("筛选", ((TextView) listView.findViewById(R.id.tvFilter)).getText().toString());
    }

    /** The last price the first row shows. */
    private static String lastPrice(RecyclerView rows) {
        return ((TextView) Ui.row(rows, 0).findViewById(R.id.tvLastPrice)).getText().toString();
    }
}
