/*
 * Builds the chart tab bar's "more" panel as a four-column grid, with one entry for each module
 * set that TBRouter reports as present. The monitor entry needs ModuleMonitor, the grid-trading
 * entry needs both ModuleCond and ModuleTrade, and the position entry needs ModuleMain. Each entry
 * gets type 0, 1 or 2 and a night or day icon chosen from the stored nightSetting, where an empty
 * value counts as night. Item clicks from the adapter and taps on the content area are passed on
 * to iListener when it is set.
 */
package com.garriro.chart.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.chart.R;
import com.garriro.chart.adapter.ChartTabbarMoreAdapter;
import com.garriro.chart.bean.CharMoreBean;
import com.garriro.chart.databinding.FragmentChartTabbarMoreBinding;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener and relays each click to its own IClickedListener.
 */
public class ChartTabbarMoreFragment extends Fragment implements ChartTabbarMoreAdapter.IClickedListener {
    private FragmentChartTabbarMoreBinding binding;
    private ChartTabbarMoreAdapter chartTabbarMoreAdapter;
    public IClickedListener iListener;

    /**
     * fragment实例创建的方法，供外部使用
     */
    public static ChartTabbarMoreFragment newInstance() {
        Bundle bundle = new Bundle();
        ChartTabbarMoreFragment fragment = new ChartTabbarMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, and initView runs here because it needs the
        // binding.
        binding = FragmentChartTabbarMoreBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    List<String> list = new ArrayList<>();

    private void initView() {
        String colorType = SharedPreferenceHelper.getString("nightSetting");
        List<CharMoreBean> charMoreBeanList = new ArrayList<>();
        // Monitoring entry, type 0, added only when the monitor module exists.
        if (TBRouter.getInstance().checkModuleExist("ModuleMonitor")) {
            CharMoreBean charMoreBean = new CharMoreBean();
            charMoreBean.setName("监控");
            charMoreBean.setType(0);
            if (TextUtils.isEmpty(colorType) || colorType.equals("night")) {
                charMoreBean.setDrawId(R.drawable.chart_more_monitor_night);
            } else {
                charMoreBean.setDrawId(R.drawable.chart_more_monitor);
            }
            charMoreBeanList.add(charMoreBean);
        }
        // Grid-trading entry, type 1, needs both the cond and trade modules.
        if (TBRouter.getInstance().checkModuleExist("ModuleCond")
                && TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
            CharMoreBean charMoreBean = new CharMoreBean();
            charMoreBean.setName("网格交易");
            charMoreBean.setType(1);
            if (TextUtils.isEmpty(colorType) || colorType.equals("night")) {
                charMoreBean.setDrawId(R.drawable.grid_ord_ls_night);
            } else {
                charMoreBean.setDrawId(R.drawable.grid_ord_ls);
            }
            charMoreBeanList.add(charMoreBean);
        }
        // Position-analysis entry, type 2, needs the main module; the list can end up empty when
        // no module is present.
        if (TBRouter.getInstance().checkModuleExist("ModuleMain")) {
            CharMoreBean charMoreBean = new CharMoreBean();
            charMoreBean.setName("持仓分析");
            charMoreBean.setType(2);
            if (TextUtils.isEmpty(colorType) || colorType.equals("night")) {
                charMoreBean.setDrawId(R.drawable.chart_position_night);
            } else {
                charMoreBean.setDrawId(R.drawable.chart_position);
            }
            charMoreBeanList.add(charMoreBean);
        }
        chartTabbarMoreAdapter = new ChartTabbarMoreAdapter(getActivity(), charMoreBeanList, this);
        binding.recyclerView.setAdapter(chartTabbarMoreAdapter);
        // Four columns, so all three entries fit in one row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Tapping the content area asks the listener to dismiss the panel.
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iListener != null) {
                    iListener.dismissView();
                }
            }
        });
    }

    @Override
    public void onItemSelected(CharMoreBean charMoreBean, int resource) {
        if (iListener != null) {
            iListener.onItemSelected(charMoreBean, resource);
        }
    }

    public interface IClickedListener {
        public void onItemSelected(CharMoreBean charMoreBean, int resource);

        public void dismissView();
    }
}
