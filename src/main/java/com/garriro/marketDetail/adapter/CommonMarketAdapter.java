/*
 * Binds ContractBean rows into a market table. Each row shows a 1-based number, name, code, an
 * optional main/secondary badge, an optional checkbox, and a horizontal strip of indicator cells
 * rebuilt on every bind. convert wires row clicks and long clicks into the
 * OnTableContentClickListener, and tableContentClicked routes a click according to checkbox mode.
 * A row whose contract needs refreshing gets a coloured background picked from the tick change and
 * the day/night flag, which fades out over 500 ms. The ViewHolder keeps the original background
 * and the running animator so a recycled row can be reset.
 */
package com.garriro.marketDetail.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TableContentBean;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.recycler.tb.callback.OnTableContentClickListener;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.market.R;
import com.garriro.marketDetail.base.BaseContentAdapter;
import com.garriro.marketDetail.base.BaseViewHolder;

import java.util.List;

public class CommonMarketAdapter extends BaseContentAdapter<CommonMarketAdapter.ViewHolder> {
    /**
     * May be null. tableContentClicked and the long-click handlers check it before use.
     */
    private OnTableContentClickListener iListener;
    /**
     * In checkbox mode a tap toggles the contract's checked flag instead of opening it.
     */
    private boolean showCheckBox = false;
    /**
     * Chooses between day and night flash drawables. It is read on the next bind, as
     * setThemeChanged itself redraws nothing.
     */
    private boolean isDay;

    public CommonMarketAdapter(OnTableContentClickListener iListener) {
        super(R.layout.item_common_market);
        this.iListener = iListener;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Rebinds every row so all checkboxes appear or disappear together.
        notifyDataSetChanged();
    }

    public void setThemeChanged(boolean day) {
        isDay = day;
    }

    @Override
    protected void convert(CommonMarketAdapter.ViewHolder viewHolder, ContractBean item, final int position) {
        viewHolder.tvNum.setText(String.valueOf(position + 1));
        viewHolder.contractName.setText(item.getCodeNameStr());
        viewHolder.contractCode.setText(item.getCodeString());
        // Uses the inherited isGroupIndex flag, which also changes what a row tap does below.
        viewHolder.imgMark.setVisibility(isGroupIndex ? View.VISIBLE : View.GONE);
        viewHolder.imgSelector.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        viewHolder.imgSelector.setImageResource(item.isChecked() ? R.drawable.check_selected : R.drawable.check_normal);

        // A badge shows only for a non-empty template code with no ";". "M" gets one icon and any
        // other single code the other. For example, "M;N" or an empty code hides the badge.
        if (!TextUtils.isEmpty(item.getTemplateCode()) && !item.getTemplateCode().contains(";")) {
            viewHolder.imgMain.setVisibility(View.VISIBLE);
            if (item.getTemplateCode().equals("M")) {
                viewHolder.imgMain.setImageResource(R.drawable.icon_zhu);
            } else {
                viewHolder.imgMain.setImageResource(R.drawable.icon_ci);
            }
        } else {
            viewHolder.imgMain.setVisibility(View.GONE);
        }
        viewHolder.rlItem.setSelected(item.isSelected());
        // Holders are recycled, so the old cells are removed before this contract's cells are
        // added. A null tick mode leaves the strip empty.
        viewHolder.tableContent.removeAllViews();
        List<TableContentBean> list = item.getTickMode();
        if (list != null) {
            for (TableContentBean bean : list) {
                TextView tv = createContentView(mContext, bean);
                viewHolder.tableContent.addView(tv);
            }
        }
        //添加点击、长按监听
        viewHolder.rlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In group-index mode a row tap reports the holder's layout position as a group
                // click. Otherwise it goes through tableContentClicked with the bound position.
                if (isGroupIndex) {
                    iListener.onContentGroupClicked(viewHolder.getLayoutPosition());
                } else {
                    tableContentClicked(item, position);
                }
            }
        });
        viewHolder.tableContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tableContentClicked(item, position);
            }
        });
        viewHolder.imgSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tableContentClicked(item, position);
            }
        });
        viewHolder.rlAccount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iListener != null)
                    iListener.onContentLongClicked(viewHolder.getLayoutPosition(), viewHolder.rlItem);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        viewHolder.tableContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iListener != null)
                    iListener.onContentLongClicked(viewHolder.getLayoutPosition(), viewHolder.rlItem);
                return true;
            }
        });

        // A recycled holder may still be fading from its previous contract. Cancelling stops that
        // animator from changing the alpha of this row's background.
        if (viewHolder.tickAnimator != null) {
            viewHolder.tickAnimator.cancel();
            viewHolder.tickAnimator = null;
        }
        // A selected row gets a solid highlight and no flash.
        if (item.isSelected()) {
            viewHolder.rlItem.setSelected(true);
            viewHolder.rlItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_content_selected_bg));
        } else {
            viewHolder.rlItem.setSelected(false);
            // The flash runs only when the contract is flagged for refresh and has a tick. A
            // positive tick change picks the up drawable, zero the neutral one and a negative
            // change the down one, each in a day or night version.
            if (item.getNeedRefresh() && item.getTickField() != null) {
                if (isDay) {
                    if (item.getTickField().getTickChg() > 0) {
                        viewHolder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tick_up_red));
                    } else if (item.getTickField().getTickChg() == 0) {
                        viewHolder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tick_no_up_down));
                    } else {
                        viewHolder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tick_down_green));
                    }
                } else {
                    if (item.getTickField().getTickChg() > 0) {
                        viewHolder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tick_up_red_night));
                    } else if (item.getTickField().getTickChg() == 0) {
                        viewHolder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tick_no_up_down_night));
                    } else {
                        viewHolder.rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tick_down_green_night));
                    }
                }
                // Alpha runs from 0.2 to 0 of 255, starting at (int) 51 and ending fully
                // transparent. The faded drawable then stays as the background until the next
                // bind.
                ValueAnimator animator = ValueAnimator.ofFloat(0.2f, 0.0f);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float value = (float) valueAnimator.getAnimatedValue();
                        viewHolder.rlItem.getBackground().setAlpha((int) (value * 255));
                    }
                });
                animator.start();
                viewHolder.tickAnimator = animator;
            } else {
                // Restores the background captured when the holder was created.
                viewHolder.rlItem.setBackground(viewHolder.defaultBg);
            }
        }

    }

    /**
     * Does nothing without a listener. In checkbox mode it flips the checked flag, rebinds the row
     * so its checkbox image updates, and reports a group click. Otherwise it reports a content
     * click.
     */
    private void tableContentClicked(ContractBean item, int position) {
        if (iListener != null) {
            if (showCheckBox) {
                item.setChecked(!item.isChecked());
                notifyItemChanged(position);
                iListener.onContentGroupClicked(position);
            } else {
                iListener.onContentClicked(position);
            }
        }
    }

    /**
     * Each cell is 86dp wide, full height, right-aligned with 10dp right padding. A null bean
     * shows "-" in the neutral colour.
     */
    public TextView createContentView(Context context, TableContentBean bean) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tv.setPadding(0, 0, DensityUtils.dp2px(mContext, 10), 0);
        if (bean == null) {
            tv.setText("-");
            tv.setTextColor(ResourceUtils.getColor(R.color.text_des));
        } else {
            tv.setText(bean.getValueString());
            // Values of 10 or more characters drop to 12sp so they fit the fixed cell width.
            if (bean.getValueString().length() >= 10) {
                tv.setTextSize(12.0f);
            } else {
                tv.setTextSize(14.0f);
            }
            // With no limit marker, the text colour comes from type: 1, 2, 4, 5 and 6 each have
            // their own colour, and any other type uses the neutral colour.
            if (TextUtils.isEmpty(bean.getUpDownLimit())) {
                if (bean.getType() == 1) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (bean.getType() == 2) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                } else if (bean.getType() == 4) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_money));
                } else if (bean.getType() == 5) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_volume));
                } else if (bean.getType() == 6) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.tab_text_normal));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_des));
                }
            } else {
                // With a limit marker the text is white. "upperLimit" gives a red background, and
                // any other non-empty marker gives green.
                tv.setTextColor(ResourceUtils.getColor(R.color.text_white));
                if (bean.getUpDownLimit().equals("upperLimit"))
                    tv.setBackgroundColor(ResourceUtils.getColor(R.color.text_red));
                else
                    tv.setBackgroundColor(ResourceUtils.getColor(R.color.text_green));
            }
        }
        tv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(mContext, 86), ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    class ViewHolder extends BaseViewHolder {
        private RelativeLayout rlAccount;//item
        private RelativeLayout rlItem;
        private TextView tvNum;
        private AutofitTextView contractName;
        private TextView contractCode;
        private ImageView imgMark;
        private ImageView imgMain;
        private TableScrollView tableContent;//指标内容
        private ImageView imgSelector;//选择框
        private Drawable defaultBg;
        /**
         * The flash currently fading this row, kept so the next bind can cancel it.
         */
        private ValueAnimator tickAnimator;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rlItem = view.findViewById(R.id.RlItem);
            defaultBg = rlItem.getBackground();
            rlAccount = view.findViewById(R.id.rlAccount);
            tvNum = view.findViewById(R.id.tvNum);
            contractName = view.findViewById(R.id.contractName);
            contractCode = view.findViewById(R.id.tvCode);
            imgMain = view.findViewById(R.id.ImMain);
            imgMark = view.findViewById(R.id.imgIndexMark);
            tableContent = view.findViewById(R.id.table_content);
            imgSelector = view.findViewById(R.id.iv_select);
        }
    }
}
