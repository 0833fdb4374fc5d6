package com.garriro.warning;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.manager.LoginInfo;
import com.garriro.cond.CondHost;
import com.garriro.standin.StandInServer;
import com.garriro.warning.model.CreateWarningBody;
import com.garriro.warning.model.WarningBody;
import com.garriro.warning.model.WarningContractBody;
import com.garriro.warning.service.TBWarningHttpManager;
import com.garriro.warning.view.WarningMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.List;

/** Warnings (W1/W2): a warning set for a contract is listed by WarningMainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningJobTest {

    @Test
    public void warningSetIsListed() {
        CondHost.login("warnuser", "pw123456");
        CondHost.tradeService();

        WarningBody w = new WarningBody();
        w.set2100(LoginInfo.getInstance().getUser());
        WarningContractBody c = new WarningContractBody();
        c.set3000("rb2410.SHFE");
        c.set3002("螺纹钢2410");
        w.set3104(Collections.singletonList(c));
        w.set10001(1);
        w.set10008("change");
        w.set10009("rb above 3700");
        w.set10015(2);
        CreateWarningBody body = new CreateWarningBody();
        body.set2203(Collections.singletonList(w));
        TBWarningHttpManager.getInstance().createWarning(body);
        assertTrue("created on the server", CondHost.await(() -> !warningsOnServer().isEmpty()));

        Activity main = Robolectric.buildActivity(WarningMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rvContent);
        assertTrue("listed", CondHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        // the row's start/stop switch stops the running warning
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlOpenClose).performClick();
        assertTrue("stopped", CondHost.await(() -> warningsOnServer().get(0).get("10002").getAsInt() == 0));
    }

    private static List<JsonObject> warningsOnServer() {
        // the list the app reads back (the stand-in keeps warnings per user)
        return StandInServer.get().trade.warningsOf("warnuser");
    }
}
