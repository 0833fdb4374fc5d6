/*
 * Turns each ContractBean into one table row: its tick-mode entries become fixed-width TextView
 * cells inside the holder's TableScrollView, and the row background comes from the option price
 * type. Each cell is colored by its entry's type, or filled red or green when the entry carries an
 * up/down limit flag. A tap on the cell strip passes the bound ContractBean to IAdapterListener.
 */
package com.garriro.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TableContentBean;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.market.R;
import com.garriro.marketDetail.base.BaseContentAdapter;
import com.garriro.marketDetail.base.BaseViewHolder;

import java.util.List;

public class TPriceAdapter extends BaseContentAdapter<TPriceAdapter.ViewHolder> {

    /**
     * Public, and read only when a click happens, so replacing or clearing it later changes or
     * silences clicks without rebinding; a null listener makes clicks no-ops.
     */
    public IAdapterListener listener;

    public TPriceAdapter(int layoutId, IAdapterListener listener) {
        super(layoutId);
        this.listener = listener;
    }
    /**
     * Rebuilds the cell strip from item.getTickMode() on every bind, with cells in list order,
     * then resets the click handler and the background.
     */
    @Override
    protected void convert(ViewHolder holder, final ContractBean item, int position) {
        // addView appends, so without clearing, a second bind of the same holder would keep the
        // previous contract's cells ahead of the new ones.
        holder.tableContent.removeAllViews();
        List<TableContentBean> tableContentBeans = item.getTickMode();
        // A null or empty tick-mode list leaves the strip empty.
        if (tableContentBeans != null) {
            for (TableContentBean tableContentBean : tableContentBeans) {
                TextView tv = createContentView(mContext, tableContentBean);
                holder.tableContent.addView(tv);
            }
        }
        // A fresh listener is set on every bind, so the captured item is the contract this holder
        // currently shows.
        holder.tableContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClicked(item);
                }
            }
        });

        // Only 1 and 2 have their own shapes; 0, negatives and any other value get the
        // equal-valued shape, so every bind sets some background.
        if(item.getOptionPriceType() == 1){

            holder.RlItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_real_valued_bg));
        }
        else if(item.getOptionPriceType() == 2){
            holder.RlItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_virtual_valued_bg));
        }
        else {
            holder.RlItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_equal_valued_bg));
        }

    }

    /**
     * Dimensions come from the adapter's mContext, while the context argument only constructs the
     * TextView.
     */
    public TextView createContentView(Context context, TableContentBean item) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tv.setPadding(0, 0, DensityUtils.dp2px(mContext, 10), 0);
        // A null entry shows a dash in the description color at the TextView's default size.
        if (item == null) {
            tv.setText("-");
            tv.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            tv.setText(item.getValueString());
            // Long strings shrink to 10sp to fit the fixed 72dp width: "12345.6789" has length 10
            // and gets 10sp, while "1234.5678" has length 9 and stays at 14sp.
            if(item.getValueString().length()>=10){
                tv.setTextSize(10);
            }else{
                tv.setTextSize(14);
            }           
            // TextUtils.isEmpty treats null and "" alike, so only unflagged entries reach the type
            // colors; type 3, 0 and any unlisted value get the description color.
            if (TextUtils.isEmpty(item.getUpDownLimit())) {
                if (item.getType() == 1) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));

                } else if (item.getType() == 2) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));

                } else if (item.getType() == 4) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_money));
                } else if (item.getType() == 5) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_volume));
                }else if (item.getType() == 6) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_des));
                }
            } else {
                // The match is exact and case-sensitive, so any other non-empty flag, such as
                // "UpperLimit", gets the green background.
                tv.setTextColor(ResourceUtils.getColor(R.color.text_white));
                if (item.getUpDownLimit().equals("upperLimit")) {//涨停
                    tv.setBackgroundColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setBackgroundColor(ResourceUtils.getColor(R.color.text_green));
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(mContext, 72), ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(layoutParams);
        return tv;
    }

    /**
     * Receives the ContractBean of the row whose cell strip was tapped.
     */
    public  interface  IAdapterListener{
        void onItemClicked(ContractBean item);
    }

    /**
     * Looks up table_content and RlItem once, when the holder is built from the row view.
     */
    class ViewHolder extends BaseViewHolder {
        private TableScrollView tableContent;
        private RelativeLayout RlItem;
        public ViewHolder(View view) {
            super(view);
            this.tableContent = view.findViewById(R.id.table_content);
            this.RlItem = view.findViewById(R.id.RlItem);
        }
    }
}
