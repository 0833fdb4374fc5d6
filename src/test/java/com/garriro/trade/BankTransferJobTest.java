/*
 * Drives the trade tab's bank-transfer screen the way a user would, under Robolectric with a
 * paused looper. Each test uses TradeScreens helpers to log a real account in, waits for the
 * account page's funds, and then opens CTPTransferActivity from the page's rl_flash view. The
 * shown and child helpers read TextViews and find the pager's transfer pages among the activity's
 * fragments. The front's sessions outlive a test, so logOut ends them after every test. The 1100
 * ms sleeps keep each rl_flash click more than a second after the previous click on the page.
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
import com.garriro.trade.fragment.TransferFutureToBankFragment;
import com.garriro.trade.fragment.TransferRecordFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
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
public class BankTransferJobTest {

    /** The trading front stand-in outlives a test: its sessions end with the test. */
    @After
    public void logOut() {
        // JUnit runs this after each test whether it passed or failed, so the next test's login
        // starts with no sessions left open.
        TradeScreens.logOutAll();
    }

    /**
     * The cast assumes the id names a TextView, and an id missing under root gives a
     * NullPointerException.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only the activity's top-level support fragments are searched, in the manager's order, and
     * the first instance of the type is returned. It returns null when none matches, including
     * when the pager has not yet made that page.
     */
    private static <T extends Fragment> T child(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Bank balance, a transfer into the futures account (funds grow), and its record; opened again, one report. */
    @Test
    public void bankTransfer_inAndRecorded() {
        // Each test has its own tab name and investor: acct8 with 300008, acct8m with 300018, and
        // acct8o with 300028.
        BaseTradeFragment tab = TradeScreens.openTradeTab("acct8");
        View page = TradeScreens.addRealAccountAndLogin(tab, "300008", "pw300008");
        // The length check runs first, so parseDouble never gets an empty string while the front
        // has not yet answered.
        await("funds", () -> shown(page, R.id.tv_funds).length() > 0 && Double.parseDouble(shown(page, R.id.tv_funds)) > 0);
        // Read once funds are known, this is the base for the later check that a 5000 transfer
        // brings funds to exactly before + 5000.
        double before = Double.parseDouble(shown(page, R.id.tv_funds));
        sleep(1100);
        page.findViewById(R.id.rl_flash).performClick();
        CTPTransferActivity transfer = (CTPTransferActivity) startNext(CTPTransferActivity.class);
        View in = child(transfer, TransferBankToFutureFragment.class).getView();
        // The bank account number arrives from the front after the screen opens, and the transfer
        // page is used only once it shows.
        await("bank account", () -> shown(in, R.id.tv_bank_code).length() > 0);
        in.findViewById(R.id.btn_transfer).performClick();
        // This refusal comes straight from the click, with no fund password typed, so the latest
        // toast can be read without waiting.
        assertEquals("请先输入资金密码", ShadowToast.getTextOfLatestToast());
        type(in, R.id.edit_crash, "pw300008");
        // The balance query uses the fund password typed just above, and its answer arrives later,
        // hence the await.
        in.findViewById(R.id.tv_search_bank).performClick();
        await("bank balance", () -> shown(in, R.id.tv_bank).length() > 0 && Double.parseDouble(shown(in, R.id.tv_bank)) > 0);
        type(in, R.id.edit_bank, "123456");
        type(in, R.id.edit_crash_detail, "5000");
        // This click carries all three fields (fund password, bank password and amount 5000), and
        // success is known only from the toast.
        in.findViewById(R.id.btn_transfer).performClick();
        await("transferred", () -> ShadowToast.showedToast("转账成功"));

        ((ViewPager) transfer.findViewById(R.id.view_pager)).setCurrentItem(2);
        // setCurrentItem(2) just above makes the pager create the records page, so its view can be
        // read now.
        View records = child(transfer, TransferRecordFragment.class).getView();
        // The record list fills from the front, so the test waits for the amount 5000 among its
        // texts.
        await("record", () -> texts(records).contains("5000"));
        transfer.finish();
        // Calling finish alone does not destroy the activity under Robolectric. Destroying it
        // stops the closed screen's transfer page from handling the front's later answers, and the
        // second half depends on that.
        TradeScreens.destroy(transfer);
        // The page refreshes funds after the transfer. If before were 20000, the wait ends when
        // the page shows 25000.
        await("funds grew", () -> Double.parseDouble(shown(page, R.id.tv_funds)) == before + 5000);

        // opened again: its transfer is reported once (the closed screen's page answers no more)
        sleep(1100);
        // The same account page opens a second transfer screen, while the first one is already
        // destroyed.
        page.findViewById(R.id.rl_flash).performClick();
        View again = child((CTPTransferActivity) startNext(CTPTransferActivity.class), TransferBankToFutureFragment.class).getView();
        await("bank account again", () -> shown(again, R.id.tv_bank_code).length() > 0);
        type(again, R.id.edit_crash, "pw300008");
        again.findViewById(R.id.tv_search_bank).performClick();
        await("bank balance again", () -> shown(again, R.id.tv_bank).length() > 0);
        type(again, R.id.edit_bank, "123456");
        type(again, R.id.edit_crash_detail, "1000");
        // Clearing the toast record here means shownToastCount below counts only the toasts of the
        // second transfer.
        ShadowToast.reset();
        again.findViewById(R.id.btn_transfer).performClick();
        await("transferred again", () -> ShadowToast.showedToast("转账成功"));
        // The extra 300 ms and the idle give any second success toast time to appear, for example
        // one from the destroyed first page. Exactly one toast must have been shown.
        sleep(300);
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** An amount of only "." on either transfer page is refused with a toast, not a crash. */
    @Test
    public void bankTransfer_malformedAmountToasted() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("acct8m");
        // The amount is never compared in this test, so a non-empty funds text is enough to go on.
        View page = TradeScreens.addRealAccountAndLogin(tab, "300018", "pw300018");
        await("funds", () -> shown(page, R.id.tv_funds).length() > 0);
        sleep(1100);
        page.findViewById(R.id.rl_flash).performClick();
        CTPTransferActivity transfer = (CTPTransferActivity) startNext(CTPTransferActivity.class);
        View in = child(transfer, TransferBankToFutureFragment.class).getView();
        await("bank account", () -> shown(in, R.id.tv_bank_code).length() > 0);
        type(in, R.id.edit_crash, "pw300018");
        // Both passwords are filled, so the amount is the only field that can fail the page's
        // checks.
        type(in, R.id.edit_bank, "123456");
        type(in, R.id.edit_crash_detail, ".");
        in.findViewById(R.id.btn_transfer).performClick();
        assertEquals("请输入正确的转账金额", ShadowToast.getTextOfLatestToast());

        ((ViewPager) transfer.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 is the futures-to-bank page, and idle runs the pager's pending work before its
        // view is read.
        idle();
        View out = child(transfer, TransferFutureToBankFragment.class).getView();
        type(out, R.id.edit_crash, "pw300018");
        type(out, R.id.edit_bank, "123456");
        type(out, R.id.edit_crash_detail, ".");
        // The out page gets the same three fields and must give the same amount toast.
        out.findViewById(R.id.btn_transfer).performClick();
        assertEquals("请输入正确的转账金额", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The screen opened as the README's start opens it (the front's answers not held back): the
     * bank account can come before the pager has made the transfer pages; no crash, and both pages
     * show it.
     */
    @Test
    public void bankTransfer_accountBeforeOutPageShown() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("acct8o");
        View page = TradeScreens.addRealAccountAndLogin(tab, "300028", "pw300028");
        await("funds", () -> shown(page, R.id.tv_funds).length() > 0);
        sleep(1100);
        page.findViewById(R.id.rl_flash).performClick();
        // A one-element array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable.
        android.content.Intent[] started = new android.content.Intent[1];
        // Each intent read is stored before its class is checked, so when the wait ends,
        // started[0] holds the CTPTransferActivity intent.
        await("transfer started", () -> (started[0] = TradeScreens.nextStarted()) != null
                && started[0].getComponent().getClassName().equals(CTPTransferActivity.class.getName()));
        // The activity is built and set up straight from the captured intent. Answers the front
        // sends during setup can therefore reach the transfer pages before the pager has made both
        // of them.
        CTPTransferActivity transfer = org.robolectric.Robolectric.buildActivity(CTPTransferActivity.class, started[0]).setup().get();
        ((ViewPager) transfer.findViewById(R.id.view_pager)).setCurrentItem(1);
        // child is called on every poll, because page 1 may not exist yet when the wait begins.
        // The account must still reach that page once it is made.
        await("bank account on the out page", () -> shown(child(transfer, TransferFutureToBankFragment.class).getView(), R.id.tv_bank_code).length() > 0);
        // The in page must show the same account number, 6222000000000001, with no crash along the
        // way.
        assertEquals("6222000000000001", shown(child(transfer, TransferBankToFutureFragment.class).getView(), R.id.tv_bank_code));
        transfer.finish();
        // Running the looper after finish lets the screen's queued work complete before logOut
        // ends the sessions.
        idle();
    }

}
