package com.garriro.cond;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.standin.StandInApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screen steps for the cond and warning tests: started activities, fragments, dialogs, rows, texts. */
public final class Ui {
    private Ui() {
    }

    /** The contract the user last looked at (the market detail screen makes it the current one). */
    public static com.garriro.bean.ContractBean viewContract(String code) {
        com.garriro.bean.ContractBean bean = com.garriro.data.DataServiceUtils.cvtProperFields(
                com.garriro.jdata.JniDataService.getProperty(new String[]{code})).get(0);
        com.garriro.manager.TBCodePropManager.getInstance().addContractBean(bean);
        com.garriro.manager.TradeHashManager.getInstance().setCurrentHashCode(bean.getId());
        return bean;
    }

    /** Drops the activities started so far (what earlier steps opened). */
    public static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skip
        }
    }

    /** The next activity the app started (route or click), of the given type, created and shown. */
    public static <T extends Activity> T started(Class<T> type) {
        Intent next = null;
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            CondHost.await(() -> true);
            Intent i;
            while ((i = StandInApplication.nextStartedActivity()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) next = i;
            }
            if (next != null) break;
        }
        assertNotNull("started " + type.getSimpleName(), next);
        T a = Robolectric.buildActivity(type, next).setup().get();
        CondHost.await(() -> true);
        return a;
    }

    /** The first fragment of this type in the activity (any depth), once it is there and has a view. */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        Object[] out = new Object[1];
        assertTrue("fragment " + type.getSimpleName(), CondHost.await(() -> {
            out[0] = find(a.getSupportFragmentManager(), type);
            return out[0] != null && ((Fragment) out[0]).getView() != null;
        }));
        return type.cast(out[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return f;
            if (f.isAdded()) {
                Fragment c = find(f.getChildFragmentManager(), type);
                if (c != null) return c;
            }
        }
        return null;
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), v);
        v.performClick();
        CondHost.await(() -> true);
    }

    /** Lays the list out on a phone-sized screen and gives the row view at position. */
    public static View row(RecyclerView list, int position) {
        assertTrue("row " + position, CondHost.await(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > position));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row view " + position, h);
        return h.itemView;
    }

    /** The first row of the list that shows this text. */
    public static View rowWith(RecyclerView list, String text) {
        Ui.row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            if (texts(v).contains(text)) return v;
        }
        throw new AssertionError("no row with " + text + " in " + list.getAdapter().getItemCount() + " rows");
    }

    /** All texts shown under root, joined by "|". */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /**
     * The risk questionnaire that a create opens until it is passed, answered as a user does (D, D,
     * C, D) and submitted.
     */
    public static void passQuestionnaire() {
        com.garriro.cond.view.QuestionSheetActivity q = started(com.garriro.cond.view.QuestionSheetActivity.class);
        View qv = q.findViewById(R.id.btn_create).getRootView();
        for (int id : new int[]{R.id.ll_q1_opt4, R.id.ll_q2_opt4, R.id.ll_q3_opt3, R.id.ll_q4_opt4, R.id.btn_create}) click(qv, id);
        toast("恭喜您已通过风险测评");
    }

    /** Waits for this toast (the app's TBToast is a platform toast) and gives the latest toast's text. */
    public static String toast(String expected) {
        CondHost.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }
}
