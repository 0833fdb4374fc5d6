/*
 * Binds a registration screen layout to a click-callback object through the data binding library.
 * The constructor maps the inflated views into an array, keeps the tagged ones, wraps three click
 * sources in numbered listeners and schedules a first bind. executeBindings attaches those
 * listeners once, driven by the dirty flag that invalidateAll sets. Every click then goes through
 * _internalCallbackOnClick to whatever callback is held at that moment. The dirty flags are shared
 * state, guarded by synchronizing on this instance.
 */
package com.garriro.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.trade.BR;
import com.garriro.trade.R;
import com.garriro.trade.generated.callback.OnClickListener;

/**
 * Implements the listener interface so each numbered listener can call back into this instance
 * with its source id.
 */
@SuppressWarnings("unchecked")
public class ActivityTbcRegisterBindingImpl extends ActivityTbcRegisterBinding implements com.garriro.trade.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding tag to its slot in the bindings array; slots 0 to
        // 3 hold the root and the three views this class clears tags on, giving 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_broker, 4);
        sViewsWithIds.put(R.id.rg_user_name, 5);
        sViewsWithIds.put(R.id.ll_account, 6);
        sViewsWithIds.put(R.id.rg_phone, 7);
        sViewsWithIds.put(R.id.rg_verify_code, 8);
        sViewsWithIds.put(R.id.rg_password, 9);
        sViewsWithIds.put(R.id.rg_password_again, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;

    public ActivityTbcRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings must cover the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTbcRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garriro.common.widget.TbTextView) bindings[1]
            , (com.garriro.common.widget.TbTextView) bindings[2]
            , (com.garriro.common.widget.EliminateEditText) bindings[9]
            , (com.garriro.common.widget.EliminateEditText) bindings[10]
            , (com.garriro.common.widget.EliminateEditText) bindings[7]
            , (com.garriro.common.widget.EliminateEditText) bindings[5]
            , (com.garriro.common.widget.EliminateEditText) bindings[8]
            );
        // Clears the tags on the four views found by tag, then tags the root so the binding can be
        // looked up from it.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgBrokerName.setTag(null);
        this.rgGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        // Field names and source ids differ: mCallback3 carries id 2 (get code), mCallback4 id 3
        // (submit), mCallback2 id 1 (broker); the switch in _internalCallbackOnClick goes by these
        // ids.
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Sets the flag that makes the first executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending callback flag is dropped; executeBindings
                // does not act on that flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callback variable is known here; any other id returns false so the caller knows
        // it was not applied, and a non-RegisterClickCallBack value for BR.callback throws
        // ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.garriro.trade.inter.RegisterClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.garriro.trade.inter.RegisterClickCallBack Callback) {
        // No listener is rewired for this change; the new callback takes effect because click
        // handling reads mCallback at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so flags set during the bind are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garriro.trade.inter.RegisterClickCallBack callback = mCallback;
        // True only after invalidateAll, so listeners are set on a full invalidation and not on a
        // callback change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback4);
            this.rgBrokerName.setOnClickListener(mCallback2);
            this.rgGetCode.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Reads the field once so the null check and the call use the same object even if
        // setCallback runs meanwhile.
        com.garriro.trade.inter.RegisterClickCallBack callback = mCallback;
        callbackJavaLangObjectNull = (callback) != (null);



        // Example: tapping btnLogin arrives with sourceId 3 and calls clickSubmit; with no
        // callback set the tap does nothing, and ids outside 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                if (callbackJavaLangObjectNull) {
                    callback.clickBroker();
                }
                break;
            }
            case 2: {
                if (callbackJavaLangObjectNull) {
                    callback.clickGetCode();
                }
                break;
            }
            case 3: {
                if (callbackJavaLangObjectNull) {
                    callback.clickSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
