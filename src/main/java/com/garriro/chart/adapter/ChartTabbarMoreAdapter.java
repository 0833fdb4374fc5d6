/*
 * Shows CharMoreBean entries as tiles with a name and an icon, and passes the tapped bean and its
 * position to the listener given at construction. Each bind also sets the tile's content height
 * from the current screen width. The context passed in supplies the icon drawables, the window
 * metrics and the display density for that sizing.
 */
package com.garriro.chart.adapter;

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

import com.garriro.chart.bean.CharMoreBean;
import com.garriro.chart.databinding.ItemChartTabbarMoreBinding;

import java.util.List;

public class ChartTabbarMoreAdapter extends RecyclerView.Adapter {

    private List<CharMoreBean> moreBeans;
    private IClickedListener   iListener;
    private Context            mContext;
    private String              modelType;

    public interface IClickedListener {
        void onItemSelected(CharMoreBean bean, int position);
    }

    public ChartTabbarMoreAdapter(Context context, List<CharMoreBean> items, IClickedListener iListener) {
        moreBeans = items;
        this.iListener = iListener;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemChartTabbarMoreBinding binding = ItemChartTabbarMoreBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ChartTabMoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        String name = moreBeans.get(position).getName();
        ChartTabMoreViewHolder viewHolder = (ChartTabMoreViewHolder) holder;
        viewHolder.tvName.setText(name);
        // The lambda captures the position this row was bound at and reads the bean from the list
        // again when tapped.
        viewHolder.itemView.setOnClickListener((view) -> iListener.onItemSelected(moreBeans.get(position), position));
        // getDrawId must return a drawable resource id, because the context resolves it directly.
        viewHolder.icon.setImageDrawable(mContext.getDrawable(moreBeans.get(position).getDrawId()));
        setViewHeight(viewHolder);
    }

    /**
     * Recomputed on every bind from the live display width. With a width of 1080 px and a density
     * of 3, 144 dp is 432 px, so the height is (1080 - 432) / 4 = 162 px.
     */
    private void setViewHeight(ChartTabMoreViewHolder viewHolder) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = viewHolder.content.getLayoutParams();
        layoutParams.height = (screenWidth - dp2px(mContext, 144)) / 4;
        viewHolder.content.setLayoutParams(layoutParams);
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example, 144
     * dp at density 1.5 is 216.0, which becomes 216.
     */
    private int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Indecate the number of items in the dataset
     *
     * @return The number of items available
     */
    @Override
    public int getItemCount() {
        return moreBeans.size();
    }

    /**
     * Caches the name, container and icon views from the binding so binds and setViewHeight can
     * reach them directly.
     */
    static class ChartTabMoreViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        RelativeLayout content;
        ImageView icon;

        public ChartTabMoreViewHolder(@NonNull ItemChartTabbarMoreBinding binding) {
            super(binding.getRoot());
            this.tvName = binding.tvName;
            this.content = binding.content;
            this.icon = binding.icon;

        }
    }
}
