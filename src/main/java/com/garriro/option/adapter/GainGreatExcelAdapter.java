/*
 * Fills the rows of a table whose content strip scrolls, each row showing a running number, a
 * name, a check state and one TextView per ExcelBean cell of its TableData. convert rebuilds the
 * cells on every bind through createContentView, sets the selection look, and forwards taps on the
 * account area or the cell strip to OnTableContentClickListener. A tap reports the position given
 * at bind time. A long press instead asks the holder for its layout position at the moment of the
 * press and also passes the row view.
 */
package com.garriro.option.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.base.BaseContentAdapter;
import com.garriro.common.recycler.excel.base.BaseViewHolder;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.recycler.tb.callback.OnTableContentClickListener;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

import java.util.List;

public class GainGreatExcelAdapter extends BaseContentAdapter<GainGreatExcelAdapter.ViewHolder> {


    /**
     * May be null; every use checks it first.
     */
    private OnTableContentClickListener iListener;

    public GainGreatExcelAdapter(OnTableContentClickListener listener,boolean isSelectMode) {
        super(R.layout.item_gain_great_excel_table,isSelectMode);
        iListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final TableData item, final int position) {
        // Numbering starts at one, so position 0 shows "1".
        holder.tvNum.setText(String.valueOf(position + 1));
        holder.contractName.setText(item.getName());
        holder.imgCheck.setSelected(item.isSelected());
        holder.rlItem.setSelected(item.isSelected());
        // Cleared first because holders are reused; without this a rebound row would keep the
        // previous row's cells and add the new ones after them.
        holder. tableContent.removeAllViews();
        List<ExcelBean> list = item.getContentBeans();
        if (null != list) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                holder.tableContent.addView(createContentView(mContext, list.get(i)));
            }
        }
        holder.rlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tableContentClicked(item, position);
            }
        });
        holder.tableContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tableContentClicked(item, position);
            }
        });
        holder.rlAccount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iListener != null) {
                    iListener.onContentLongClicked(holder.getLayoutPosition(), holder.rlItem);
                }
                // Returning true consumes the long press, so a normal click does not also fire
                // afterwards.
                return true;
            }
        });
        holder.tableContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iListener != null) {
                    iListener.onContentLongClicked(holder.getLayoutPosition(), holder.rlItem);
                }
                return true;
            }
        });
        // The background is set in both branches so that a recycled row does not keep the
        // highlight of an earlier item.
        if (item.isSelected()) {
            holder. rlItem.setSelected(true);
            holder. rlItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_content_selected_bg));
        } else {
            holder. rlItem.setSelected(false);
            holder. rlItem.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent));
        }
    }
    private void tableContentClicked(TableData bean, int position) {
        if (null != iListener)
            iListener.onContentClicked(position);
    }

    public TextView createContentView(Context context, ExcelBean data) {
        //内容view
        TextView contentView = new TextView(context);
        contentView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        contentView.setPadding(0,0, DensityUtils.dp2px(mContext,10),0);
        // A missing bean or a missing value becomes a grey "-", so the column still gets a cell.
        if (null != data && data.getValueString() != null) {
            contentView.setText(data.getValueString());
            // Long values drop to 12sp: "1234567890" has ten characters and gets 12, while
            // "123456789" gets 14.
            if (data.getValueString().length() >= 10) {
                contentView.setTextSize(12);
            } else {
                contentView.setTextSize(14);
            }
            // Colour types 1, 2, 4, 5 and 6 pick fixed colours; any other value, including 0 and
            // 3, falls back to the description colour.
            if (data.getColourType() == 1) {
                contentView.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (data.getColourType() == 2) {
                contentView.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else if (data.getColourType() == 4) {
                contentView.setTextColor(ResourceUtils.getColor(R.color.text_money));
            } else if (data.getColourType() == 5) {
                contentView.setTextColor(ResourceUtils.getColor(R.color.text_volume));
            }else if (data.getColourType() == 6) {
                contentView.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
            } else {
                contentView.setTextColor(ResourceUtils.getColor(R.color.text_des));
            }
        } else {
            contentView.setText("-");
            contentView.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }

        // The width comes from the cell's bean, so cells line up with their column (a cell with
        // no bean wraps its text). The height fills the row.
        int width = null != data ? data.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    /**
     * Looks up its views once when it is created, so each bind reuses them.
     */
    class ViewHolder extends BaseViewHolder {
        private RelativeLayout rlItem, rlAccount;
        private TextView tvNum;
        private AutofitTextView contractName;
        private TableScrollView tableContent;
        private ImageView imgCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            rlItem = itemView.findViewById(R.id.RlItem);
            rlAccount = itemView.findViewById(R.id.rlAccount);
            tvNum = itemView.findViewById(R.id.tvNum);
            contractName = itemView.findViewById(R.id.contractName);
            tableContent = itemView.findViewById(R.id.table_content);
            imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }
}
