/*
 * Shows a list of StockSelectionProgrammeBean as cards, in either a horizontal-card or a
 * vertical-card layout picked once by the constructor flag. getItemViewType returns the same type
 * for every position, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * the title, the selected state and a "系统" badge for system items, then routes taps on the card
 * background to the callback. setList swaps the backing list and rebinds every row.
 */
package com.garriro.selection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.databinding.LayoutItemSniperCardBinding;
import com.garriro.selection.databinding.LayoutItemSniperCardVerticalBinding;

import java.util.List;

public class SniperSelectionProgrammeListAdapter extends RecyclerView.Adapter {

  /**
   * View type 0 inflates LayoutItemSniperCardBinding, 1 inflates
   * LayoutItemSniperCardVerticalBinding.
   */
  private static final int HORIZONTAL_TYPE = 0;
  private static final int VERTICAL_TYPE = 1;
  /**
   * Held by reference, not copied; getItemCount calls size on it, so it must never be null.
   */
  private List<StockSelectionProgrammeBean> mList;
  private ItemClickedListenerCallback callback;
  /**
   * Set only in the constructor, so one adapter instance never mixes the two layouts.
   */
  private boolean isHorizontal = false;

  public SniperSelectionProgrammeListAdapter(boolean isHorizontal,
      List<StockSelectionProgrammeBean> mList, ItemClickedListenerCallback callback) {
    this.isHorizontal = isHorizontal;
    this.mList = mList;
    this.callback = callback;
  }

  /**
   * Stores the given list itself; notifyDataSetChanged makes the RecyclerView rebind all visible
   * rows against it.
   */
  public void setList(List<StockSelectionProgrammeBean> mList) {
    this.mList = mList;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // viewType only ever comes from getItemViewType, so this branch follows isHorizontal.
    if (viewType == HORIZONTAL_TYPE) {
      LayoutItemSniperCardBinding binding = LayoutItemSniperCardBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new SniperSelectionCardListViewHolder(binding);
    } else {
      LayoutItemSniperCardVerticalBinding binding = LayoutItemSniperCardVerticalBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new SniperSelectionCardVerticalListViewHolder(binding);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Both branches bind the same fields in the same way; the holders differ only in the layout
    // they were inflated from.
    if (holder instanceof SniperSelectionCardListViewHolder) {
      StockSelectionProgrammeBean bean = mList.get(position);
      SniperSelectionCardListViewHolder viewHolder = (SniperSelectionCardListViewHolder) holder;
      viewHolder.tvTitle.setText(bean.getName());
      // Title and background are both marked selected, so any state-dependent styling in the
      // layout follows isSniperSelected.
      viewHolder.tvTitle.setSelected(bean.isSniperSelected());
      viewHolder.rlBg.setSelected(bean.isSniperSelected());
      // Holders are recycled, so the else branch must set GONE explicitly or a view reused from a
      // system item would keep its badge.
      if (bean.isSys()) {
        viewHolder.tvType.setVisibility(View.VISIBLE);
        viewHolder.tvType
            .setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80));
        viewHolder.tvType.setTextColor(ResourceUtils.getColor(R.color.text_blue));
        viewHolder.tvType.setText("系统");
      } else {
        viewHolder.tvType.setVisibility(View.GONE);
      }
      // A new listener replacing the previous one is set on every bind, capturing this bean and
      // position; a null callback makes taps do nothing.
      viewHolder.rlBg.setOnClickListener(v -> {
        if (callback != null) {
          callback.onItemClicked(bean, position);
        }
      });
    } else {
      StockSelectionProgrammeBean bean = mList.get(position);
      SniperSelectionCardVerticalListViewHolder viewHolder =
          (SniperSelectionCardVerticalListViewHolder) holder;
      viewHolder.tvTitle.setText(bean.getName());
      viewHolder.tvTitle.setSelected(bean.isSniperSelected());
      viewHolder.rlBg.setSelected(bean.isSniperSelected());
      if (bean.isSys()) {
        viewHolder.tvType.setVisibility(View.VISIBLE);
        viewHolder.tvType
            .setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80));
        viewHolder.tvType.setTextColor(ResourceUtils.getColor(R.color.text_blue));
        viewHolder.tvType.setText("系统");
      } else {
        viewHolder.tvType.setVisibility(View.GONE);
      }
      viewHolder.rlBg.setOnClickListener(v -> {
        if (callback != null) {
          callback.onItemClicked(bean, position);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Every position gets the same type, chosen only by isHorizontal.
    if (isHorizontal) {
      return HORIZONTAL_TYPE;
    } else {
      return VERTICAL_TYPE;
    }
  }

  /**
   * Caches the three views of the horizontal card so binding does not look them up again.
   */
  static class SniperSelectionCardListViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout rlBg;

    TextView tvTitle;

    TextView tvType;

    SniperSelectionCardListViewHolder(@NonNull LayoutItemSniperCardBinding binding) {
      super(binding.getRoot());
      rlBg = binding.rlBg;
      tvTitle = binding.tvTitle;
      tvType = binding.tvType;
    }
  }

  static class SniperSelectionCardVerticalListViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout rlBg;

    TextView tvTitle;

    TextView tvType;

    SniperSelectionCardVerticalListViewHolder(@NonNull LayoutItemSniperCardVerticalBinding binding) {
      super(binding.getRoot());
      rlBg = binding.rlBg;
      tvTitle = binding.tvTitle;
      tvType = binding.tvType;
    }
  }

  /**
   * Receives the tapped bean and its adapter position.
   */
  public interface ItemClickedListenerCallback {

    void onItemClicked(StockSelectionProgrammeBean object, int position);
  }

}
