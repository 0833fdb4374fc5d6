/*
 * Rows live in mData, which refreshData replaces as a whole and getItem reads by position.
 * onCreateViewHolder captures the parent's Context and inflater into fields and hands holder
 * creation to createBaseViewHolder. onBindViewHolder passes each row to the subclass's convert.
 * mContext stays null until the first holder is created, so subclasses can rely on it only in
 * convert or later.
 */
package com.garriro.marketDetail.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Quote-list adapter base: one row per ContractBean, inflated from the layout given to the
 * constructor. The holder class is the subclass's type argument, built by reflection (an inner
 * holder class gets the adapter as its outer instance).
 */
public abstract class BaseContentAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * getData returns this live list, so a caller's edits change the rows without any notify call.
     */
    protected List<ContractBean> mData = new ArrayList<>();
    public Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /** Rows are members of an index or plate group (mark shown, index colours). */
    protected boolean isGroupIndex;

    public BaseContentAdapter(int layoutResId) {
        this.mLayoutResId = layoutResId;
    }

    public void setGroupIndex(boolean groupIndex) {
        isGroupIndex = groupIndex;
    }

    /** Shows the given rows (a null list keeps the current rows) and redraws the list. */
    public void refreshData(List<ContractBean> data) {
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
        // Runs even when data is null, so that call only redraws the unchanged rows.
        notifyDataSetChanged();
    }

    public List<ContractBean> getData() {
        return mData;
    }

    public ContractBean getItem(int position) {
        // An out-of-range position yields null instead of throwing, so convert must accept a null
        // item.
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on every holder creation, so mContext follows the most recent parent.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void convert(VH holder, ContractBean item, int position);

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Class<?> holderClass = null;
        Class<?> temp = getClass();
        // Walks up from the runtime class until a generic superclass names a BaseViewHolder
        // subclass. For example, for class A extends BaseContentAdapter<A.Holder>, the first pass
        // finds Holder. If several arguments match, the last one wins.
        while (holderClass == null && temp != null) {
            Type type = temp.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type t : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only plain Class arguments count; a type variable or a parameterized holder
                    // type is skipped, so the search moves on to the next superclass.
                    if (t instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) t)) {
                        holderClass = (Class<?>) t;
                    }
                }
            }
            temp = temp.getSuperclass();
        }
        if (holderClass != null) {
            try {
                Constructor<?> constructor;
                // A non-static inner holder's constructor takes the enclosing instance first.
                // Passing this therefore requires the holder to be declared inside this adapter's
                // class or one of its superclasses.
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    // setAccessible allows private or package-private holder constructors to be
                    // used.
                    constructor.setAccessible(true);
                    return (VH) constructor.newInstance(this, view);
                }
                constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // A reflection failure, such as a holder with no (View) constructor, is printed
                // and creation falls through to the plain holder below.
                e.printStackTrace();
            }
        }
        // Reached when no holder type was found or construction failed; the row then gets a plain
        // BaseViewHolder.
        return (VH) new BaseViewHolder(view);
    }
}
