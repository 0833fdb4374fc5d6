package com.garriro.cond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondTplDialog;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.cond.view.NewConditionOrderFragment;
import com.garriro.cond.view.QuickCloudOrderDialogFragment;
import com.garriro.cond.view.TplSettingActivity;
import com.garriro.cond.view.TradeAlertDialogFragment;
import com.garriro.cond.widget.CondTypeSelectedDialog;
import com.garriro.field.LoginField;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.activity.TradeSettingActivity;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Condition templates. A template saved on the create screen is listed on the quick
 * cloud-order templates screen (trade settings' "快捷云单模板") beside the system ones; picked there
 * as the buy-open template it is kept on the config server, and the chart's quick cloud order
 * confirms and sends its buy with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CondTplJobTest {

    @Test
    public void templateSavedOnTheCreateScreenIsListedAndUsedByTheQuickCloudOrder() throws Exception {
        CondHost.login("ctpl1", "pw123456");
        // the main screen, whose config handling loads the template lists
        Robolectric.buildActivity(Class.forName("com.garriro.tbleader.view.activity.MainActivity")
                .asSubclass(FragmentActivity.class)).setup();
        LoginField logged = CondOrderJobTest.tradeLogin(CondHost.tradeService(), "100021", "123456");
        ContractBean m = Ui.viewContract("m2409.DCE");
        CondMgr.getInstance().setRiskTestOk(true);   // the questionnaire passed (see CondScreenJobTest)

        // the create screen of an entry order on m2409: a price condition, saved as 豆粕追涨
        ConditionSheetActivity sheet = CondScreenJobTest.openSheet(logged);
        Ui.click(sheet.findViewById(R.id.btn_create).getRootView(), R.id.btn_create);
        Ui.click(Ui.fragment(sheet, CondTypeSelectedDialog.class).requireView(), R.id.tvIn);
        View cv = Ui.fragment(sheet, NewConditionOrderFragment.class).requireView();
        assertTrue("contract and quote", CondHost.await(() -> Ui.texts(cv).contains(m.getCodeName())
                && !"--".equals(((TextView) cv.findViewById(R.id.tv_price_last)).getText().toString())));
        Ui.click(cv, R.id.tv_add_cond);
        CondAddListDialog add = Ui.fragment(sheet, CondAddListDialog.class);
        Ui.row(add.requireView().findViewById(R.id.rvItems), 0).findViewById(R.id.chk_cond).performClick();
        Ui.click(add.requireView(), R.id.tvMakeSure);
        Ui.click(cv, R.id.btn_save_tpl);
        View dv = Ui.fragment(sheet, CondTplDialog.class).requireView();
        assertTrue(Ui.texts(dv), Ui.texts(dv).contains("保存模板"));
        ((TextView) dv.findViewById(R.id.edit_tpl_name)).setText("豆粕追涨");
        Ui.click(dv, R.id.btn_ok);
        sheet.finish();

        // trade settings -> 快捷云单模板: the buy-open picker lists it beside the system templates
        TplSettingActivity set = open();
        TextView option = set.findViewById(R.id.fl_open_buy).findViewById(com.garriro.common.R.id.tv_option);
        assertTrue(option.getText().toString(), CondHost.await(() -> "*突破开多".equals(option.getText().toString())));
        CondHost.await(() -> false);   // the screen's sync with the config server
        ((View) option.getParent()).performClick();   // the selector row
        ItemSelectDialog pick = Ui.fragment(set, ItemSelectDialog.class);
        RecyclerView rows = pick.requireView().findViewById(com.garriro.common.R.id.rvItems);
        Ui.rowWith(rows, "*回调开多");
        Ui.rowWith(rows, "豆粕追涨").performClick();
        CondHost.await(() -> true);
        assertEquals("豆粕追涨", option.getText().toString());
        String user = SharedPreferenceHelper.getString("tbUser");
        assertTrue("kept on the server", CondHost.await(() -> String.valueOf(
                StandInServer.get().config.value(user, "cloud_trade", "cond_tpl", "cfg")).contains("condTplUsrOb")));
        set.finish();
        TplSettingActivity again = open();
        assertEquals("豆粕追涨", ((TextView) again.findViewById(R.id.fl_open_buy)
                .findViewById(com.garriro.common.R.id.tv_option)).getText().toString());
        assertEquals("*跌破开空", ((TextView) again.findViewById(R.id.fl_open_sell)
                .findViewById(com.garriro.common.R.id.tv_option)).getText().toString());
        again.finish();

        // the chart's quick cloud order: buy is confirmed as a cloud order with 豆粕追涨
        Ui.drainStarted();
        TBRouter.jumpToKChart(null, m, null);
        ContractKLineActivity chart = Ui.started(ContractKLineActivity.class);
        chart.findViewById(com.garriro.chart.R.id.quick_cond).performClick();
        DialogFragment quick = Ui.fragment(chart, QuickCloudOrderDialogFragment.class);
        View qv = quick.getDialog().getWindow().getDecorView();
        assertTrue("quote", CondHost.await(() -> !"--".equals(((TextView) qv.findViewById(R.id.tv_buy_price)).getText().toString())));
        Ui.click(qv, R.id.ll_buy);
        TradeAlertDialogFragment confirm = Ui.fragment(chart, TradeAlertDialogFragment.class);
        String shown = Ui.texts(confirm.requireView());
        assertTrue(shown, shown.contains("云单确认") && shown.contains("豆粕追涨"));
        Ui.click(confirm.requireView(), R.id.btn_make_sure);
        assertTrue("cloud order", CondHost.await(() -> StandInServer.get().trade.condOrdersOf("100021").size() == 1));
    }

    /** Trade settings (as the account page opens them), its 快捷云单模板 row. */
    private static TplSettingActivity open() {
        Ui.drainStarted();
        Activity settings = Robolectric.buildActivity(TradeSettingActivity.class).setup().get();
        Ui.click(settings.getWindow().getDecorView(), com.garriro.trade.R.id.rl_cond_tpl);
        return Ui.started(TplSettingActivity.class);
    }
}
