/*
 * Lists chosen conditions, each row showing an optional running number, a title, a value and a
 * close icon whose taps go to the callback. The first rangeCount rows get no number; the rows
 * after them are numbered from 1. The value is plain text unless the item's node info has type
 * "star" and a colour for the current day or night setting, in which case it is drawn as five star
 * images coloured by that setting. setList replaces both the list and rangeCount and redraws all
 * rows.
 */
package com.garriro.selection.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemConditionBinding;
import com.garriro.selection.result.StockSelectionConditionPopListBean;
import com.garriro.selection.result.StockSelectionNodeInfo;
import com.garriro.selection.utils.StockSelectionUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StockSelectionConditionAdapter extends RecyclerView.Adapter {

    private List<StockSelectionConditionPopListBean> mList;
    /**
     * Count of leading rows that get an empty index; later rows are numbered relative to it.
     */
    private int rangeCount;
    private final ItemClickedListenerCallback callback;

    public StockSelectionConditionAdapter(List<StockSelectionConditionPopListBean> list, int baseCount, ItemClickedListenerCallback callback) {
        this.mList = list;
        this.rangeCount = baseCount;
        this.callback = callback;
    }

    public void setList(List<StockSelectionConditionPopListBean> list, int baseCount) {
        this.mList = list;
        this.rangeCount = baseCount;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemConditionBinding binding = LayoutItemConditionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionConditionViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionConditionPopListBean item = mList.get(position);

        StockSelectionConditionViewHolder viewHolder = (StockSelectionConditionViewHolder) holder;
        // Example: with rangeCount 2, positions 0 and 1 give pos -2 and -1 and show no number;
        // position 2 gives pos 0 and shows "1", position 3 shows "2".
        int pos = position - rangeCount;
        if (pos < 0) {
            viewHolder.tvIndex.setText("");
            viewHolder.tvTitle.setText(item.getTitle());
        } else {
            viewHolder.tvIndex.setText(String.format(Locale.getDefault(), "%d", pos + 1));
            viewHolder.tvTitle.setText(item.getTitle());
        }

        // Plain text is used whenever node info is missing, its type is null, its type is not
        // "star" (compared ignoring case), or no colour is set.
        StockSelectionNodeInfo info = item.getObject().getNode_info();
        if (info == null) {
            viewHolder.tvValue.setText(item.getValue());
        } else {
            if (info.getNode_type() == null) {
                viewHolder.tvValue.setText(item.getValue());
            } else if (info.getNode_type().equalsIgnoreCase("star")) {
                String color;
                // Exactly "day" selects the light colour; any other stored value, including none,
                // selects the dark one.
                if (Objects.equals(SharedPreferenceHelper.getString("nightSetting"), "day")) {
                    color = info.getStar_color_light();
                } else {
                    color = info.getStar_color_dark();
                }
                // Halving maps the value onto five stars; e.g. a star_val of 7 gives 3.5.
                float starVal = info.getStar_val() / 2.0f;
                if (color != null) {
                    // stored as RRGGBBAA, Color.parseColor expects #AARRGGBB
                    color = color.replace("0x", "").replace("#", "");
                    // Example: "ff8800cc" splits into rgb "ff8800" and alpha "cc", giving
                    // "#ccff8800".
                    String rgb = color.substring(0, color.length() - 2);
                    String alpha = color.substring(color.length() - 2);
                    color = "#" + alpha + rgb;

                    // Five placeholder characters; each one is covered by its own ImageSpan below,
                    // so the count sets the number of stars.
                    String drawableText = "☆☆☆☆☆";
                    SpannableString spannableString = new SpannableString(drawableText);
                    for (int i = 0; i < drawableText.length(); i++) {
                        // A fresh drawable per star lets each span get its own bounds and colour;
                        // vector drawables go through StockSelectionUtils.getBitmap, others are
                        // decoded from the resource.
                        Drawable drawable = ResourceUtils.getDrawable(R.drawable.svg_star);
                        Bitmap bitmap = null;
                        if (drawable instanceof VectorDrawable) {
                            bitmap = StockSelectionUtils.getBitmap((VectorDrawable) drawable);
                        } else {
                            bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.svg_star);
                        }
                        // For 3.5: i=0..2 leave 3.5, 2.5, 1.5, all at least 1, so the flag passed
                        // is false; i=3 leaves 0.5, so the flag is true; i=4 leaves -0.5 and the
                        // star keeps its original drawable.
                        if (starVal - i > 0) {
                            Bitmap starBitmap = StockSelectionUtils.modifyImageColor(bitmap, Color.parseColor("#848484"), Color.parseColor(color), !((starVal - i) >= 1));
                            drawable = new BitmapDrawable(ResourceUtils.getResources(), starBitmap);
                        }
                        // Bounds come from the bitmap size for coloured and uncoloured stars
                        // alike, so all five spans are drawn at the same size.
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable);
                        spannableString.setSpan(imageSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    viewHolder.tvValue.setText(spannableString);
                } else {
                    viewHolder.tvValue.setText(item.getValue());
                }
            } else {
                viewHolder.tvValue.setText(item.getValue());
            }
        }

        // Reports the item and its position as of this bind; the adapter does not remove the row
        // itself.
        viewHolder.ivClose.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCloseClicked(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class StockSelectionConditionViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        TextView tvTitle;
        TextView tvValue;
        ImageView ivClose;

        StockSelectionConditionViewHolder(@NonNull LayoutItemConditionBinding binding) {
            super(binding.getRoot());
            this.tvIndex = binding.tvIndex;
            this.tvTitle = binding.tvTitle;
            this.tvValue = binding.tvValue;
            this.ivClose = binding.ivClose;
        }
    }

    public interface ItemClickedListenerCallback {
        void onCloseClicked(StockSelectionConditionPopListBean item, int position);
    }
}
