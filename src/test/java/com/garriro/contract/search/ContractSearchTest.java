package com.garriro.contract.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.contract.R;
import com.garriro.contract.search.view.SearchFragment;
import com.garriro.database.DaoManager;
import com.garriro.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

/** Contract search against the stand-in market server: a known code is found, an unknown one shows the empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContractSearchTest {
    private View root;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper.initialize(app);
        StandInServer.start();
        StandInServer.pointApp();
        DaoManager.getInstance().init(app);
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        SearchFragment fragment = SearchFragment.newInstance(null, 0);
        host.loadRootFragment(android.R.id.content, fragment);
        waitFor(() -> fragment.getView() != null);
        root = fragment.getView();
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    @Test
    public void knownCodeIsFoundUnknownShowsEmpty() throws Exception {
        EditText edit = root.findViewById(R.id.editSearchView);
        RecyclerView results = root.findViewById(R.id.rvSearchList);
        edit.setText("rb24");
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, root.findViewById(R.id.llEmptyView).getVisibility());

        edit.setText("zz99");
        waitFor(() -> root.findViewById(R.id.llEmptyView).getVisibility() == View.VISIBLE);
        assertEquals("未找到相关代码/合约", ((TextView) root.findViewById(R.id.tvEmpty)).getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
