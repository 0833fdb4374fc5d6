package com.garriro.contract.optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.R;
import com.garriro.contract.optional.view.activity.OptionalManagerActivity;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.jcommon.JProductField;
import com.garriro.trade.TradeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Watchlist management (OptionalManagerActivity, local tab): a member moved to the top of the
 * default group is saved, and the group read back from the database has it first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionalManagerTest {

    private static List<OptionalChildrenBody> stored(Long groupId) {
        List<OptionalChildrenBody> list = new ArrayList<>(DaoManager.getInstance().queryOptionalChildByGroup(groupId));
        list.sort(Comparator.comparingInt(OptionalChildrenBody::getSortIndex));
        return list;
    }

    @Test
    public void memberMovedToTopIsSavedAndReadBack() {
        // the data center starts with the trade service, as the trade tab does at start-up
        new TradeService(RuntimeEnvironment.getApplication(), new JProductField());
        // as the splash screen does at start-up: the default group, seeded on first run
        TBOptionalDataManager.getInstance().loadDataFormDataBase();
        Long groupId = TBOptionalDataManager.getInstance().getGroupList().get(0).getId();
        List<OptionalChildrenBody> before = stored(groupId);
        assertTrue("default watchlist seeded", before.size() >= 2);
        String last = before.get(before.size() - 1).getCodeExch();

        OptionalManagerActivity activity = Robolectric.buildActivity(OptionalManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView rows = activity.findViewById(R.id.rvChild);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        assertEquals(before.size(), rows.getAdapter().getItemCount());

        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(before.size() - 1);
        holder.itemView.findViewById(R.id.rlToTop).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<OptionalChildrenBody> after = stored(groupId);
        assertEquals(before.size(), after.size());
        assertEquals(last, after.get(0).getCodeExch());
    }
}
