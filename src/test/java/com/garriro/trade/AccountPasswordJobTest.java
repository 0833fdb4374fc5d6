/*
 * Walks a real trading account through a password change from the trade tab, using TradeScreens
 * helpers to open the tab, log the account in, type into fields and wait. A mismatched
 * confirmation is refused with a toast; the change then finishes the screen and logs the account
 * out. The old password is refused and the new one accepted at login, and the same two passwords
 * are then tried as the funds password of a bank-to-futures transfer. Every step that depends on a
 * background reply goes through await, and toasts are read from ShadowToast.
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
public class AccountPasswordJobTest {


    /**
     * The view with that id must exist under root and be a TextView; its text comes back as a
     * String.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * First fragment of the given type among the activity's top-level fragments, or null; child
     * managers are not searched.
     */
    private static <T extends Fragment> T child(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The password screen: a mismatch is refused; a change logs the account out; the new one logs in and is the transfer's funds password. */
    @Test
    public void realAccountPassword_changed_newOneLogsIn() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("acct9");
        View page = TradeScreens.addRealAccountAndLogin(tab, "300009", "pw300009");
        // Waits past the one-second guard against repeated clicks on the account page, so the
        // click below is not dropped.
        sleep(1100);
        page.findViewById(R.id.rl_password).performClick();
        PasswordChangedActivity pwd = (PasswordChangedActivity) startNext(PasswordChangedActivity.class);
        View screen = pwd.getWindow().getDecorView();
        type(screen, R.id.edit_original_psw, "pw300009");
        type(screen, R.id.edit_new_psw, "nw300009");
        // The confirmation differs from the new password in one digit, so the button must refuse
        // with the mismatch toast.
        type(screen, R.id.edit_again_psw, "nw300008");
        screen.findViewById(R.id.btn_change_psw).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_again_psw, "nw300009");
        screen.findViewById(R.id.btn_change_psw).performClick();
        // The screen finishing shows the change was accepted; the logout comes later, so it is
        // awaited on its own.
        await("changed", () -> pwd.isFinishing());
        // The trade service is fetched from InstanceManager by its interface.
        ITradeService service = InstanceManager.getInstance().getObj(ITradeService.class);
        await("logged out", () -> !service.isLogined("300009"));

        // back on the account list: the old password is refused, the new one logs in
        await("account list", () -> tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                .findChildFragment(TradeAccountSelectedFragment.class).getView() != null);
        // The account list must have a view before the add-account screen can be opened from it.
        View add = TradeScreens.openAddAccount(tab);
        type(add, R.id.edit_account, "300009");
        type(add, R.id.edit_password, "pw300009");
        add.findViewById(R.id.btn_login).performClick();
        // The refusal toast is the front's message prefixed with the account id.
        await("old refused", () -> ShadowToast.showedToast("300009: CTP:不合法的登录 (invalid investor or password)"));
        type(add, R.id.edit_password, "nw300009");
        add.findViewById(R.id.btn_login).performClick();
        // Reaching the account page again shows the new password was accepted.
        View again = TradeScreens.accountPage(tab, "300009");

        // the bank transfer's funds password on the trading front is the account's password: the old one
        // is refused with the front's message, the new one transfers
        sleep(1100);
        // rl_flash opens the bank transfer screen.
        again.findViewById(R.id.rl_flash).performClick();
        CTPTransferActivity transfer = (CTPTransferActivity) startNext(CTPTransferActivity.class);
        // The bank-to-futures fragment is a top-level fragment of the transfer activity, so
        // child() finds it.
        View in = child(transfer, TransferBankToFutureFragment.class).getView();
        // The bank account code loads in the background; the balance lookup waits for it.
        await("bank account", () -> shown(in, R.id.tv_bank_code).length() > 0);
        // The balance lookup runs with the old password typed here; only the transfer below is
        // checked for refusal.
        type(in, R.id.edit_crash, "pw300009");
        in.findViewById(R.id.tv_search_bank).performClick();
        await("bank balance", () -> shown(in, R.id.tv_bank).length() > 0);
        // edit_bank takes the bank-side password and edit_crash_detail the amount, 3000.
        type(in, R.id.edit_bank, "123456");
        type(in, R.id.edit_crash_detail, "3000");
        in.findViewById(R.id.btn_transfer).performClick();
        await("old funds password refused", () -> ShadowToast.showedToast("fund password wrong"));
        // Only the funds password changes; the bank password and amount stay, so the retry differs
        // in that field alone.
        type(in, R.id.edit_crash, "nw300009");
        in.findViewById(R.id.btn_transfer).performClick();
        await("transferred", () -> ShadowToast.showedToast("转账成功"));
    }

}
