/*
 * Shows a mixed list of trade records, notices, information items, capital, position, order, deal
 * and plan rows, and announcements in one RecyclerView, with an optional footer row at the end.
 * getItemViewType picks a view type from the runtime class of each list element,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder chooses its
 * branch from the holder's class and casts the element to the bean type that branch expects. The
 * Callback decides whether the list is paged, which adds one footer slot past the data, and it
 * receives item clicks, long clicks and load-more taps. The footer's text comes from the mIsEmpty
 * and mIsNoMore flags, which setData and setIsNoMore keep.
 */
package com.garriro.tbleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.dao.AnnounceBody;
import com.garriro.tbleader.model.bean.InformationBean;
import com.garriro.tbleader.model.bean.RecordBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.tbleader.model.bean.TbQuantMsgBean;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.model.bean.TbQuantPlanBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.bean.VideoBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.util.Utils;

import java.util.List;

/**
 * Generic only in name: binding uses instanceof checks and casts on each element, so T is in
 * practice Object-like and the list may mix bean classes.
 */
public class ListRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TRADE_RECORD = 0;
    private static final int TYPE_TRADE_NOTICE = 1;
    private static final int TYPE_INFORMATION = 2;
    private static final int TYPE_TBQUANT_CAPITAL = 3;
    private static final int TYPE_TBQUANT_POSITION = 4;
    private static final int TYPE_TBQUANT_ORDER = 5;
    private static final int TYPE_TBQUANT_DEAL = 6;
    private static final int TYPE_TBQUANT_PLAN = 7;
    /**
     * Number 8 is not used among the view types; each constant only has to be distinct from the
     * others and from TYPE_FOOTER.
     */
    private static final int TYPE_ANNOUNCE_NOTICE = 9;
    private static final int TYPE_FOOTER = 99;
    private Context mContext;
    private List<T> mData;
    private boolean mIsNoMore = false;
    /**
     * Set only by setData, so a list passed empty to the constructor still counts as not empty
     * until setData is called.
     */
    private boolean mIsEmpty = false;
    /**
     * Queried on every getItemCount and getItemViewType call, so its isPaged answer must stay the
     * same between data change notifications or positions and counts disagree.
     */
    private Callback mCallback;
    private OnShareClickedListener shareListener;

    public ListRecycleViewAdapter(Context context, List<T> data, Callback callback) {
        mContext = context;
        mData = data;
        mCallback = callback;
    }
    public void setShareListener(OnShareClickedListener listener){
        shareListener = listener;
    }
    /**
     * A null list throws here on isEmpty before anything is stored for display;
     * notifyDataSetChanged then rebinds every row, including the footer, so its text follows the
     * new empty state.
     */
    public void setData(List<T> data) {
        mData = data;
        mIsEmpty = data.isEmpty();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Does not notify the adapter, so the footer keeps its old text until it is next bound, for
     * example after setData or a notify call from the caller.
     */
    public void setIsNoMore(boolean isNoMore) {
        mIsNoMore = isNoMore;
    }

    @Override
    public int getItemViewType(int position) {
        // In paged mode the last position is always the footer; with 10 items getItemCount is 11,
        // so position 10 returns TYPE_FOOTER before mData.get could go out of range.
        if (mCallback.isPaged() && position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        // Checks run in this order and the first match wins, so a bean class that extends another
        // listed class takes the earlier type.
        if (mData.get(position) instanceof RecordBean) {
            return TYPE_TRADE_RECORD;
        }
        if (mData.get(position) instanceof TbQuantMsgBean) {
            return TYPE_TRADE_NOTICE;
        }
        if (mData.get(position) instanceof InformationBean) {
            return TYPE_INFORMATION;
        }
        if (mData.get(position) instanceof TbQuantCapitalBean) {
            return TYPE_TBQUANT_CAPITAL;
        }
        if (mData.get(position) instanceof TbQuantPositionBean) {
            return TYPE_TBQUANT_POSITION;
        }
        if (mData.get(position) instanceof TbQuantOrderBean) {
            return TYPE_TBQUANT_ORDER;
        }
        if (mData.get(position) instanceof TbQuantDealBean) {
            return TYPE_TBQUANT_DEAL;
        }
        if (mData.get(position) instanceof TbQuantPlanBean) {
            return TYPE_TBQUANT_PLAN;
        }
        if (mData.get(position) instanceof AnnounceBody) {
            return TYPE_ANNOUNCE_NOTICE;
        }
        // Items of any class not listed above fall back to the footer view type.
        // Whatever holder onCreateViewHolder returns for it then decides which bind branch runs.
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every layout is inflated with attachToRoot false because RecyclerView attaches item
        // views itself; passing parent still lets the layout's own size parameters apply.
        View view;
        switch (viewType) {
            case TYPE_TRADE_RECORD:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_trade_record, parent, false);
                return new TradeRecordViewHolder(view);
            case TYPE_TRADE_NOTICE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_trade_notice, parent, false);
                return new TradeNoticeViewHolder(view);
            case TYPE_INFORMATION:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_information, parent, false);
                return new InformationViewHolder(view);
            case TYPE_TBQUANT_CAPITAL:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tb_quant_capital, parent, false);
                return new CapitalViewHolder(view);
            case TYPE_TBQUANT_POSITION:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tb_quant_position, parent, false);
                return new PositionViewHolder(view);
            case TYPE_TBQUANT_ORDER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tb_quant_entrust, parent, false);
                return new OrderViewHolder(view);
            case TYPE_TBQUANT_DEAL:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tb_quant_deal, parent, false);
                return new DealViewHolder(view);
            case TYPE_TBQUANT_PLAN:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tb_quant_plan, parent, false);
                return new PlanViewHolder(view);
            // Announcements reuse the trade notice layout, so AnnounceNoticeViewHolder looks up
            // the same view ids as TradeNoticeViewHolder.
            case TYPE_ANNOUNCE_NOTICE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_trade_notice, parent, false);
                return new AnnounceNoticeViewHolder(view);
        }
        // Reached for TYPE_FOOTER and for any view type not handled above.
        return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_footer_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Branches are chosen by holder class rather than view type; each one casts
        // mData.get(position) to its bean, so the holder class must match the element class picked
        // in getItemViewType or the cast throws.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String description;
            // Empty takes precedence over no-more, and only the load-more state is tappable;
            // clearing the listener in the other states stops a recycled footer from still calling
            // onLoadMoreButtonClicked.
            if (mIsEmpty) {
                description = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setOnClickListener(null);
            } else if (mIsNoMore) {
                description = ResourceUtils.getString(R.string.list_item_no_more);
                footerViewHolder.tvDescription.setOnClickListener(null);
            } else {
                description = ResourceUtils.getString(R.string.list_item_load_more);
                // Paged mode with an empty list gives a count of 1, so position 0 is this footer
                // and shows the empty text rather than a data row.
                footerViewHolder.tvDescription.setOnClickListener(view -> mCallback.onLoadMoreButtonClicked());
            }
            footerViewHolder.tvDescription.setText(description);
        } else if (holder instanceof TradeRecordViewHolder) {
            RecordBean recordBean = (RecordBean) mData.get(position);
            TradeRecordViewHolder tradeRecordViewHolder = (TradeRecordViewHolder) holder;
            tradeRecordViewHolder.tvBuySell.setText(recordBean.getBuySell());
            tradeRecordViewHolder.tvAccount.setText(recordBean.getAccount());
            tradeRecordViewHolder.tvSource.setText(recordBean.getSource());
            tradeRecordViewHolder.tvSymbol.setText(recordBean.getSymbol());
            tradeRecordViewHolder.tvTime.setText(DateUtils.doLong2String(recordBean.getTimeStamp(), "yyyy-MM-dd HH:mm:ss"));
            // The buy/sell view is enabled only when its text contains the localized buy string
            // and disabled otherwise, so the layout can style the two sides by enabled state; both
            // calls run on every bind so a recycled view never keeps the previous row's state.
            if (recordBean.getBuySell().contains(ResourceUtils.getString(R.string.buy))) {
                tradeRecordViewHolder.tvBuySell.setEnabled(true);
            } else {
                tradeRecordViewHolder.tvBuySell.setEnabled(false);
            }
            // Listeners capture the bean rather than the position, and are set again on every
            // bind, so a recycled view always reports the item it currently shows.
            tradeRecordViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(recordBean));
        } else if (holder instanceof InformationViewHolder) {
            InformationBean informationBean = (InformationBean) mData.get(position);
            InformationViewHolder informationViewHolder = (InformationViewHolder) holder;
            informationViewHolder.tvTitle.setText(informationBean.getTitle());
            informationViewHolder.tvTime.setText(informationBean.getTime());
            informationViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(informationBean));
        } else if (holder instanceof TradeNoticeViewHolder) {
            // Trade notice rows set no click listener, so tapping one does not reach the Callback.
            TradeNoticeViewHolder tradeNoticeViewHolder = (TradeNoticeViewHolder) holder;
            TbQuantMsgBean bean = (TbQuantMsgBean) mData.get(position);
            tradeNoticeViewHolder.tvTitle.setText(bean.getMessageDescribe());
            tradeNoticeViewHolder.tvDate.setText(bean.getMessageData());
            tradeNoticeViewHolder.tvTime.setText(DateUtils.doLong2String(bean.getMessageTime(), "yyyy-MM-dd HH:mm:ss"));
        } else if (holder instanceof CapitalViewHolder) {
            CapitalViewHolder capitalHolder = (CapitalViewHolder) holder;
            final TbQuantCapitalBean capitalBean = (TbQuantCapitalBean) mData.get(position);
            capitalHolder.tvTradeCapital.setText(capitalBean.getUserCode());
            capitalHolder.tvLastEquity.setText(TBTextUtils.double2String(capitalBean.getLastAmount()));
            capitalHolder.tvLever.setText(TBTextUtils.double2String(capitalBean.getNetLever()));
            capitalHolder.tvProfitAndLoss.setText(TBTextUtils.double2String(capitalBean.getProfitRatio()));
            // Only a strictly positive ratio is red; zero and losses are both green.
            if (capitalBean.getProfitRatio() > 0) {
                capitalHolder.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                capitalHolder.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // The ratio is scaled to a percentage before formatting, so a ratio of 0.0523 is
            // passed as 5.23; the colour rule matches the line above, tested on the unscaled
            // ratio.
            capitalHolder.tvProfitAndLossPercent.setText(TBTextUtils.double2String(capitalBean.getProfitRatio() * 100));
            if (capitalBean.getProfitRatio() > 0) {
                capitalHolder.tvProfitAndLossPercent.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                capitalHolder.tvProfitAndLossPercent.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            capitalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onItemClicked(capitalBean);
                }
            });
        } else if (holder instanceof PositionViewHolder) {
            PositionViewHolder positionHolder = (PositionViewHolder) holder;
            final TbQuantPositionBean positionBean = (TbQuantPositionBean) mData.get(position);
            positionHolder.tvPositionName.setText(positionBean.getCodeExch());
            // Shows long and short quantities joined by a slash, so 3 long and 1 short reads 3/1.
            positionHolder.tvPositionDirection.setText(String.valueOf(positionBean.getLongPosition()) + "/" + String.valueOf(positionBean.getShortPosition()));
            // The usable quantity column is always a fixed dash; the bean value is not read for
            // it.
            positionHolder.tvPositionUsable.setText("-");
            positionHolder.tvPositionHold.setText(String.valueOf(positionBean.getTotalPosition()));
            positionHolder.tvAveragePrice.setText(TBTextUtils.double2String(positionBean.getAvgPrice()));
            positionHolder.tvProfitAndLoss.setText(Utils.getDecimalValueString2(positionBean.getFloatPorfit(),1));
            // Same sign rule as the capital row: only a positive floating profit is red, zero
            // falls to green.
            if (positionBean.getFloatPorfit() > 0) {
                positionHolder.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                positionHolder.tvProfitAndLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));

            }
            positionHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(positionBean));
        } else if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            final TbQuantOrderBean orderBean = (TbQuantOrderBean) mData.get(position);
            orderHolder.tvName.setText(orderBean.getCodeExch());
            orderHolder.tvStatus.setText(orderBean.getStatusString());
            orderHolder.openClose.setText(orderBean.getComnoffsetString());
            orderHolder.tvMuchEmpty.setText(orderBean.getSideString());
            orderHolder.tvPrice.setText(TBTextUtils.double2String(orderBean.getPrice()));
            orderHolder.tvNum.setText(String.valueOf(orderBean.getVolume()));

            // Order rows use the source timestamp and a short month/day format without the year,
            // unlike trade records and notices which show the full date.
            orderHolder.tvTime.setText(DateUtils.doLong2String(orderBean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
            orderHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(orderBean));
        } else if (holder instanceof DealViewHolder) {
            DealViewHolder dealHolder = (DealViewHolder) holder;
            final TbQuantDealBean dealBean = (TbQuantDealBean) mData.get(position);
            dealHolder.tvName.setText(dealBean.getCodeExch());

            dealHolder.openClose.setText(dealBean.getComnoffsetString());
            dealHolder.tvMuchEmpty.setText(dealBean.getSideString());
            dealHolder.tvPrice.setText(TBTextUtils.double2String(dealBean.getPrice()));
            dealHolder.tvNum.setText(String.valueOf(dealBean.getVolume()));
            // Deal rows take their time from the exchange timestamp, formatted the same way as
            // orders.
            dealHolder.tvTime.setText(DateUtils.doLong2String(dealBean.getExchTimestamp(), "MM/dd HH:mm:ss"));
            dealHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(dealBean));

        } else if (holder instanceof PlanViewHolder) {
            PlanViewHolder planHolder = (PlanViewHolder) holder;
            final TbQuantPlanBean planBean = (TbQuantPlanBean) mData.get(position);
            planHolder.tvName.setText(planBean.getCodeExch());
            planHolder.openClose.setText(planBean.getComnoffsetString());
            planHolder.tvMuchEmpty.setText(planBean.getSideString());
            planHolder.tvPrice.setText(TBTextUtils.double2String(planBean.getOrderPrice()));
            planHolder.tvNum.setText(String.valueOf(planBean.getVolume()));
            planHolder.tvStatus.setText(planBean.getStatusString());
            // The insert time is scaled by 1000 before formatting, while the other rows pass their
            // timestamps unchanged; the long literal makes the product long, so if getInsertTime
            // returns an int a value such as 1,700,000,000 does not overflow int range.
            planHolder.tvTime.setText(DateUtils.doLong2String(planBean.getInsertTime() * 1000L, "MM/dd HH:mm:ss"));
            planHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onItemClicked(planBean);
                }
            });
            // Plan rows are the only ones that report long presses to the Callback.
            planHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mCallback.onItemLongClicked(planBean);

                    // Returning false leaves the long press unconsumed, so by Android's touch
                    // handling the release can still deliver the click listener and onItemClicked
                    // as well.
                    return false;
                }
            });
        } else if (holder instanceof InformationVideoViewHolder) {
            InformationVideoViewHolder videoViewHolder = (InformationVideoViewHolder) holder;
            final VideoBean videoBean = (VideoBean) mData.get(position);
            videoViewHolder.tvTitle.setText(videoBean.getTitle());
            videoViewHolder.tvSmallTitle.setText(videoBean.getSmallTitle());
            videoViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(videoBean));

        } else if (holder instanceof AnnounceNoticeViewHolder) {
            AnnounceNoticeViewHolder tradeNoticeViewHolder = (AnnounceNoticeViewHolder) holder;
            AnnounceBody body = (AnnounceBody) mData.get(position);
            // The announcement content goes into the date view, and only that view is clickable,
            // so taps elsewhere on the row do not reach onItemClicked.
            tradeNoticeViewHolder.tvTitle.setText(body.getTitle());
            tradeNoticeViewHolder.tvDate.setText(body.getContent());
            tradeNoticeViewHolder.tvDate.setOnClickListener(view -> mCallback.onItemClicked(body));
            tradeNoticeViewHolder.tvTime.setText(DateUtils.doLong2String(body.getDatetime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            String description ="数据已加载完了";
            footerViewHolder.tvDescription.setText(description);
        }
    }

    @Override
    public int getItemCount() {
        // Paged lists get one extra slot for the footer; unpaged lists have no footer, so an empty
        // unpaged list shows no rows at all.
        return mCallback.isPaged() ? mData.size() + 1 : mData.size();
    }

    /**
     * Holds the single text view whose text and click behaviour onBindViewHolder sets according to
     * the empty and no-more flags.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder looks up its views once here so binding does not search the tree again;
            // an id absent from the inflated layout leaves that field null and its first setText
            // throws.
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Bound from RecordBean; the buy/sell view also carries the enabled state set during binding.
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
     * Bound from TbQuantMsgBean, with the message description as title, message data in the date
     * view and the formatted message time.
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

    /**
     * Holds the title and time bound from InformationBean; the image view is looked up but binding
     * does not set it.
     */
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

    /**
     * Both profit views receive a colour on every bind, so recycled rows never keep a colour from
     * an earlier item.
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

    /**
     * The usable view always gets a dash, while the hold view shows the bean's total position.
     */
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

    /**
     * openClose shows the bean's open/close string and tvMuchEmpty its side string, alongside
     * status, price, volume and time.
     */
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

    /**
     * Same views as OrderViewHolder minus the status view, since deal rows show no status.
     */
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

    /**
     * Same views as DealViewHolder plus a status view; price here comes from the plan bean's order
     * price.
     */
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
     * Built on the trade notice layout, so its ids must stay in step with TradeNoticeViewHolder if
     * that layout changes.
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

    public interface OnShareClickedListener<T> {
        void onShareClickedListener(T data);
    }

    /**
     * The adapter holds this as a raw type, so onItemClicked and onItemLongClicked receive
     * whichever bean class the clicked row was bound from; implementations need to check the type
     * before casting.
     */
    public interface Callback<T> {

        /**
         * Read on every count and view type lookup; true adds the footer slot at the end of the
         * list.
         */
        boolean isPaged();

        /**
         * Called only from the footer while neither the empty nor the no-more flag is set.
         */
        void onLoadMoreButtonClicked();

        /**
         * Called from the click listeners on record, information, capital, position, order, deal
         * and plan rows, and from the announcement date view.
         */
        void onItemClicked(T item);

        /**
         * Called only from plan rows.
         */
        void onItemLongClicked(T item);
    }
}
