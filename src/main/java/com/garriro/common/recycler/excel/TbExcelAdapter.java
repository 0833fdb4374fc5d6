/*
 * Binds TableData rows into the item_excel_table layout. Each row shows a one-based number, a
 * name, an optional code and a TableScrollView filled with one TextView per ExcelBean. Plain
 * clicks on the account area or the cell strip reach the OnTableContentClickListener with the
 * position captured at bind time. Long clicks report the holder's current layout position together
 * with the row view. The selection flag drives both the row's selected state and its background
 * colour.
 */
package com.garriro.common.recycler.excel;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.common.R;
import com.garriro.common.recycler.excel.base.BaseContentAdapter;
import com.garriro.common.recycler.excel.base.BaseViewHolder;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.recycler.tb.callback.OnTableContentClickListener;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbExcelAdapter extends BaseContentAdapter<TbExcelAdapter.ViewHolder> {

    /**
     * May be null; every handler checks it before calling, so with a null listener clicks are
     * simply dropped.
     */
    private OnTableContentClickListener iListener;

    /**
     * The row layout and the editable flag go straight to BaseContentAdapter.
     */
    public TbExcelAdapter(OnTableContentClickListener iListener, boolean editable) {
        super(R.layout.item_excel_table, editable);
        this.iListener = iListener;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, final TableData item, final int position) {
        // position is zero-based, so the first row shows 1.
        viewHolder.tvNum.setText(String.valueOf(position + 1));
        // Names containing a space, a hyphen or 期权 get two lines; for example "AB 2301" wraps
        // while "AB2301" stays on one. The test runs on the untrimmed name, so a trailing space
        // alone also selects two lines. getName is called without a check, so it must not return
        // null.
        if (item.getName().contains(" ")
                || item.getName().contains("-")
                || item.getName().contains("期权")) {
            viewHolder.contractName.setLines(2);
            viewHolder.contractName.setText(item.getName().trim());
        } else {
            viewHolder.contractName.setLines(1);
            viewHolder.contractName.setText(item.getName().trim());
        }
        // A null or empty code hides the code view. The default text set first shows only if
        // something later makes the view visible again.
        if (TextUtils.isEmpty(item.getCode())) {
            viewHolder.contractCode.setText(ResourceUtils.getString(R.string.default_text));
            viewHolder.contractCode.setVisibility(View.GONE);
        } else {
            viewHolder.contractCode.setText(item.getCode());
            viewHolder.contractCode.setVisibility(View.VISIBLE);
        }

        // Rows flagged as no-focus draw their name in the hint colour instead of the normal text
        // colour.
        if (item.isNoFocus()) {
            viewHolder.contractName.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            viewHolder.contractName.setTextColor(ResourceUtils.getColor(R.color.text_normal));
        }

        viewHolder.rlItem.setSelected(item.isSelected());
        // Row views are recycled, so the previous bind's cells must be cleared before new ones are
        // added, or they would pile up.
        viewHolder.tableContent.removeAllViews();
        List<ExcelBean> contentBeans = item.getContentBeans();
        // A null bean list leaves the cell strip empty.
        if (contentBeans != null) {
            for (ExcelBean bean : contentBeans) {
                TextView view = createContentView(mContext, bean);
                viewHolder.tableContent.addView(view);
            }
        }
        // Both the account area and the cell strip send plain clicks to one handler. It uses the
        // position captured at this bind, unlike the long-click handlers below, which read
        // getLayoutPosition when they fire.
        viewHolder.rlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tableContentClicked(item, position);
            }
        });
        viewHolder.tableContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tableContentClicked(item, position);
            }
        });
        // Returning true consumes the long press, so no plain click follows it.
        viewHolder.rlAccount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (iListener != null) {
                    iListener.onContentLongClicked(viewHolder.getLayoutPosition(), viewHolder.rlItem);
                }
                return true;
            }
        });
        viewHolder.tableContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (iListener != null) {
                    iListener.onContentLongClicked(viewHolder.getLayoutPosition(), viewHolder.rlItem);
                }
                return true;
            }
        });
        // Sets the selected state again and pairs it with a background colour. A recycled row that
        // was highlighted therefore returns to transparent when its new item is not selected.
        if (item.isSelected()) {
            viewHolder.rlItem.setSelected(true);
            viewHolder.rlItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_content_selected_bg));
        } else {
            viewHolder.rlItem.setSelected(false);
            viewHolder.rlItem.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent));
        }
    }

    /**
     * Only the position reaches the listener; the item argument is not passed on.
     */
    private void tableContentClicked(TableData item, int position) {
        if (iListener != null) {
            iListener.onContentClicked(position);
        }
    }


    /**
     * A null value string shows "-" in the description colour. A non-null bean is still read for
     * its width.
     */
    public TextView createContentView(Context context, ExcelBean bean) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The 10dp right padding is converted with the adapter's mContext, not the context
        // argument.
        tv.setPadding(0, 0, DensityUtils.dp2px(mContext, 10), 0);
        if (null != bean && bean.getValueString() != null) {
            tv.setText(bean.getValueString());
            // At ten or more characters the size drops from 14 to 10, in scaled pixels, the
            // default unit of setTextSize. For example "123456.789" has 10 characters and gets the
            // smaller size.
            if (bean.getValueString().length() >= 10) {
                tv.setTextSize(10);
            } else {
                tv.setTextSize(14);
            }
            // Colour type 1 is red, 2 green, 4 the money colour, 5 the volume colour and 6 the
            // normal tab colour. Any other value, including 3, falls back to the description
            // colour.
            if (bean.getColourType() == 1) {
                tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getColourType() == 2) {
                tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else if (bean.getColourType() == 4) {
                tv.setTextColor(ResourceUtils.getColor(R.color.text_money));
            } else if (bean.getColourType() == 5) {
                tv.setTextColor(ResourceUtils.getColor(R.color.text_volume));
            } else if (bean.getColourType() == 6) {
                tv.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
            } else {
                tv.setTextColor(ResourceUtils.getColor(R.color.text_des));
            }
        } else {
            tv.setText("-");
            tv.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
        // The width comes from the bean in pixels (wrapping the text when there is no bean), and
        // the height fills the row.
        int width = null != bean ? bean.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * Looks up the row's views once at construction so that convert can reuse them on every bind;
     * the code view comes from the id tvCode.
     */
    class ViewHolder extends BaseViewHolder {
        private RelativeLayout rlItem;
        private RelativeLayout rlAccount;
        private TextView tvNum;
        private AutofitTextView contractName;
        private TextView contractCode;
        private TableScrollView tableContent;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rlItem = view.findViewById(R.id.RlItem);
            rlAccount = view.findViewById(R.id.rlAccount);
            tvNum = view.findViewById(R.id.tvNum);
            contractName = view.findViewById(R.id.contractName);
            contractCode = view.findViewById(R.id.tvCode);
            tableContent = view.findViewById(R.id.table_content);
        }
    }
}
