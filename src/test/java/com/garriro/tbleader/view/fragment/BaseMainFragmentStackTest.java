/*
 * Builds a minimal Fragmentation host activity and tab fragment in code, with no layouts, to check
 * how BaseMainFragment handles a stack of pages. A Page is loaded as the tab's root, a second Page
 * is started for a result, and a back press pops it, delivers its result and shows the first page
 * again. A back press with only the first page left goes to the host's onBackToFirstFragment
 * instead. Counters on Page and Host record how often each callback ran.
 */
package com.garriro.tbleader.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garriro.tbleader.Callback.OnBackToFirstListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** A tab root (BaseMainFragment) with two pages started inside it, popped by back presses. */
@RunWith(RobolectricTestRunner.class)
public class BaseMainFragmentStackTest {
    /**
     * View ids set in code on the host's and the tab's containers; the two must differ so each
     * loadRootFragment call finds its own container.
     */
    static final int ROOT = 0x7f0f0001;
    static final int CHILD = 0x7f0f0002;

    public static class Host extends SupportActivity implements OnBackToFirstListener {
        int backToFirst;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate, because AppCompat views need an AppCompat theme when they
            // are created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(ROOT);
            setContentView(root);
        }

        @Override
        public void onBackPressedSupport() {
            // Pops only while the activity's back stack holds more than one entry, so the host
            // never pops its last fragment.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            }
        }

        @Override
        public void onBackToFirstFragment() {
            // Counts the calls a tab makes when back is pressed on its first page.
            backToFirst++;
        }
    }

    public static class Tab extends BaseMainFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The tab's whole view is one container, with id CHILD, that its pages are loaded
            // into.
            FrameLayout f = new FrameLayout(inflater.getContext());
            f.setId(CHILD);
            return f;
        }
    }

    public static class Page extends SupportFragment {
        /**
         * Counts onSupportVisible calls; lazy counts onLazyInitView calls.
         */
        int visible;
        int lazy;
        /**
         * Packs both codes as requestCode * 1000 + resultCode, e.g. request 7 and result 2 give
         * 7002.
         */
        int resultCode;
        Bundle result;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            lazy++;
        }

        @Override
        public void onSupportVisible() {
            visible++;
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            this.resultCode = requestCode * 1000 + resultCode;
            result = data;
        }
    }

    @Test
    public void startedPagesPopOnBackThenTabAsksHostToGoHome() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Tab tab = new Tab();
        host.loadRootFragment(ROOT, tab);
        Page first = new Page();
        // The tab must be loaded into the host before it can load its own root page into CHILD.
        tab.loadRootFragment(CHILD, first);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isSupportVisible());

        Page second = new Page();
        // Request code 7; starting second hides first without removing it.
        first.startForResult(second, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isSupportVisible());
        assertTrue(second.isSupportVisible());
        // findChildFragment returns second, the Page now on top of the tab's child stack.
        assertSame(second, tab.findChildFragment(Page.class));
        Bundle data = new Bundle();
        data.putString("k", "v");
        // The result is stored on second and reaches first only when second is popped.
        second.setFragmentResult(ISupportFragment.RESULT_OK, data);

        // The tab handles this press by popping second, so the host's back-to-first counter stays
        // at 0.
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isAdded());
        assertTrue(first.isSupportVisible());
        // Visible twice, when first loaded and when it showed again; lazy init ran once, since
        // first's view was kept while it was hidden.
        assertEquals(2, first.visible);
        assertEquals(1, first.lazy);
        assertEquals(7 * 1000 + ISupportFragment.RESULT_OK, first.resultCode);
        assertEquals("v", first.result.getString("k"));
        assertEquals(0, host.backToFirst);

        // With only first left, the tab calls the host's onBackToFirstFragment instead of popping;
        // the count is read without idling, so that call happens during onBackPressed.
        host.onBackPressed();
        assertEquals(1, host.backToFirst);
        assertTrue(first.isAdded());
    }
}
