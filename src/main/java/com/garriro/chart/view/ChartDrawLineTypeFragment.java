/*
 * Shows drawing tools for a chart, grouped under four section headings, with day or night icons
 * chosen from a stored theme setting. Three parallel nested lists are built in initView: labels,
 * ChartPaintType names and icon resources. Position (section, item) means the same tool in all
 * three lists. When the adapter reports a click, onItemSelected maps the position to the paint
 * type name and passes it to iListener.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.garriro.chart.R;
import com.garriro.chart.adapter.ChartDrawLineSectionAdapter;
import com.garriro.chart.databinding.FragmentChartDrawlineTypeBinding;
import com.garriro.common.util.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartDrawLineTypeFragment extends Fragment implements ChartDrawLineSectionAdapter.IClickedListener{
    private FragmentChartDrawlineTypeBinding binding;
    private ChartDrawLineSectionAdapter chartTabbarMoreAdapter;
    /**
     * Paint type names by section and item, in the same order as the labels and icons; only the
     * click mapping reads it.
     */
    List<List<String>> typeList = new ArrayList<>();
    /**
     * Set by the host; while it is null, clicks are ignored.
     */
    public IClickedListener iListener;
    private boolean isLand;

    public interface IClickedListener {
        void onItemSelected(String type);
    }
    /**
     * isLand is passed on to the section adapter.
     */
    public static ChartDrawLineTypeFragment newInstance(boolean isLand) {
        Bundle args = new Bundle();
        ChartDrawLineTypeFragment fragment = new ChartDrawLineTypeFragment();
        args.putBoolean("keyBoolean", isLand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLand = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChartDrawlineTypeBinding.inflate(inflater);
        // The lists and adapter are built on each view creation, so setSelectedIndex only works
        // after this.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Section i of these headings shows the labels of list.get(i) below.
        ArrayList<String> sections = new ArrayList<>(Arrays.asList("趋势线","黄金分割和江恩","几何形状","标注"));
        ArrayList<String> item1 = new ArrayList<>(Arrays.asList(
                "直线",
                "水平线",
                "线段",
                "箭头",
                "射线",
                "平行线",
                "垂直线",
                "折线",
                "通道线"
                ));
        ArrayList<String> item2 = new ArrayList<>(Arrays.asList(
                "黄金分割线",
                "江恩角度线",
                "圆弧形",
                "速阻线"
        ));
        ArrayList<String> item3 = new ArrayList<>(Arrays.asList(
                "矩形",
                "圆形",
                "椭圆",
                "三角形"
        ));
        ArrayList<String> item4 = new ArrayList<>(Arrays.asList(
                "文本",
                "上涨箭头",
                "下跌箭头"
        ));

        final List<List<String>> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);

        // Each name must sit at the same position as its label above; for example, item1 index 1
        // "水平线" maps to PaintTypeLineHorizontal.
        ArrayList<String> item1type = new ArrayList<>(Arrays.asList(
                BaseDrawDataSet.ChartPaintType.PaintTypeLineStraight.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineHorizontal.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineSegment.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeArrow.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineRay.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineParallel.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineVertical.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineBroken.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineChannel.name()
        ));
        ArrayList<String> item2type = new ArrayList<>(Arrays.asList(
                BaseDrawDataSet.ChartPaintType.PaintTypeGoldSection.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeJiangEn.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeLineArc.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeStopSpeed.name()
        ));
        ArrayList<String> item3type = new ArrayList<>(Arrays.asList(
                BaseDrawDataSet.ChartPaintType.PaintTypeRect.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeCircle.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeOval.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeTriangle.name()
        ));
        ArrayList<String> item4type = new ArrayList<>(Arrays.asList(
                BaseDrawDataSet.ChartPaintType.PaintTypeText.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeRiseArrow.name(),
                BaseDrawDataSet.ChartPaintType.PaintTypeFallArrow.name()
        ));
        typeList.add(item1type);
        typeList.add(item2type);
        typeList.add(item3type);
        typeList.add(item4type);



        // Day icons are used only when the setting is non-empty and not "night"; a missing or
        // empty setting selects the night icons.
        String currentTheme = SharedPreferenceHelper.getString("nightSetting");
        List<List<Integer>> itemIconList = new ArrayList<>();
        if(!TextUtils.isEmpty(currentTheme) && !currentTheme.equals("night")){
        ArrayList<Integer> iconitem1 = new ArrayList<>(Arrays.asList(
                    R.drawable.line_straight,
                    R.drawable.line_horizontal,
                    R.drawable.line_segment,
                    R.drawable.line_arrow,
                    R.drawable.line_ray,
                    R.drawable.line_parallel,
                    R.drawable.line_vertical,
                    R.drawable.line_broken,
                    R.drawable.line_channel
            ));
        ArrayList<Integer> iconitem2 = new ArrayList<>(Arrays.asList(
                R.drawable.line_gold_section,
                R.drawable.line_jiangen,
                R.drawable.line_arc,
                R.drawable.line_stop_speed
        ));
        ArrayList<Integer> iconitem3 = new ArrayList<>(Arrays.asList(
                R.drawable.line_rect,
                R.drawable.line_circle,
                R.drawable.line_oval,
                R.drawable.line_triangle
        ));
        ArrayList<Integer> iconitem4 = new ArrayList<>(Arrays.asList(
                R.drawable.line_text,
                R.drawable.line_rise_arrow,
                R.drawable.line_fall_arrow
        ));
        itemIconList.add(iconitem1);
        itemIconList.add(iconitem2);
        itemIconList.add(iconitem3);
        itemIconList.add(iconitem4);
        }else {
            ArrayList<Integer> iconitem1 = new ArrayList<>(Arrays.asList(
                    R.drawable.line_straight_night,
                    R.drawable.line_horizontal_night,
                    R.drawable.line_segment_night,
                    R.drawable.line_arrow_night,
                    R.drawable.line_ray_night,
                    R.drawable.line_parallel_night,
                    R.drawable.line_vertical_night,
                    R.drawable.line_broken_night,
                    R.drawable.line_channel_night
            ));
            ArrayList<Integer> iconitem2 = new ArrayList<>(Arrays.asList(
                    R.drawable.line_gold_section_night,
                    R.drawable.line_jiangen_night,
                    R.drawable.line_arc_night,
                    R.drawable.line_stop_speed_night
            ));
            ArrayList<Integer> iconitem3 = new ArrayList<>(Arrays.asList(
                    R.drawable.line_rect_night,
                    R.drawable.line_circle_night,
                    R.drawable.line_oval_night,
                    R.drawable.line_triangle_night
            ));
            ArrayList<Integer> iconitem4 = new ArrayList<>(Arrays.asList(
                    R.drawable.line_text_night,
                    R.drawable.line_rise_arrow_night,
                    R.drawable.line_fall_arrow_night
            ));
            itemIconList.add(iconitem1);
            itemIconList.add(iconitem2);
            itemIconList.add(iconitem3);
            itemIconList.add(iconitem4);
        }
        // The fragment passes itself as the click callback, so adapter clicks arrive in
        // onItemSelected.
        chartTabbarMoreAdapter = new ChartDrawLineSectionAdapter(getActivity(), sections, list,itemIconList ,this,isLand);
        binding.recyclerView.setAdapter(chartTabbarMoreAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * The adapter is created in initView, so this must not be called before the view exists.
     */
    public void setSelectedIndex(int isSelected){
        chartTabbarMoreAdapter.setSelectedIndex(isSelected);
    }

    @Override
    public void onItemSelected(Integer sectionIndex, Integer itemIndex) {
        if(iListener != null){
            iListener.onItemSelected(typeList.get(sectionIndex).get(itemIndex));
        }
    }
}
