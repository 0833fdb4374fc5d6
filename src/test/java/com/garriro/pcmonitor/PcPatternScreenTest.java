package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.bean.PatterParamsBean;
import com.garriro.pcmonitor.body.PatternOrderBody;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.view.LeaderTradeModeFragment;
import com.garriro.pcmonitor.view.PatterEntrustFragment;
import com.garriro.pcmonitor.view.PatterInfoFragment;
import com.garriro.pcmonitor.view.PatterSignalAndEntrustFragment;
import com.garriro.pcmonitor.view.SpeedinessMakeOrderFragment;
import com.garriro.stubs.jni.MarketFeed;
import com.garriro.tbleader.view.fragment.trade.PatternTradeFragment;
import com.garriro.tbleader.view.fragment.trade.TradePatternChildFutureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * A pattern unit set up on the bound PC from the monitor menu's 交易模式 row (the PC's pattern
 * list, the set-up screen: contract, account, lots) shows on the trade mode screen, opened from the
 * monitor menu's 模式运行 row; it is started from the screen's menu, stopped, and deleted. A unit
 * started signals as its rule fires on the market with its parameters: MA_CROSS on the short side
 * enters a short at its dead cross (its entrust shows on the signal tab).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcPatternScreenTest {

    @Test
    public void patternUnitIsSetUpStartedStoppedAndDeleted() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881401");
        // set up from the monitor menu's "交易模式" row: the PC's patterns in the selector, PIVOT_R2 picked
        t.childView().findViewById(R.id.rl_trade_mode).performClick();
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("PatternSelectorDialogFragment") != null);
        MonitorTab.idle();
        Dialog selector = t.dialog("PatternSelectorDialogFragment").getDialog();
        waitShows(() -> selector.findViewById(R.id.rv_patter), "PIVOT_R2|");
        waitShows(() -> selector.findViewById(R.id.rv_patter), "MA_CROSS|");
        MonitorTab.clickText(selector.findViewById(R.id.rv_patter), "PIVOT_R2");
        selector.findViewById(R.id.btn_make_sure).performClick();
        // the set-up screen: the pattern, its parameters and the account from the PC; contract rb2410 by
        // search, 3 lots; refused until the risk notice is agreed, then submitted
        View form = page(t.waitPage(PatternTradeFragment.class), TradePatternChildFutureFragment.class).getView();
        waitShows(() -> form, "PIVOT_R2|");
        waitShows(() -> form.findViewById(R.id.tv_account_name), "881401|");
        waitShows(() -> form.findViewById(R.id.fm_pattern_edit), "枢轴周期|20|");
        ((EditText) form.findViewById(R.id.edit_search_view)).setText("rb2410");
        waitFor(() -> MonitorTab.popup() != null && MonitorTab.popup().isShowing()
                && shown(MonitorTab.popup().getContentView()).contains("螺纹钢2410(rb2410)|"));
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "螺纹钢2410(rb2410)");
        waitShows(() -> form.findViewById(R.id.tv_contract_edit), "合约管理(1)|");
        ((EditText) form.findViewById(R.id.edit_volume)).setText("3");
        // run settings: the base period menu lists the periods; 5分钟 picked shows as the period
        form.findViewById(R.id.tv_model_info_setting).performClick();
        MonitorTab.idle();
        Dialog settings = t.dialog("PatterInfoSettingDialogFragment").getDialog();
        settings.findViewById(R.id.ll_type).performClick();
        waitFor(() -> MonitorTab.popup() != null && shown(MonitorTab.popup().getContentView()).contains("1分钟|5分钟|"));
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "5分钟");
        waitShows(() -> settings.findViewById(R.id.tv_term), "5分钟|");
        settings.findViewById(R.id.btn_make_sure).performClick();
        form.findViewById(R.id.tv_make_model_order).performClick();
        assertEquals("请先阅读交易风险并同意", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.img_check_alter).performClick();
        form.findViewById(R.id.tv_make_model_order).performClick();
        waitFor(() -> ShadowToast.showedToast("添加模式运行成功"));
        waitFor(() -> t.mainFragment().findFragment(PatternTradeFragment.class) == null);
        // and a second one, MA_CROSS on cu2408 on the short side, 1 lot, through the manager
        PatternOrderBody body = new PatternOrderBody();
        PatterParamsBean side = new PatterParamsBean();
        side.setName("Side");
        side.setValue("空头");
        body.setParamList(Collections.singletonList(side));
        body.setAuthor("PC");
        body.setEnableTrade(true);
        body.setAccounts(Collections.singletonList(t.child().getAccountBeans().get(0).getIndex()));
        body.setName("MA_CROSS");
        body.setVolume(1);
        body.setGoodsIDs(Collections.singletonList(MarketFeed.hashOf("cu2408.SHFE")));
        TBQuantMutualManager.getInstance().makePatternOrder(body);

        // the trade mode screen, from the monitor menu's "模式运行" row
        LeaderTradeModeFragment mode = t.openRow(R.id.rl_mode_running, LeaderTradeModeFragment.class);
        PatterInfoFragment info = page(mode, PatterInfoFragment.class);
        waitShows(info::getView, "PIVOT_R2|螺纹钢2410|rb2410.SHFE|881401|3|");
        waitShows(info::getView, "MA_CROSS|沪铜2408|cu2408.SHFE|881401|1|");
        assertEquals(R.drawable.icon_wait, statusIcon(info));

        // start MA_CROSS (its row tapped: the menu acts on the selected unit; then the confirm dialog):
        // its short entrust, filled, shows on the signal tab
        start(t, info, "MA_CROSS");
        clickText(mode.getView(), ResourceUtils.getString(R.string.pattern_signal));
        PatterEntrustFragment entrusts = page(page(mode, PatterSignalAndEntrustFragment.class), PatterEntrustFragment.class);
        waitShows(entrusts::getView, "沪铜2408|881401|");
        waitShows(entrusts::getView, "完全成交|");
        waitShows(entrusts::getView, "卖出|");

        // PIVOT_R2 started runs; stopped, back to waiting; deleted, only the other unit is left
        clickText(mode.getView(), ResourceUtils.getString(R.string.pattern_info));
        start(t, info, "PIVOT_R2");
        waitFor(() -> statusIcon(info) == R.drawable.icon_runing);
        menu(info, R.id.tv_stop);
        waitFor(() -> statusIcon(info) == R.drawable.icon_wait);
        menu(info, R.id.tv_delete);
        waitFor(() -> !shown(info.getView()).contains("PIVOT_R2"));
        waitShows(info::getView, "MA_CROSS|沪铜2408|");
    }

    /** The run settings' period: 5分钟 picked and confirmed shows as 5分钟 when the settings open again. */
    @Test
    public void pickedPeriodShowsAgainWhenSettingsReopen() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881403");
        t.childView().findViewById(R.id.rl_trade_mode).performClick();
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("PatternSelectorDialogFragment") != null);
        MonitorTab.idle();
        Dialog selector = t.dialog("PatternSelectorDialogFragment").getDialog();
        waitShows(() -> selector.findViewById(R.id.rv_patter), "PIVOT_R2|");
        MonitorTab.clickText(selector.findViewById(R.id.rv_patter), "PIVOT_R2");
        selector.findViewById(R.id.btn_make_sure).performClick();
        View form = page(t.waitPage(PatternTradeFragment.class), TradePatternChildFutureFragment.class).getView();
        waitShows(() -> form.findViewById(R.id.fm_pattern_edit), "枢轴周期|20|");
        form.findViewById(R.id.tv_model_info_setting).performClick();
        MonitorTab.idle();
        Dialog settings = t.dialog("PatterInfoSettingDialogFragment").getDialog();
        settings.findViewById(R.id.ll_type).performClick();
        waitFor(() -> MonitorTab.popup() != null && shown(MonitorTab.popup().getContentView()).contains("5分钟|"));
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "5分钟");
        settings.findViewById(R.id.btn_make_sure).performClick();
        MonitorTab.idle();
        form.findViewById(R.id.tv_model_info_setting).performClick();
        MonitorTab.idle();
        waitShows(() -> t.dialog("PatterInfoSettingDialogFragment").getDialog().findViewById(R.id.tv_term), "5分钟|");
    }

    /** The set-up screen left without agreeing to the risk notice still asks for it when opened again. */
    @Test
    public void riskNoticeNotAgreedIsAskedAgainOnReopen() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881404");
        View first = openSetUp(t);
        first.findViewById(R.id.tv_make_model_order).performClick();
        assertEquals("请先阅读交易风险并同意", ShadowToast.getTextOfLatestToast());
        t.waitPage(PatternTradeFragment.class).getView().findViewById(R.id.rl_back).performClick();
        waitFor(() -> t.mainFragment().findFragment(PatternTradeFragment.class) == null);
        View again = openSetUp(t);
        again.findViewById(R.id.tv_make_model_order).performClick();
        assertEquals("请先阅读交易风险并同意", ShadowToast.getTextOfLatestToast());
    }

    /** The set-up screen's positions (持仓) show when the device turns: the screen is built anew without them (none picked unheard). */
    @Test
    public void positionsOpenWhenTheDeviceTurns() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881405");
        View form = openSetUp(t);
        waitShows(() -> form.findViewById(R.id.tv_account_name), "881405|");
        form.findViewById(R.id.tv_position).performClick();
        MonitorTab.idle();
        t.dialog(SpeedinessMakeOrderFragment.class.getName());
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(t.main), "controller");
        screen.recreate();
        MonitorTab.idle();
        assertNull(((FragmentActivity) screen.get()).getSupportFragmentManager().findFragmentByTag(SpeedinessMakeOrderFragment.class.getName()));
        screen.pause().stop().destroy();
        MonitorTab.idle();
    }

    /** The monitor menu's 交易模式 row, PIVOT_R2 picked in the selector: the set-up form once its pattern shows. */
    private static View openSetUp(MonitorTab t) throws InterruptedException {
        t.childView().findViewById(R.id.rl_trade_mode).performClick();
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("PatternSelectorDialogFragment") != null);
        MonitorTab.idle();
        Dialog selector = t.dialog("PatternSelectorDialogFragment").getDialog();
        waitShows(() -> selector.findViewById(R.id.rv_patter), "PIVOT_R2|");
        MonitorTab.clickText(selector.findViewById(R.id.rv_patter), "PIVOT_R2");
        selector.findViewById(R.id.btn_make_sure).performClick();
        View form = page(t.waitPage(PatternTradeFragment.class), TradePatternChildFutureFragment.class).getView();
        waitShows(() -> form, "PIVOT_R2|");
        waitShows(() -> form.findViewById(R.id.fm_pattern_edit), "枢轴周期|20|");
        return form;
    }

    /** The trade mode screen's filter 未完成 + 已停止 keeps a unit that waits to run. */
    @Test
    public void stoppedFilterShowsAWaitingUnit() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881402");
        PatternOrderBody body = new PatternOrderBody();
        body.setParamList(Collections.emptyList());
        body.setAuthor("PC");
        body.setEnableTrade(true);
        body.setAccounts(Collections.singletonList(t.child().getAccountBeans().get(0).getIndex()));
        body.setName("MA_CROSS");
        body.setVolume(1);
        body.setGoodsIDs(Collections.singletonList(MarketFeed.hashOf("cu2408.SHFE")));
        TBQuantMutualManager.getInstance().makePatternOrder(body);
        LeaderTradeModeFragment mode = t.openRow(R.id.rl_mode_running, LeaderTradeModeFragment.class);
        PatterInfoFragment info = page(mode, PatterInfoFragment.class);
        waitShows(info::getView, "MA_CROSS|沪铜2408|cu2408.SHFE|881402|1|");
        // the title bar's filter: 未完成, only 已停止 checked, confirmed
        mode.getView().findViewById(R.id.img_right_search).performClick();
        MonitorTab.idle();
        Dialog filter = t.dialog("LeaderModeFilterDialog").getDialog();
        ((RadioButton) filter.findViewById(R.id.rbUnFinish)).setChecked(true);
        ((CheckBox) filter.findViewById(R.id.cbStatusStop)).setChecked(true);
        filter.findViewById(R.id.tvMakeSure).performClick();
        MonitorTab.idle();
        waitShows(info::getView, "MA_CROSS|沪铜2408|cu2408.SHFE|881402|1|");
    }

    /** The child fragment of the given type once it has its view (the pages of the screen's view pager). */
    private static <T extends Fragment> T page(Fragment parent, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The status icon of the PIVOT_R2 unit's row. */
    private static int statusIcon(PatterInfoFragment info) {
        View row = row(info, "PIVOT_R2");
        if (row == null || row.findViewById(R.id.img_status) == null) return 0;
        ImageView icon = row.findViewById(R.id.img_status);
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** The row of the unit list showing the text, or null. */
    private static View row(PatterInfoFragment info, String text) {
        RecyclerView list = info.getView().findViewById(R.id.rv_patter_info);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(text + "|")) return list.getChildAt(i);
        }
        return null;
    }

    /** Starts the unit of the row: the row tapped, the menu's start, the confirm dialog. */
    private static void start(MonitorTab t, PatterInfoFragment info, String pattern) throws InterruptedException {
        row(info, pattern).performClick();
        MonitorTab.idle();
        ShadowToast.reset();
        menu(info, R.id.tv_start);
        t.dialog("PatterAlterDialogFragment").getDialog().findViewById(R.id.btn_agree).performClick();
        waitFor(() -> ShadowToast.showedToast(ResourceUtils.getString(R.string.handle_success)));
    }

    /** The "more" button, then an item of the popup menu it opens. */
    private static void menu(PatterInfoFragment info, int item) {
        info.getView().findViewById(R.id.img_more).performClick();
        MonitorTab.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
        MonitorTab.idle();
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            MonitorTab.idle();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
