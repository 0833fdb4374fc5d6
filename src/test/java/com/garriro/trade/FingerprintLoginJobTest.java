/*
 * Runs fingerprint login for a saved real account under Robolectric. The shadow biometric manager
 * says the device can authenticate, and the shadow prompt's successful authentication acts as the
 * finger. The single test first logs in with the password and turns fingerprint login on through
 * AddFingerprintActivity and AccountVerificationActivity. It then logs in again by finger from the
 * saved account's dialog. Finally it turns fingerprint login off on TradeMoreManagerActivity and
 * checks, after a password login, that the dialog offers it afresh. Every phase starts from
 * loginDialogOfSavedAccount, which posts a logout event for the investor and opens the saved row's
 * login dialog.
 */
package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.startNext;
import static com.garriro.trade.TradeScreens.text;
import static com.garriro.trade.TradeScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.common.manager.InstanceManager;
import com.garriro.inf.ITradeService;
import com.garriro.trade.activity.AccountVerificationActivity;
import com.garriro.trade.activity.AddFingerprintActivity;
import com.garriro.trade.activity.TradeMoreManagerActivity;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.TradeAccountSelectedFragment;
import com.garriro.trade.fragment.TradeChildRealFragment;
import com.garriro.trade.fragment.TradeMainFragment;
import com.garriro.trade.fragment.TradeOrderMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * Fingerprint login for a saved real account. The device's sensor is Robolectric's
 * biometric prompt; the test's "finger" is its successful authentication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class FingerprintLoginJobTest {

    /**
     * The nested fragment chain is walked again on each poll and again for the click, rather than
     * held in a variable. The row is matched by its full label, which carries the investor after a
     * full-width colon and a space.
     */
    private static DialogFragment loginDialogOfSavedAccount(BaseTradeFragment tab, String investor) {
        EventBus.getDefault().post(new TradeAccountLogoutEvent(investor, 1));
        String row = "交易账号： " + investor;
        await("saved account listed", () -> text(tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                .findChildFragment(TradeAccountSelectedFragment.class).getView(), row) != null);
        click(tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                .findChildFragment(TradeAccountSelectedFragment.class).getView(), row);
        // The dialog fragment is looked up by tag right after the click, and its dialog is polled
        // until it is showing.
        DialogFragment login = (DialogFragment) tab.getActivity().getSupportFragmentManager()
                .findFragmentByTag("TradeAccountLoginDialogFragment");
        await("login dialog", () -> login.getDialog() != null && login.getDialog().isShowing());
        return login;
    }

    /** Turned on from the saved row's dialog, a finger logs in; turned off again, it stays off. */
    @Test
    public void fingerprintTurnedOn_thenLogsInWithAFinger() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        BiometricManager bm = app.getSystemService(BiometricManager.class);
        ShadowBiometricManager sensor = Shadow.extract(bm);
        // Without this setting, the app would report the sensor as unusable and would not offer
        // the fingerprint.
        sensor.setCanAuthenticate(true);

        BaseTradeFragment tab = TradeScreens.openTradeTab("finger2");
        TradeScreens.addRealAccountAndLogin(tab, "300002", "pw300002");

        // the saved account's login dialog: turn fingerprint login on
        DialogFragment login = loginDialogOfSavedAccount(tab, "300002");
        login.getDialog().findViewById(R.id.llOpenFingerprint).performClick();
        Activity add = startNext(AddFingerprintActivity.class);
        ShadowBiometricManager addSensor = Shadow.extract(add.getSystemService(BiometricManager.class));
        // The new activity's own BiometricManager is a separate shadow from the application's, so
        // it is set as well.
        addSensor.setCanAuthenticate(true);
        add.findViewById(R.id.btn_login).performClick();
        // A tap before the agreement box is checked gives this toast and asks the sensor nothing.
        assertEquals("请先阅读并同意指纹登录协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(R.id.cb_agreement)).setChecked(true);
        add.findViewById(R.id.btn_login).performClick();
        try {
            await("sensor asked", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        } catch (AssertionError e) {
            // On a failed wait, the error is rethrown with the activity's sensor check, the latest
            // toast and its fragments, and the original error is kept as the cause.
            throw new AssertionError("sensor: " + ((AddFingerprintActivity) add).isFingerprintAvailable(add) + " toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " fragments: "
                    + ((androidx.fragment.app.FragmentActivity) add).getSupportFragmentManager().getFragments(), e);
        }
        // The first prompt is kept so a later wait can tell a new prompt from this one.
        android.hardware.biometrics.BiometricPrompt first = ShadowBiometricPrompt.getCurrentPrompt();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The accepted finger leads on to AccountVerificationActivity, where the password must be
        // typed again.
        Activity verify = startNext(AccountVerificationActivity.class);
        type(verify.getWindow().getDecorView(), R.id.edit_password, "pw300002");
        verify.findViewById(R.id.btn_login).performClick();
        await("verified", verify::isFinishing);
        // The verifying screen finishes itself once the password is accepted, and it is then
        // destroyed before the tab is used.
        TradeScreens.destroy(verify);
        TradeScreens.accountPage(tab, "300002"); // the verifying login reaches the trade tab too

        // next time the dialog offers the fingerprint; a finger logs in
        DialogFragment again = loginDialogOfSavedAccount(tab, "300002");
        View dialog = again.getDialog().getWindow().getDecorView();
        // With fingerprint login on, the dialog shows its fingerprint row labeled 指纹登录.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llFingerprintLogin).getVisibility());
        assertEquals("指纹登录", ((TextView) dialog.findViewById(R.id.tvFingerprint)).getText().toString());
        // the dialog asks for the finger as it opens
        await("sensor asked again", () -> ShadowBiometricPrompt.getCurrentPrompt() != null && ShadowBiometricPrompt.getCurrentPrompt() != first);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Login is read from the ITradeService in InstanceManager. A failed wait reports the
        // latest toast and whether the dialog is still showing.
        await("logged in", () -> InstanceManager.getInstance().getObj(ITradeService.class).isLogined("300002"),
                () -> "toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dialog shown: "
                        + (again.getDialog() != null && again.getDialog().isShowing()));
        View page = TradeScreens.accountPage(tab, "300002");

        // turned off on the more screen (the order screen's settings icon), it stays off through a
        // login with the password
        TradeScreens.sleep(1100); // the page refuses clicks within a second of the last one
        // rl_trade_order opens the order screen inside the tab, and that screen's img_right_search
        // view then starts TradeMoreManagerActivity.
        page.findViewById(R.id.rl_trade_order).performClick();
        await("order screen", () -> tab.findChildFragment(TradeOrderMainFragment.class).getView() != null);
        tab.findChildFragment(TradeOrderMainFragment.class).getView().findViewById(com.garriro.common.R.id.img_right_search).performClick();
        FragmentActivity more = (FragmentActivity) startNext(TradeMoreManagerActivity.class);
        ((CompoundButton) more.findViewById(R.id.switchBtn)).setChecked(false);
        // Turning the switch off raises a confirmation dialog, and idle lets it show before its
        // submit button is pressed below.
        idle();
        ((DialogFragment) more.getSupportFragmentManager().findFragmentByTag("TbAlertMessageDialogFragment")).getDialog()
                .findViewById(com.garriro.common.R.id.btnSubmit).performClick();
        // The more screen is closed and the looper is run before the tab is used again.
        more.finish();
        idle();
        View form = loginDialogOfSavedAccount(tab, "300002").getDialog().getWindow().getDecorView();
        type(form, R.id.edit_password, "pw300002");
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        // The password login also needs the agreement box checked.
        form.findViewById(R.id.btn_login).performClick();
        TradeScreens.accountPage(tab, "300002");
        View next = loginDialogOfSavedAccount(tab, "300002").getDialog().getWindow().getDecorView();
        // After fingerprint login is turned off and the account logs in with a password, the label
        // reads 开通指纹登录 instead of 指纹登录, which shows it stayed off.
        assertEquals("开通指纹登录", ((TextView) next.findViewById(R.id.tvFingerprint)).getText().toString());
    }
}
