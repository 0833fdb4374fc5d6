/*
 * Concrete binding for the trade_item layout that keeps a CardView root and two TbTextView
 * children in step with the newsItem and callback variables. Setters record which variable changed
 * in a bit mask and ask for a rebind. executeBindings later takes and clears that mask under the
 * lock and updates only the views the set bits touch. The title goes into the first text view and
 * gaPrefix into the second. A click on the card goes through a listener object back into
 * _internalCallbackOnClick, which hands the current item to the callback.
 */
package com.garriro.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.trade.BR;

public class TradeItemBindingImpl extends TradeItemBinding implements com.garriro.trade.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.garriro.common.widget.TbTextView mboundView1;
    @NonNull
    private final com.garriro.common.widget.TbTextView mboundView2;
    /**
     * The one listener, built in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick and is attached to the card only on the initial pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1: newsItem, 0x2: callback, 0x4: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TradeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array by index: 0 is the card root, and 1
        // and 2 are the text views. There are no includes and no extra id table, so both static
        // lookups are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags the layout put on these views now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garriro.common.widget.TbTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garriro.common.widget.TbTextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garriro.trade.generated.callback.OnClickListener(this, 1);
        // Marks the initial binding pending, so the first executeBindings sets the click listener
        // and fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x4 alone already satisfies both
                // the 0x5 and 0x4 checks, so no other bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and again after any
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, leaving nothing set.
        boolean variableSet = true;
        if (BR.newsItem == variableId) {
            setNewsItem((com.garriro.trade.model.TradeModel.ResultsBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.garriro.trade.inter.TradeItemClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(@Nullable com.garriro.trade.model.TradeModel.ResultsBean NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // OR keeps bits from other setters not yet bound. For example, setting the item and
            // then the callback leaves 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItem);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setCallback(@Nullable com.garriro.trade.inter.TradeItemClickCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed one by one, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit, which the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garriro.trade.model.TradeModel.ResultsBean newsItem = mNewsItem;
        java.lang.String newsItemGaPrefix = null;
        java.lang.String newsItemTitle = null;
        com.garriro.trade.inter.TradeItemClickCallBack callback = mCallback;

        // 0x5 covers a new item or the initial pass. A callback-only change (0x2) skips this block
        // because the callback is never shown in a view. Example: after setCallback alone the mask
        // is 0x2, and 0x2 & 0x5 is 0, so neither text is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and the text views below are then set to
                // null text.
                if (newsItem != null) {
                    // read newsItem.gaPrefix
                    newsItemGaPrefix = newsItem.getGaPrefix();
                    // read newsItem.title
                    newsItemTitle = newsItem.getTitle();
                }
        }
        // Attached once, on the initial pass. The listener reads the callback at click time, so
        // later callback changes need no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Same mask as the read above, so the text views are written exactly when the values were
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemGaPrefix);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // newsItem
        com.garriro.trade.model.TradeModel.ResultsBean newsItem = mNewsItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.garriro.trade.inter.TradeItemClickCallBack callback = mCallback;



        // sourceId is not checked because this binding has a single listener.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // Passes the item current at click time, which is null if none has been set.
            callback.onClick(newsItem);
        }
    }
}
