/*
 * Feeds a RecyclerView from one list whose elements may be trade records, quant messages,
 * information items or announcement bodies, choosing each row's layout from the element's runtime
 * class. When the Callback reports paging, one extra footer row follows the data. The footer's
 * text and click action come from the empty and no-more flags, and tapping "load more" calls back
 * into the Callback. getItemViewType, onCreateViewHolder and onBindViewHolder share the type
 * constants, so each id must map to a matching holder class in all three. Row clicks pass the
 * bound element to Callback.onItemClicked.
 */
package com.garriro.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.common.model.bean.InformationBean;
import com.garriro.common.model.bean.RecordBean;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.database.dao.AnnounceBody;

import java.util.List;

/**
 * T is the element type of the shown list. The Callback is held as a raw type, so onItemClicked
 * accepts whichever element type a row holds.
 */
public class ListRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Callback mCallback;

    /**
     * Each id picks one layout and holder in onCreateViewHolder. The values must stay distinct
     * from each other and from TYPE_FOOTER.
     */
    private static final int TYPE_TRADE_RECORD = 0;
    private static final int TYPE_TRADE_NOTICE = 1;
    private static final int TYPE_INFORMATION = 2;
    private static final int TYPE_TBQUANT_CAPITAL = 3;
    private static final int TYPE_TBQUANT_POSITION = 4;
    private static final int TYPE_TBQUANT_ORDER = 5;
    private static final int TYPE_TBQUANT_DEAL = 6;
    private static final int TYPE_TBQUANT_PLAN = 7;

    private static final int TYPE_ANNOUNCE_NOTICE = 9;

    /**
     * Any id not listed in onCreateViewHolder's switch, this one included, falls to the default
     * branch and inflates the footer layout.
     */
    private static final int TYPE_FOOTER = 99;

    /**
     * Footer state: mIsEmpty wins over mIsNoMore when both are true, and neither is used unless
     * the Callback is paged.
     */
    private boolean mIsNoMore = false;
    private boolean mIsEmpty = false;

    private List<T> mData;
    private Context mContext;

    private OnShareClickedListener<T> shareListener;

    /**
     * The list is kept by reference and not copied. mIsEmpty stays false here even for an empty
     * list, and only setData updates it.
     */
    public ListRecycleViewAdapter(Context context, List<T> data, Callback callback) {
        mContext = context;
        mData = data;
        mCallback = callback;
    }

    public void setShareListener(OnShareClickedListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setData(List<T> data) {
        mData = data;
        // Recomputed on every replacement so the footer can switch to the empty text.
        // notifyDataSetChanged then rebinds all rows, the footer included.
        mIsEmpty = data.isEmpty();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Does not notify the adapter, so the footer text only changes at its next bind, for example
     * after setData.
     */
    public void setIsNoMore(boolean value) {
        mIsNoMore = value;
    }

    @Override
    public int getItemViewType(int position) {
        // With paging, the last position is the footer. For 10 items the count is 11, so position
        // 10 returns TYPE_FOOTER before mData is indexed, where index 10 would be out of range.
        if (mCallback.isPaged() && position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        // The first matching class wins. Elements of none of these classes fall back to the base
        // adapter's type, 0, which is the same value as TYPE_TRADE_RECORD.
        if (mData.get(position) instanceof RecordBean) {
            return TYPE_TRADE_RECORD;
        }
        if (mData.get(position) instanceof TbQuantMsgBean) {
            return TYPE_TRADE_NOTICE;
        }
        if (mData.get(position) instanceof InformationBean) {
            return TYPE_INFORMATION;
        }
        if (mData.get(position) instanceof AnnounceBody) {
            return TYPE_ANNOUNCE_NOTICE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each case inflates without attaching to the parent, because RecyclerView adds the item
        // view itself.
        switch (viewType) {
            case TYPE_TRADE_RECORD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_record, parent, false);
                return new TradeRecordViewHolder(view);
            case TYPE_TRADE_NOTICE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_notice, parent, false);
                return new TradeNoticeViewHolder(view);
            case TYPE_INFORMATION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information, parent, false);
                return new InformationViewHolder(view);
            case TYPE_TBQUANT_CAPITAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tb_quant_capital, parent, false);
                return new CapitalViewHolder(view);
            case TYPE_TBQUANT_POSITION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tb_quant_position, parent, false);
                return new PositionViewHolder(view);
            case TYPE_TBQUANT_ORDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tb_quant_entrust, parent, false);
                return new OrderViewHolder(view);
            case TYPE_TBQUANT_DEAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tb_quant_deal, parent, false);
                return new DealViewHolder(view);
            case TYPE_TBQUANT_PLAN:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tb_quant_plan, parent, false);
                return new PlanViewHolder(view);

            // Announcements reuse the trade notice layout but get their own holder class, so
            // onBindViewHolder can tell them apart from quant messages.
            case TYPE_ANNOUNCE_NOTICE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_notice, parent, false);
                return new AnnounceNoticeViewHolder(view);
            // Covers TYPE_FOOTER and any id not listed above.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
                return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type. Each branch casts the element at
        // position to the bean class its holder was created for.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            String description;
            // The order sets the priority: an empty list shows the empty text even when mIsNoMore
            // is set, and only the load-more state takes clicks.
            if (mIsEmpty) {
                description = ResourceUtils.getString(R.string.list_item_empty);
                // Listeners are cleared explicitly because a recycled footer may still carry the
                // load-more listener from an earlier bind.
                viewHolder.tvDescription.setOnClickListener(null);
            } else if (mIsNoMore) {
                description = ResourceUtils.getString(R.string.list_item_no_more);
                viewHolder.tvDescription.setOnClickListener(null);
            } else {
                description = ResourceUtils.getString(R.string.list_item_load_more);
                viewHolder.tvDescription.setOnClickListener(view -> mCallback.onLoadMoreButtonClicked());
            }
            viewHolder.tvDescription.setText(description);
        } else if (holder instanceof TradeRecordViewHolder) {
            final TradeRecordViewHolder viewHolder = (TradeRecordViewHolder) holder;
            final RecordBean recordBean = (RecordBean) mData.get(position);

            viewHolder.tvBuySell.setText(recordBean.getBuySell());
            viewHolder.tvAccount.setText(recordBean.getAccount());
            viewHolder.tvSource.setText(recordBean.getSource());
            viewHolder.tvSymbol.setText(recordBean.getSymbol());
            // The long timestamp is formatted through DateUtils as date and time down to the
            // second.
            viewHolder.tvTime.setText(DateUtils.doLong2String(recordBean.getTimeStamp(), "yyyy-MM-dd HH:mm:ss"));

            // A side whose text contains the localized buy string is enabled and any other side is
            // disabled. Both branches set the state, because a recycled view keeps the last one it
            // was given.
            if (recordBean.getBuySell().contains(ResourceUtils.getString(R.string.buy))){
                viewHolder.tvBuySell.setEnabled(true);
            } else {
                viewHolder.tvBuySell.setEnabled(false);
            }

            final RecordBean bean = recordBean;

            // The lambda captures the bean bound now rather than the position, so the click
            // reports this row's element.
            viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean));
        } else if (holder instanceof InformationViewHolder) {
            final InformationViewHolder viewHolder = (InformationViewHolder) holder;
            final InformationBean recordBean = (InformationBean) mData.get(position);

            viewHolder.tvTitle.setText(recordBean.getTitle());
            viewHolder.tvTime.setText(recordBean.getTime());


            final InformationBean bean = recordBean;

            // The whole row forwards its InformationBean to the Callback.
            viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(bean));
        } else if (holder instanceof TradeNoticeViewHolder) {
            final TradeNoticeViewHolder viewHolder = (TradeNoticeViewHolder) holder;
            final TbQuantMsgBean bean = (TbQuantMsgBean) mData.get(position);

            // Quant message rows show the description, the message data and the formatted time,
            // and no click listener is set on them.
            viewHolder.tvTitle.setText(bean.getMessageDescribe());
            viewHolder.tvDate.setText(bean.getMessageData());
            viewHolder.tvTime.setText(DateUtils.doLong2String(bean.getMessageTime(), "yyyy-MM-dd HH:mm:ss"));

        } else if (holder instanceof AnnounceNoticeViewHolder) {
            final AnnounceNoticeViewHolder viewHolder = (AnnounceNoticeViewHolder) holder;
            final AnnounceBody bean = (AnnounceBody) mData.get(position);

            viewHolder.tvTitle.setText(bean.getTitle());
            // The content text goes into the date view. Only that view, not the whole row,
            // forwards clicks to the Callback.
            viewHolder.tvDate.setText(bean.getContent());
            viewHolder.tvDate.setOnClickListener(view -> mCallback.onItemClicked(bean));
            viewHolder.tvTime.setText(DateUtils.doLong2String(bean.getDatetime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            final FooterViewHolder viewHolder = (FooterViewHolder) holder;
            viewHolder.tvDescription.setText("数据已加载完了");
        }
    }

    @Override
    public int getItemCount() {
        // The footer slot is added whenever paging is on, even for an empty list. That gives a
        // count of 1, with the footer at position 0, and it shows the empty text once setData has
        // marked the list empty.
        if (mCallback.isPaged()) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    /**
     * Looks up the row's child views once, at creation, so each bind reuses them without repeated
     * findViewById calls.
     */
    static class TradeRecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvBuySell;
        TextView tvAccount;
        TextView tvTime;
        TextView tvSource;
        TextView tvSymbol;

        TradeRecordViewHolder(View itemView) {
            super(itemView);
            tvBuySell = itemView.findViewById(R.id.tv_buy_sell);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvSymbol = itemView.findViewById(R.id.tv_symbol);
        }
    }

    /**
     * Its layout is shared with announcements, so the ids looked up here must exist in
     * item_trade_notice.
     */
    static class TradeNoticeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvTime;
        LinearLayout llItem;

        public TradeNoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

    static class InformationViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        ImageView img;

        InformationViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            img = itemView.findViewById(R.id.img);
        }
    }

    static class InformationVideoViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSmallTitle;

        InformationVideoViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSmallTitle = itemView.findViewById(R.id.tv_small_title);
        }
    }

    /**
     * Holder for the capital layout, built for TYPE_TBQUANT_CAPITAL. The position, order, deal and
     * plan holders below follow the same pattern for ids 4 to 7.
     */
    static class CapitalViewHolder extends RecyclerView.ViewHolder {
        TextView tvTradeCapital;
        TextView tvLastEquity;
        TextView tvLever;
        TextView tvProfitAndLoss;
        TextView tvProfitAndLossPercent;

        CapitalViewHolder(View itemView) {
            super(itemView);
            tvTradeCapital = itemView.findViewById(R.id.tv_trade_capital);
            tvLastEquity = itemView.findViewById(R.id.tv_last_equity);
            tvLever = itemView.findViewById(R.id.tv_lever);
            tvProfitAndLoss = itemView.findViewById(R.id.tv_profit_and_loss);
            tvProfitAndLossPercent = itemView.findViewById(R.id.tv_profit_and_loss_percent);

        }
    }

    static class PositionViewHolder extends RecyclerView.ViewHolder {
        TextView tvPositionName;
        TextView tvPositionDirection;
        TextView tvPositionUsable;
        TextView tvPositionHold;
        TextView tvAveragePrice;
        TextView tvProfitAndLoss;

        PositionViewHolder(View itemView) {
            super(itemView);
            tvPositionName = itemView.findViewById(R.id.tv_position_name);
            tvPositionDirection = itemView.findViewById(R.id.tv_position_direction);
            tvPositionUsable = itemView.findViewById(R.id.tv_position_usable);
            tvPositionHold = itemView.findViewById(R.id.tv_position_hold);
            tvAveragePrice = itemView.findViewById(R.id.tv_average_price);
            tvProfitAndLoss = itemView.findViewById(R.id.tv_profit_and_loss);
        }
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvStatus;
        TextView tvMuchEmpty;
        TextView openClose;
        TextView tvPrice;
        TextView tvNum;
        TextView tvTime;

        OrderViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvMuchEmpty = itemView.findViewById(R.id.tv_much_empty);
            openClose = itemView.findViewById(R.id.open_close);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMuchEmpty;
        TextView openClose;
        TextView tvPrice;
        TextView tvNum;
        TextView tvTime;

        DealViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMuchEmpty = itemView.findViewById(R.id.tv_much_empty);
            openClose = itemView.findViewById(R.id.open_close);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMuchEmpty;
        TextView openClose;
        TextView tvPrice;
        TextView tvNum;
        TextView tvTime;
        TextView tvStatus;

        PlanViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMuchEmpty = itemView.findViewById(R.id.tv_much_empty);
            openClose = itemView.findViewById(R.id.open_close);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Uses the same view ids and layout as TradeNoticeViewHolder. It is a separate class so that
     * the bind branch can recognise announcement rows.
     */
    static class AnnounceNoticeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvTime;
        LinearLayout llItem;

        public AnnounceNoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * tvDescription carries the empty, no-more or load-more text and, in the load-more state only,
     * the click handler.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * isPaged is read on every getItemCount and getItemViewType call. Its answer should not change
     * between notifications, or the row count and the footer position disagree.
     */
    public interface Callback<T> {
        boolean isPaged();

        void onItemClicked(T t);

        void onItemLongClicked(T t);

        void onLoadMoreButtonClicked();
    }

    /**
     * Stored through setShareListener, with the element as its argument.
     */
    public interface OnShareClickedListener<T> {
        void onShareClickedListener(T data);
    }
}
