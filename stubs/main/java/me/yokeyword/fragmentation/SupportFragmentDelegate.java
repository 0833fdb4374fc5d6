// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): per-fragment delegate that
// tracks support visibility, lazy init and fragment results, and runs stack operations.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragmentDelegate {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Fragment mFragment;
    private final ISupportFragment mSupport;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedState;

    private ISupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle mResultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("must be a Fragment");
        }
        mSupport = support;
        mFragment = (Fragment) support;
    }

    // ---- lifecycle hooks (called by SupportFragment) ----

    public void onCreate(Bundle savedInstanceState) {
        mSavedState = savedInstanceState;
    }

    public void onResume() {
        if (!mSupportVisible && canBeVisible()) {
            dispatchVisible(true);
        }
    }

    public void onPause() {
        if (mSupportVisible) {
            dispatchVisible(false);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (hidden && mSupportVisible) {
            dispatchVisible(false);
        } else if (!hidden && !mSupportVisible && canBeVisible()) {
            dispatchVisible(true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!mFragment.isResumed()) {
            return;
        }
        if (isVisibleToUser && !mSupportVisible && canBeVisible()) {
            dispatchVisible(true);
        } else if (!isVisibleToUser && mSupportVisible) {
            dispatchVisible(false);
        }
    }

    public void onDestroy() {
        if (mResultTarget != null && mFragment.isRemoving()) {
            final ISupportFragment target = mResultTarget;
            final int requestCode = mRequestCode;
            final int resultCode = mResultCode;
            final Bundle data = mResultData;
            mResultTarget = null;
            HANDLER.post(() -> {
                if (((Fragment) target).isAdded()) {
                    target.onFragmentResult(requestCode, resultCode, data);
                }
            });
        }
    }

    private boolean canBeVisible() {
        if (!mFragment.isResumed() || mFragment.isHidden() || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        while (parent != null) {
            if (parent instanceof ISupportFragment) {
                return ((ISupportFragment) parent).isSupportVisible();
            }
            if (parent.isHidden() || !parent.getUserVisibleHint()) {
                return false;
            }
            parent = parent.getParentFragment();
        }
        return true;
    }

    private void dispatchVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupport.onLazyInitView(mSavedState);
            }
            mSupport.onSupportVisible();
        } else {
            mSupport.onSupportInvisible();
        }
        if (!mFragment.isAdded()) {
            return;
        }
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) {
                SupportFragmentDelegate d = ((ISupportFragment) child).getSupportDelegate();
                if (visible) {
                    d.onResume();
                } else if (d.mSupportVisible) {
                    d.dispatchVisible(false);
                }
            }
        }
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    // ---- results ----

    void setResultTarget(ISupportFragment target, int requestCode) {
        mResultTarget = target;
        mRequestCode = requestCode;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    // ---- stack operations ----

    private FragmentManager fm() {
        return mFragment.getParentFragmentManager();
    }

    private FragmentManager childFm() {
        return mFragment.getChildFragmentManager();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    /**
     * allowAnimation is dropped here, unlike Fragmentation, where it decides whether the root
     * fragment plays its enter animation.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        FragmentStack.loadRoot(childFm(), containerId, toFragment, addToBackStack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentStack.loadMultipleRoot(childFm(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        FragmentStack.showHide(childFm(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentStack.showHide(childFm(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        FragmentStack.start(fm(), mFragment, toFragment, 0, false);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        FragmentStack.start(fm(), mFragment, toFragment, requestCode, true);
    }

    public void startWithPop(ISupportFragment toFragment) {
        FragmentStack.startWithPop(fm(), mFragment, toFragment);
    }

    public void startChild(ISupportFragment toFragment) {
        Fragment top = FragmentStack.top(childFm(), 0);
        if (top != null) {
            FragmentStack.start(childFm(), top, toFragment, 0, false);
        }
    }

    public void pop() {
        FragmentStack.pop(fm());
    }

    public void popChild() {
        FragmentStack.pop(childFm());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(fm(), targetFragmentClass, includeTargetFragment);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(childFm(), targetFragmentClass, includeTargetFragment);
    }

    public void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public void hideSoftInput() {
        Activity activity = mFragment.getActivity();
        View view = mFragment.getView();
        if (activity == null) {
            return;
        }
        if (view == null || view.getWindowToken() == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
