/*
 * Drives the trade tab's real-account flow under Robolectric with a paused main looper, so posted
 * UI work runs only inside the idle and await helpers from TradeScreens. The test fills the
 * add-account form, sees a wrong password refused by toast and the right one open the account
 * page. It then posts a logout event, logs in again from the saved row's dialog, logs out once
 * more and opens the account manager screen. The shown and child helpers read on-screen text and
 * top-level fragments for the checks.
 */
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
public class RealAccountJobTest {


    /**
     * Reads the visible text of the view with this id under root; a missing id or a view that is
     * not a TextView throws instead of returning a value.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of the activity's own fragment manager that is an instance of
     * type, or null when there is none; nested child fragments are not searched.
     */
    private static <T extends Fragment> T child(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * The broker list's channel, a wrong password refused with the front's note, the right
     * one logs in; logged out, the saved account is listed, logs in again from its row, and the
     * account manager lists it.
     */
    @Test
    public void realAccount_addLogin_savedAccount() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("acct1");
        View add = TradeScreens.openAddAccount(tab);
        type(add, R.id.edit_account, TradeFront.DEMO_INVESTOR);
        type(add, R.id.edit_password, "wrong");
        add.findViewById(R.id.btn_login).performClick();
        // The refusal toast must carry the investor id followed by the front's message, and it is
        // awaited because the login answer is not on screen right after the click.
        await("refused", () -> ShadowToast.showedToast(TradeFront.DEMO_INVESTOR + ": CTP:不合法的登录 (invalid investor or password)"));

        // Only the password is retyped on the same add form, so the account field from the failed
        // attempt is reused.
        type(add, R.id.edit_password, TradeFront.DEMO_PASSWORD);
        add.findViewById(R.id.btn_login).performClick();
        View page = TradeScreens.accountPage(tab, TradeFront.DEMO_INVESTOR);
        assertEquals("交易账号：   " + TradeFront.DEMO_INVESTOR, shown(page, R.id.tv_account));
        assertEquals("标准期货主席", shown(page, R.id.tv_company));
        // The length check comes first so parseDouble never sees the empty text of a page still
        // loading; the funds must then be above zero.
        await("funds", () -> shown(page, R.id.tv_funds).length() > 0 && Double.parseDouble(shown(page, R.id.tv_funds)) > 0);

        // log out (what the more screen's logout sends): the list shows the saved account
        EventBus.getDefault().post(new TradeAccountLogoutEvent(TradeFront.DEMO_INVESTOR, 1));
        // The fragment chain is looked up again on every check, so a list fragment that appears
        // after the logout is still found.
        await("account list again", () -> {
            View list = tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                    .findChildFragment(TradeAccountSelectedFragment.class).getView();
            return text(list, "交易账号： " + TradeFront.DEMO_INVESTOR) != null;
        });
        View list = tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                .findChildFragment(TradeAccountSelectedFragment.class).getView();
        // The list row's label has a space after the colon, while the dialog's label checked below
        // has none.
        click(list, "交易账号： " + TradeFront.DEMO_INVESTOR);
        // The login dialog lives in the activity's fragment manager under this tag, not in the
        // tab's child fragments.
        DialogFragment login = (DialogFragment) tab.getActivity().getSupportFragmentManager()
                .findFragmentByTag("TradeAccountLoginDialogFragment");
        // getDialog stays null until the dialog fragment has created its dialog, so both parts are
        // checked.
        await("login dialog", () -> login.getDialog() != null && login.getDialog().isShowing());
        View dialog = login.getDialog().getWindow().getDecorView();
        assertEquals("交易账号：" + TradeFront.DEMO_INVESTOR, shown(dialog, R.id.tv_account));
        type(dialog, R.id.edit_password, TradeFront.DEMO_PASSWORD);
        ((android.widget.CheckBox) dialog.findViewById(R.id.cb_agreement)).setChecked(true);
        dialog.findViewById(R.id.btn_login).performClick();
        // The returned page is not used; the call serves only as the wait for the second login to
        // reach the account page.
        TradeScreens.accountPage(tab, TradeFront.DEMO_INVESTOR);

        // the account manager lists the saved account
        EventBus.getDefault().post(new TradeAccountLogoutEvent(TradeFront.DEMO_INVESTOR, 1));
        // The same logout event as before returns the tab to the saved-account list, whose manager
        // entry is clicked next.
        await("account list", () -> text(tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                .findChildFragment(TradeAccountSelectedFragment.class).getView(), "交易账号： " + TradeFront.DEMO_INVESTOR) != null);
        tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                .findChildFragment(TradeAccountSelectedFragment.class).getView().findViewById(R.id.rl_account_manager).performClick();
        // startNext hands back the started account manager activity, whose whole window is
        // searched for the account's row.
        Activity manager = startNext(CTPAccountManagerActivity.class);
        await("managed", () -> text(manager.getWindow().getDecorView(), "交易账号： " + TradeFront.DEMO_INVESTOR) != null);
    }

}
