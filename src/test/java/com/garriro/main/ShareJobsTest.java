/*
 * Walks the share flow for a cloud-order template. The test seeds the user's template on the
 * server and the risk-questionnaire flag, logs in to the app and to a trade account, then opens
 * the condition sheet from the home entry. There it opens the templates dialog, clicks the share
 * button in the template's own row, confirms, and checks the QR card's text and the decoded code.
 * Last it sends the card to WeChat and checks that exactly one new request was recorded as the
 * card closes. The helpers find a showing DialogFragment by tag, lay its window out at a fixed
 * 1080x1920 size, and decode a bitmap's QR code with ZXing.
 */
package com.garriro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.standin.ShadowWXApi;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Share a cloud-order template: home 云条件单 -> the order sheet's templates -> share -> confirm ->
 * the QR card (its code takes the template over on another phone) -> share to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareJobsTest {

    @Test
    public void shareTemplate_qrCardThenWeChat() {
        // the user's own template (made on another device) and this device's passed risk questionnaire
        StandInServer.get().config.put("sharer90", "cloud_trade", "cond_tpl", "tpl_breakout", "突破",
                "{\"flag\":0,\"type\":\"price\",\"side\":\"Buy\",\"cof\":\"\"}", "{\"price\":\"3800\"}");
        // Set on this device before login, alongside the template seeded on the server.
        SharedPreferenceHelper.putBoolean("riskTestOkFlag", true);
        FragmentActivity main = MainScreen.loginToMain("sharer90", "13900000090", "pw900000");
        // The trade service comes from InstanceManager, so the account logged in here is the one
        // the app's screens see.
        ITradeService trade = InstanceManager.getInstance().getObj(ITradeService.class);
        LoginField lf = new LoginField();
        lf.setInvestorId("100001");
        lf.setPassword("123456");
        lf.setBrokerId("1001");
        lf.setComdId(1001);
        lf.setTellType(1);
        lf.channelInfo = "{\"channel_id\":10011,\"channel_type\":\"CTP\",\"auth_code\":\"standin_app:0000000000000000\",\"relay_auth_code\":\"\"}";
        trade.login(lf);
        // Login completes asynchronously; the test waits until investor "100001", the id set
        // above, reports as logged in.
        assertTrue("trade login", MainScreen.await(() -> trade.isLogined("100001")));
        MainScreen.click(main, "云条件单");
        FragmentActivity sheet = (FragmentActivity) MainScreen.open(".ConditionSheetActivity");

        // templates: the user's own one offers sharing
        MainScreen.layout(sheet).findViewById(R.id.tv_right_second).performClick();
        DialogFragment tpls = dialog(sheet, "CondTplDialog");
        assertTrue(MainScreen.await(() -> MainScreen.shows(layout(tpls), "突破")));
        // The list can hold several rows, so the test climbs from the template's title to the
        // nearest ancestor holding an rlShare view, which is this row's own share button.
        View row = MainScreen.textView(layout(tpls), "突破");
        while (row.findViewById(R.id.rlShare) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.rlShare).performClick();
        // Runs the click's queued work so the confirm dialog is added before the lookup.
        MainScreen.idle();

        DialogFragment confirm = dialog(sheet, "TbShareMakeSureDialogFragment");
        layout(confirm).findViewById(R.id.btnSubmit).performClick();
        DialogFragment card = dialog(sheet, "TBShareQRCodeDialogFragment");
        // The expected text joins the prefix, the module name from ModuleConfig for "cloud_trade",
        // and the template name, so the module's display name is not written out here.
        assertTrue(MainScreen.shows(layout(card), "正在分享" + com.garriro.config.moduleConf.ModuleConfig.getModelName("cloud_trade") + "突破"));
        // Only the expiry label's prefix, with its trailing space, is matched, since the date
        // after it depends on when the test runs.
        assertNotNull(MainScreen.textViewContaining(layout(card), "有效期至 "));
        // the card's code is the take-over request of this share
        android.widget.ImageView image = layout(card).findViewById(R.id.imageCode);
        // The card's image must be a BitmapDrawable; its bitmap is decoded as a camera would read
        // it.
        String code = qrText(((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
        // The decoded code is the assertion message, so a failure shows what the card actually
        // held.
        assertTrue(code, code.contains("api/resauth/c1/cover/resource_share"));

        // to WeChat (the stand-in client): the card's image is sent and the card closes
        int sent = ShadowWXApi.sent().size();
        layout(card).findViewById(R.id.imgShareWx).performClick();
        MainScreen.idle();
        // The card closing is checked by its tag vanishing from the fragment manager.
        assertTrue(MainScreen.await(() -> sheet.getSupportFragmentManager().findFragmentByTag("TBShareQRCodeDialogFragment") == null));
        assertEquals(sent + 1, ShadowWXApi.sent().size());
        assertTrue(ShadowWXApi.sent().get(sent) instanceof com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req);
    }

    /**
     * Waits until the dialog with this tag exists and is showing, then returns it; the tag is
     * named in the failure message.
     */
    private static DialogFragment dialog(FragmentActivity a, String tag) {
        DialogFragment[] d = new DialogFragment[1];
        assertTrue(tag + " shown", MainScreen.await(() -> (d[0] = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && d[0].getDialog() != null && d[0].getDialog().isShowing()));
        return d[0];
    }

    private static View layout(DialogFragment d) {
        // The decor view is measured and laid out at exactly 1080x1920 on each call, so the views
        // inside have sizes and positions before they are searched or clicked.
        View root = d.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The text of the QR image shown (read as a camera would). */
    private static String qrText(android.graphics.Bitmap bm) {
        // One ARGB int per pixel, width times height of them; for example, a 400x400 image fills
        // 160,000 entries.
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        try {
            java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.HashMap<>();
            // The UTF-8 hint makes non-ASCII text in the code decode correctly.
            hints.put(com.google.zxing.DecodeHintType.CHARACTER_SET, "UTF-8");
            // HybridBinarizer turns the RGB luminance into black and white before the QR reader
            // decodes it.
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                            bm.getWidth(), bm.getHeight(), px))), hints).getText();
        } catch (Exception e) {
            // Any decode failure, such as no code found, fails the test with this message.
            throw new AssertionError("card shows no readable QR code", e);
        }
    }
}
