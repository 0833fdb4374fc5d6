// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): fragment-stack operations
// on an androidx FragmentManager (load roots, start, pop, show/hide, find, back dispatch).
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class FragmentStack {
    private FragmentStack() {
    }

    static String tag(Object fragment) {
        return fragment.getClass().getName();
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException ignored) {
            // already executing a transaction: it runs with the queue
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack) {
        Fragment f = (Fragment) to;
        if (f.isAdded()) {
            return;
        }
        // a root takes the container's place, as the library's load (a replace)
        FragmentTransaction ft = fm.beginTransaction().replace(containerId, f, tag(f));
        if (addToBackStack) {
            ft.addToBackStack(tag(f));
        }
        commit(fm, ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment f = (Fragment) tos[i];
            if (!f.isAdded()) {
                ft.add(containerId, f, tag(f));
            }
            if (i == showPosition) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        commit(fm, ft);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != show && f instanceof ISupportFragment) {
                    ft.hide(f);
                }
            }
        }
        commit(fm, ft);
    }

    /** Pushes {@code to} over {@code from} in from's container, hiding {@code from}. */
    static void start(FragmentManager fm, Fragment from, ISupportFragment to, int requestCode, boolean withResult) {
        Fragment f = (Fragment) to;
        int containerId = from != null ? from.getId() : 0;
        if (withResult && from instanceof ISupportFragment) {
            to.getSupportDelegate().setResultTarget((ISupportFragment) from, requestCode);
        }
        FragmentTransaction ft = fm.beginTransaction().add(containerId, f, tag(f));
        if (from != null) {
            ft.hide(from);
        }
        ft.addToBackStack(tag(f));
        commit(fm, ft);
    }

    static void startWithPop(FragmentManager fm, Fragment from, ISupportFragment to) {
        int containerId = from.getId();
        pop(fm);
        Fragment below = top(fm, containerId);
        Fragment f = (Fragment) to;
        FragmentTransaction ft = fm.beginTransaction().add(containerId, f, tag(f));
        if (below != null) {
            ft.hide(below);
        }
        ft.addToBackStack(tag(f));
        commit(fm, ft);
    }

    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) {
            return;
        }
        // as the library does: the pop is queued, so a caller still running (e.g. a loop over
        // listeners that the popped fragment removes itself from) finishes first
        fm.popBackStack();
    }

    static void popTo(FragmentManager fm, Class<?> target, boolean includeTarget) {
        int flags = includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0;
        try {
            fm.popBackStackImmediate(target.getName(), flags);
        } catch (IllegalStateException e) {
            fm.popBackStack(target.getName(), flags);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment byTag = fm.findFragmentByTag(cls.getName());
        if (cls.isInstance(byTag)) {
            return (T) byTag;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (cls.isInstance(fragments.get(i))) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    /** The last added, shown fragment of the manager (in the container, when one is given). */
    static Fragment top(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden()
                    && (containerId == 0 || f.getId() == containerId)) {
                return f;
            }
        }
        return null;
    }

    /** Offers a back press to the shown fragment of the manager, its children first. */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                if (dispatchBack(f.getChildFragmentManager())) {
                    return true;
                }
                return ((ISupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }
}
