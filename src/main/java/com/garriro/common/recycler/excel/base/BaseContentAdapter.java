/*
 * Adapter for the content rows of a table list, built on RecyclerView. refreshData replaces the
 * adapter's own row list and redraws. In paging mode one extra footer row follows the data and
 * shows an empty, load-more or no-more message. Data rows are inflated from the layout id given to
 * the constructor. Their holder is built by reflection from the subclass's generic holder type,
 * falling back to BaseViewHolder. Subclasses bind each row in convert.
 */
package com.garriro.common.recycler.excel.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.util.ResourceUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：
 * 内容布局
 */

public abstract class BaseContentAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private static final String TAG = "tableTitle>>";
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_BOTTOM = 1;
    /**
     * Owned by the adapter; refreshData copies rows into it, so the caller's list object is never
     * stored.
     */
    protected List<TableData> tableContentList = new ArrayList<>();
    private boolean hasMore;
    private boolean isPage;
    public Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;

    /**
     * A layoutResId of 0 leaves mLayoutResId at its default 0; isPage is fixed here and decides
     * whether the footer row exists at all.
     */
    public BaseContentAdapter(int layoutResId, boolean isPage) {
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
        this.isPage = isPage;
    }

    /**
     * A null data list keeps the current rows but still stores hasMore and redraws; an empty list
     * clears all rows.
     */
    public void refreshData(List<TableData> data, boolean hasMore) {
        this.hasMore = hasMore;
        if (data != null) {
            tableContentList.clear();
            tableContentList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Needs mLayoutInflater to be assigned first, which onCreateViewHolder does just before
     * calling this; also records the parent's context in mContext.
     */
    protected View getItemView(int layoutResId, ViewGroup parent) {
        Context context = parent.getContext();
        mContext = context;
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断，如果是Footer，就将新的布局添加，如果不是Footer，直接将该xml文件转化为View
        if (viewType == VIEW_TYPE_BOTTOM) {
            // The footer uses its own inflater and leaves mLayoutInflater and mContext untouched.
            return (VH) new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer_view, parent, false));
        } else {
            // Must run before getItemView, which inflates through this field.
            mLayoutInflater = LayoutInflater.from(parent.getContext());
            return createBaseViewHolder(getItemView(mLayoutResId, parent));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        //如果是BottomView(也就是footerView)，不执行convert函数；否则执行。
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The empty message wins over paging state, so with no rows hasMore is ignored;
            // without paging no footer is ever bound, so this text only appears in paging mode.
            if (tableContentList.isEmpty()) {
                footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_empty));
            } else {
                if (isPage) {
                    if (hasMore) {
                        footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_load_more));
                    } else {
                        footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
                    }
                } else {
                    footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
                }
            }
        } else {
            // getItem returns null for positions outside the list, so convert may receive null
            // data.
            TableData data = getItem(position);
            convert(holder, data, position);//定义抽象方法，并传递出三个参数
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, e.g. 5 rows in paging mode give 6 items, with position 5
        // as the footer.
        if (isPage) {
            return tableContentList.size() + 1;
        } else {
            return tableContentList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        //如果是最后一项，就返回“BOTTOM”项，否则就返回正常的一项。
        if (isPage && position == tableContentList.size()) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    /**
     * 返回需要转换的数据实体。
     */
    public TableData getItem(int position) {
        // Guards the footer position and any other out-of-range index by returning null instead of
        // throwing.
        if (position < 0 || position >= tableContentList.size()) {
            // 越界,不再处理.否则可能抛出异常
            return null;
        }
        return tableContentList.get(position);
    }

    protected abstract void convert(VH helper, TableData data, int position);

    protected VH createBaseViewHolder(View view) {
        // Walks from the runtime class up through its superclasses and stops at the first generic
        // superclass whose type arguments name a BaseViewHolder subtype, e.g. MyAdapter extends
        // BaseContentAdapter<MyHolder> yields MyHolder.
        Class temp = getClass();
        Class holderClass = null;
        while (holderClass == null && temp != null) {
            holderClass = getInstancedGenericKClass(temp);
            temp = temp.getSuperclass();
        }
        VH holder;
        // 泛型擦除会导致holderClass为null
        if (holderClass == null) {
            holder = (VH) new BaseViewHolder(view);
        } else {
            holder = createGenericKInstance(holderClass, view);
        }
        // Reflection failure makes createGenericKInstance return null, so a plain BaseViewHolder
        // is used then too.
        return holder != null ? holder : (VH) new BaseViewHolder(view);
    }

    private VH createGenericKInstance(Class holderClass, View view) {
        try {
            Constructor constructor;
            // inner and unstatic class
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                constructor = holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(this, view);
            } else {
                // Static nested or top-level holder classes need a constructor taking only a View;
                // setAccessible also allows a private one.
                constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(view);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 尝试从泛型中获取K的class
     * @param clazz class whose generic superclass is inspected
     * @return class
     */
    private Class getInstancedGenericKClass(Class clazz) {
        // Only the direct generic superclass of clazz is examined; its arguments are tried in
        // order, accepting a BaseViewHolder subtype class or a parameterized type whose raw class
        // is one, and skipping type variables and wildcards.
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();//返回表示此类型实际类型参数的 Type 对象的数组。
            for (Type temp : types) {
                if (temp instanceof Class) {
                    if (BaseViewHolder.class.isAssignableFrom((Class<?>) temp)) {
                        return (Class) temp;
                    }
                } else if (temp instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) temp).getRawType();
                    if (rawType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class<?>) rawType;
                    }
                }
            }
        }
        return null;
    }

    //将上拉加载的ViewHolder独立出去
    static class FooterViewHolder extends BaseViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder; onBindViewHolder then only sets its text.
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
