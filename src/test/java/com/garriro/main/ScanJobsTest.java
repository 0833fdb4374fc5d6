package com.garriro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivity;

/** The scan button of the home title bar: take over a shared config, bind a PC client, refuse other codes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScanJobsTest {

    @Test
    public void homeScan_acceptsAShareAndBindsAPc() {
        // another user shares a cloud-order template; its QR holds the take-over request
        StandInServer.get().users.addUser("sharer50", "13900000050", "pw500000");
        StandInServer.get().config.put("sharer50", "cloud_trade", "cond_tpl", "tpl_breakout", "{\"name\":\"突破\"}");
        JsonObject share = new JsonObject();
        share.addProperty("dn", "云条件单模板");
        JsonArray list = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("model", "cloud_trade");
        item.addProperty("section", "cond_tpl");
        item.addProperty("key", "tpl_breakout");
        list.add(item);
        share.add("list", list);
        String qr = MainScreen.qrText(StandInServer.get().config.share("sharer50", share).get("qrcode").getAsString());

        FragmentActivity main = MainScreen.loginToMain("scanner51", "13900000051", "pw510000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = scan(main, qr);
        assertTrue(MainScreen.await(() -> "成功获取云条件单模板".equals(MainScreen.toast())));
        assertEquals("{\"name\":\"突破\"}", StandInServer.get().config.value("scanner51", "cloud_trade", "cond_tpl", "tpl_breakout"));

        // the same share again: the app asks before overwriting, and takes it over on confirm
        scan = scan(main, qr);
        DialogFragment[] ask = new DialogFragment[1];
        assertTrue(MainScreen.await(() -> (ask[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("TbAlertMessageDialogFragment")) != null && ask[0].getDialog() != null));
        assertTrue(MainScreen.shows(ask[0].getDialog().getWindow().getDecorView(), "已存在同名配置，是否覆盖？"));
        org.robolectric.shadows.ShadowToast.reset();
        MainScreen.click(ask[0].getDialog().getWindow().getDecorView(), "确认");
        assertTrue(MainScreen.await(() -> "成功获取云条件单模板".equals(MainScreen.toast())));

        // a PC client's code binds the phone to it
        PcLinkService.PcClient pc = StandInServer.get().pc.startPcClient("13900000051", "880501");
        scan(main, pc.qrCode);
        assertTrue(MainScreen.await(() -> TBPcBindManager.getInstance().isBindSuccess()
                && pc.tbQuantId.equals(TBPcBindManager.getInstance().getTBQuantID())));

        // any other code is refused
        scan(main, "hello");
        assertTrue(MainScreen.await(() -> "无法识别的二维码".equals(MainScreen.toast())));
    }

    /** Another app's code that holds JSON but no share request: nothing happens, later scans still work. */
    @Test
    public void homeScan_ignoresAForeignJsonCode() {
        FragmentActivity main = MainScreen.loginToMain("scanner52", "13900000052", "pw520000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan(main, "{\"name\":\"会员卡\"}");
        scan(main, "hello");
        assertTrue(MainScreen.await(() -> "无法识别的二维码".equals(MainScreen.toast())));
    }

    /** Taps the scan button and lets the scan screen read this code. */
    private static ScanActivity scan(FragmentActivity main, String code) {
        MainScreen.layout(main).findViewById(R.id.imgScan).performClick();
        ScanActivity scan = (ScanActivity) MainScreen.open(".ScanActivity");
        assertNotNull(scan);
        scan.onCodeScanned(code, BarcodeFormat.QR_CODE);
        return scan;
    }
}
