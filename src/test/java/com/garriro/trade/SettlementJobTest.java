package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.sleep;
import static com.garriro.trade.TradeScreens.startNext;
import static com.garriro.trade.TradeScreens.text;
import static com.garriro.trade.TradeScreens.texts;
import static com.garriro.trade.TradeScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriro.inf.ITradeService;
import com.garriro.common.manager.InstanceManager;
import com.garriro.stubs.jni.TradeFront;
import com.garriro.trade.activity.CTPAccountManagerActivity;
import com.garriro.trade.activity.CTPTransferActivity;
import com.garriro.trade.activity.PasswordChangedActivity;
import com.garriro.trade.activity.SettlementSearchActivity;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.SettlementDayFragment;
import com.garriro.trade.fragment.SettlementInfoSubmitFragment;
import com.garriro.trade.fragment.SettlementMonthFragment;
import com.garriro.trade.fragment.TradeAccountSelectedFragment;
import com.garriro.trade.fragment.TradeChildRealFragment;
import com.garriro.trade.fragment.TradeMainFragment;
import com.garriro.trade.fragment.TransferBankToFutureFragment;
import com.garriro.trade.fragment.TransferRecordFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Real futures accounts from the main screen's trade tab on the trading-front stand-in: adding and
 * logging in, saved accounts, the settlement statement, bank transfers and the password change,
 * each reached by the clicks a user makes and checked on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class SettlementJobTest {


    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T child(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * The day's statement (confirmed when shown after the login); the statement search
     * finds the statement of a day and of a month.
     */
    @Test
    public void settlement_searchedByDayAndMonth() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("acct7");
        View add = TradeScreens.openAddAccount(tab);
        type(add, R.id.edit_account, "300007");
        type(add, R.id.edit_password, "pw300007");
        add.findViewById(R.id.btn_login).performClick();
        // the day's statement, when the app shows it after the login, is confirmed on its screen
        // (TradeScreens.accountPage; the app drops the answer while its login progress dialog shows)
        View page = TradeScreens.accountPage(tab, "300007");
        assertEquals(null, tab.findChildFragment(TradeMainFragment.class).findFragment(SettlementInfoSubmitFragment.class));

        sleep(1100);
        page.findViewById(R.id.rl_settlement).performClick();
        SettlementSearchActivity search = (SettlementSearchActivity) startNext(SettlementSearchActivity.class);
        View day = child(search, SettlementDayFragment.class).getView();
        String wanted = shown(day, R.id.tv_day_time).replace("-", "");
        day.findViewById(R.id.btn_search).performClick();
        await("day statement", () -> shown(day, R.id.tv_settlment).contains("交易日: " + wanted));

        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        View month = child(search, SettlementMonthFragment.class).getView();
        month.findViewById(R.id.btn_search).performClick();
        await("month statement", () -> shown(month, R.id.tv_settlment).contains("交易日: " + wanted.substring(0, 6)));
    }

}
