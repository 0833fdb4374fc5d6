/*
 * Binds one section's items, setting a title and a drawable icon for each and marking the chosen
 * item as selected. A tap reports the section and position to the listener, then records the
 * position locally and redraws the list. Each item's height comes from the screen width, so the
 * items in one grid row share the screen evenly.
 */
package com.garriro.chart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.databinding.ItemChartDrawLineTypeBinding;

import java.util.List;

public class ChartDrawLineTypeAdapter extends RecyclerView.Adapter {

    // 数据集合，每个字符串是一个条目的标题
    private List<String> titleData;
    private List<Integer> imageData;
    private Integer mSection;
    /**
     * -1 means no item is selected. The value is set by the parent through setSelectedIndex or by
     * a tap.
     */
    private int selectedIndex = -1;

    public interface IClickedListener {
        void onItemSelected(Integer section, Integer position);
    }

    private Context mContext;
    private IClickedListener iListener;

    /**
     * imageData holds drawable resource ids and must have at least titleData.size() entries,
     * because getItemCount counts titles only.
     */
    public ChartDrawLineTypeAdapter(Context context, Integer section, List<String> titleData, List<Integer> imageData, IClickedListener iListener) {
        this.titleData = titleData;
        this.imageData = imageData;
        this.mSection = section;
        this.iListener = iListener;
        this.mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChartDrawLineTypeBinding binding = ItemChartDrawLineTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChartDrawLineTypeViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 绑定标题
        String date = titleData.get(position);
        ChartDrawLineTypeViewHolder drawLineTypeViewHolder = ((ChartDrawLineTypeViewHolder) holder);

        drawLineTypeViewHolder.tvName.setText(date);

        drawLineTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must be given
                // one. In ChartDrawLineSectionAdapter this callback rebinds the section, which
                // replaces this adapter with a new instance. The position used is the one captured
                // when the row was bound.
                iListener.onItemSelected(mSection, position);
                selectedIndex = position;
                notifyDataSetChanged();

            }
        });

        drawLineTypeViewHolder.icon.setImageDrawable(mContext.getDrawable(imageData.get(position)));
        // Only the row whose index equals selectedIndex is selected; -1 matches no row.
        drawLineTypeViewHolder.content.setSelected(selectedIndex == position);
        setViewHeight(drawLineTypeViewHolder);

    }

    @Override
    public int getItemCount() {
        return titleData.size();
    }

    static class ChartDrawLineTypeViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        RelativeLayout content;
        ImageView icon;

        public ChartDrawLineTypeViewHolder(ItemChartDrawLineTypeBinding itemView) {
            super(itemView.getRoot());
            this.tvName = itemView.tvName;
            this.content = itemView.content;
            this.icon = itemView.icon;
        }

    }

    /**
     * Height = (display width in px − 100dp) / 5. Example: a 1080px width at density 3 gives 100dp
     * = 300px, so (1080 − 300) / 5 = 156px.
     */
    private void setViewHeight(ChartDrawLineTypeViewHolder drawLineTypeViewHolder) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        ViewGroup.LayoutParams layoutParams = drawLineTypeViewHolder.content.getLayoutParams();
        layoutParams.height = (width - dp2px(mContext, 100)) / 5;
        drawLineTypeViewHolder.content.setLayoutParams(layoutParams);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, so 100dp at density 2.75 gives
     * 275.5, which becomes 275.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
