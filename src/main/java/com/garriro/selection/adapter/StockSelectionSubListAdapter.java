/*
 * Draws the child options of an expanded chip as selectable tags. Star-type nodes are drawn as a
 * row of five coloured star images instead of text. Selection state lives on each
 * StockSelectionIndexObject. Title taps go to ItemClickedListenerCallback; the handler in
 * StockSelectionMultiListAdapter toggles selection and calls notifyDataSetChanged, so this adapter
 * redraws the tags.
 */
package com.garriro.selection.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemCardSubBinding;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.utils.StockSelectionUtils;

import java.util.List;

public class StockSelectionSubListAdapter extends RecyclerView.Adapter {

    private List<StockSelectionIndexObject> mList;
    private final ItemClickedListenerCallback callback;

    public StockSelectionSubListAdapter(List<StockSelectionIndexObject> list, ItemClickedListenerCallback callback) {
        this.mList = list;
        this.callback = callback;
    }

    public void setList(List<StockSelectionIndexObject> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemCardSubBinding binding = LayoutItemCardSubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionSubListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StockSelectionIndexObject item = mList.get(position);
        StockSelectionSubListHolder viewHolder = (StockSelectionSubListHolder) holder;
        // The text falls back to the node name whenever node_info, its node_type or the star
        // colour is missing, or the type is not "star".
        if (item.getNode_info() != null) {
            if (item.getNode_info().getNode_type() != null) {
                if (item.getNode_info().getNode_type().equalsIgnoreCase("star")) {
                    // 自定义星级
                    String starColor = SharedPreferenceHelper.getString("nightSetting").equals("day") ?
                            item.getNode_info().getStar_color_light() :
                            item.getNode_info().getStar_color_dark();
                    // star_val is halved to get the number of stars to fill; e.g. star_val 7 gives
                    // 3.5.
                    float value = item.getNode_info().getStar_val() / 2f;
                    // The colour was picked just above: the light variant when the nightSetting
                    // preference is "day", the dark one otherwise.
                    if (starColor != null) {
                        // Strips a 0x or # prefix and moves the last two hex digits to the front,
                        // giving the #AARRGGBB order that Color.parseColor reads; e.g. "#33669980"
                        // becomes "#80336699". parseColor below throws IllegalArgumentException if
                        // the result is not a valid colour.
                        String color = starColor.replace("0x", "").replace("#", "");
                        String colorStart = "#" + color.substring(color.length() - 2) + color.substring(0, color.length() - 2);
                        // Five placeholder characters; each is later replaced one-for-one by an
                        // ImageSpan at index i.
                        SpannableString spannableString = new SpannableString("☆☆☆☆☆");
                        for (int i = 0; i < 5; i++) {
                            Drawable drawable = ResourceUtils.getDrawable(R.drawable.svg_star);
                            Bitmap bitmap;
                            // A vector drawable is rasterised through
                            // StockSelectionUtils.getBitmap; otherwise the resource is decoded as
                            // a bitmap.
                            if (drawable instanceof VectorDrawable) {
                                bitmap = StockSelectionUtils.getBitmap((VectorDrawable) drawable);
                            } else {
                                bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.svg_star);
                            }
                            // With value 3.5, stars 0 to 2 have value - i of at least 1 and are
                            // tinted with the last flag false. Star 3 has 0.5, so the flag is
                            // true. Star 4 has -0.5 and keeps the untinted drawable.
                            if (value - i > 0) {
                                Bitmap bitmapClip = StockSelectionUtils.modifyImageColor(bitmap, Color.parseColor("#848484"), Color.parseColor(colorStart), value - i < 1);
                                drawable = new BitmapDrawable(ResourceUtils.getResources(), bitmapClip);
                            }

                            // Bounds come from the bitmap size, so every span has the same
                            // dimensions.
                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            //要让图片替代指定的文字就要用ImageSpan
                            ImageSpan span = new ImageSpan(drawable);//构建一个ImageSpan对象
                            spannableString.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//将ImageSpan对象替换掉对应的字符
                        }
                        viewHolder.tvTitle.setText(spannableString);
                    } else {
                        viewHolder.tvTitle.setText(item.getNode_name());
                    }
                } else {
                    viewHolder.tvTitle.setText(item.getNode_name());
                }
            } else {
                viewHolder.tvTitle.setText(item.getNode_name());
            }
        } else {
            viewHolder.tvTitle.setText(item.getNode_name());
        }
        // Selected tags get the blue background, main text colour and a visible close icon;
        // unselected ones get the plain card, muted text and no icon.
        viewHolder.rlBg.setBackground(ResourceUtils.getDrawable(item.isSelect() ? R.drawable.shape_bg_blue_round_5_alpha_80 : R.drawable.shape_card_round_bg_5));
        viewHolder.tvTitle.setTextColor(ResourceUtils.getColor(item.isSelect() ? R.color.base_text_main : R.color.base_text_des));
        viewHolder.ivClose.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        // Only the title view is clickable; the close icon has no listener of its own.
        viewHolder.tvTitle.setOnClickListener(view -> callback.onItemClicked(item, position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionIndexObject booleanObject, int type);
    }

    static class StockSelectionSubListHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBg;
        TextView tvTitle;
        ImageView ivClose;

        StockSelectionSubListHolder(LayoutItemCardSubBinding binding) {
            super(binding.getRoot());
            this.rlBg = binding.rlBg;
            this.tvTitle = binding.tvTitle;
            this.ivClose = binding.ivClose;
        }
    }
}
