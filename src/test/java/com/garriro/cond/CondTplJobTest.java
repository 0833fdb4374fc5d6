package com.garriro.cond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.cond.view.TplSettingActivity;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Job 17: the quick cloud-order templates screen (trade settings' "快捷云单模板" route) lists the
 * templates the config server holds; the one picked as the buy-open template is kept on the
 * server and shown when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CondTplJobTest {

    @Test
    public void buyOpenTemplatePickedAndKept() throws Exception {
        CondHost.login("ctpl1", "pw123456");
        // the main screen, whose config sync loads the template lists
        Robolectric.buildActivity(Class.forName("com.garriro.tbleader.view.activity.MainActivity")
                .asSubclass(FragmentActivity.class)).setup();
        assertTrue("templates loaded", CondHost.await(
                () -> CondTradeSettingManager.getInstance().getCondTplCfg().getSysLs().getItemLs().size() == 3));

        TplSettingActivity set = open();
        View buy = set.findViewById(R.id.fl_open_buy);
        TextView option = buy.findViewById(com.garriro.common.R.id.tv_option);
        assertEquals("*突破开多", option.getText().toString());
        // my input: the buy-open template "回调开多" from the picker
        ((View) option.getParent()).performClick();   // the selector row
        ItemSelectDialog pick = Ui.fragment(set, ItemSelectDialog.class);
        Ui.rowWith(pick.requireView().findViewById(com.garriro.common.R.id.rvItems), "*回调开多").performClick();
        CondHost.await(() -> true);
        assertEquals("*回调开多", option.getText().toString());
        String user = SharedPreferenceHelper.getString("tbUser");
        assertTrue("kept on the server", CondHost.await(() -> String.valueOf(
                StandInServer.get().config.value(user, "cloud_trade", "cond_tpl", "cfg")).contains("condTplSysOpenBuy2")));
        set.finish();

        TplSettingActivity again = open();
        assertEquals("*回调开多", ((TextView) again.findViewById(R.id.fl_open_buy)
                .findViewById(com.garriro.common.R.id.tv_option)).getText().toString());
        assertEquals("*跌破开空", ((TextView) again.findViewById(R.id.fl_open_sell)
                .findViewById(com.garriro.common.R.id.tv_option)).getText().toString());
    }

    private static TplSettingActivity open() {
        Ui.drainStarted();
        ARouterJump.standardJumpPage("ModuleCond", "TplSettingActivity");
        return Ui.started(TplSettingActivity.class);
    }
}
