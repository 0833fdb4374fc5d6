/*
 * Keeps the position list for the option positions screen, with row selection for covering.
 * setData copies the incoming positions and runs doFilter. doFilter rebuilds filterPositionFields
 * from the positions that pass the category and contract filter, carries row selection over by
 * instrument ID, syncs the select-all icon and hands the list to the adapter. setFilterCodeId
 * swaps the contract maps and refilters once initView has built the adapter. The select-all icon,
 * the name header and the adapter's row check callback keep each row's selected flag and
 * isSelectedAll in step, and readSelectedPositions returns the selected shown rows to the host.
 */
package com.garriro.option.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.TBToast;
import com.garriro.option.R;
import com.garriro.option.adapter.CTPOptionPositionInfoAdapter;
import com.garriro.option.field.OptBaseBean;
import com.garriro.result.SearchContractInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Position list screen. It shows only positions of big category 5 in the call and put contracts set
 * by setFilterCodeId and supports selecting rows for covering, with a select-all toggle.
 */
public class CTPOptionPositionInfoFragment extends BaseContentFragment {
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdCallMap = new HashMap<>();
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdPutMap = new HashMap<>();
    private CTPOptionPositionInfoAdapter mPositionAdapter;
    private RecyclerView rvPosition;
    private ImageView imgCheckAll;
    private TextView tvGoodName;
    /**
     * Set at the end of initView. Before that, setFilterCodeId only stores the maps, because
     * doFilter needs the adapter.
     */
    private boolean isInit = false;
    private boolean isSelectedAll = false;
    /**
     * positionFields holds the last visible setData. filterPositionFields is the shown subset and
     * the adapter's own list, refilled in place by doFilter.
     */
    protected List<OptBaseBean.PositionSumField> positionFields = new ArrayList<>();
    protected List<OptBaseBean.PositionSumField> filterPositionFields = new ArrayList<>();
    private IPositionCallBack callBack;
    private boolean isVisible = false;

    public CTPOptionPositionInfoFragment() {

    }

    public void setPositionCallBack(IPositionCallBack callBack) {
        this.callBack = callBack;
    }

    public static CTPOptionPositionInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPOptionPositionInfoFragment fragment = new CTPOptionPositionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface IPositionCallBack {
        void dataCountChanged(int filterSize, int size);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ctp_option_position_info, container, false);
        rvPosition = (RecyclerView) view.findViewById(R.id.rv_position);
        imgCheckAll = view.findViewById(R.id.img_check_all);
        tvGoodName = view.findViewById(R.id.tv_goods_name);
        // initView sets this listener again with the same action.
        imgCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSelectAllClick();
            }
        });
        return view;

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Refreshes the select-all icon's visibility for the current list each time the fragment
        // becomes visible.
        updSelectAllVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    @Override
    protected void initView() {
        mPositionAdapter = new CTPOptionPositionInfoAdapter(filterPositionFields, new CTPOptionPositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(OptBaseBean.PositionSumField positionSumField, int bsTag) {
            }

            @Override
            public void itemChecked() {
                // A single row check can change whether all rows are selected.
                updSelectAllState();
            }
        });
        rvPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPosition.setAdapter(mPositionAdapter);
        imgCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSelectAllClick();
            }
        });
        // Tapping the name header toggles select-all, the same as the icon.
        tvGoodName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSelectAllClick();
            }
        });
        isInit = true;
    }

    public List<OptBaseBean.PositionSumField> readSelectedPositions() {
        // Returns a new list of the shown rows whose flag is set. Rows hidden by the filter are
        // never returned, and an empty list means nothing is selected.
        List<OptBaseBean.PositionSumField> list = new ArrayList<>();
        for (OptBaseBean.PositionSumField positionSumField : filterPositionFields) {
            if (positionSumField.getSelected()) {
                list.add(positionSumField);
            }
        }
        return list;
    }

    public void setData(List<OptBaseBean.PositionSumField> list) {
        // Data that arrives while the fragment is hidden is dropped, and the shown list keeps its
        // previous contents.
        if (!isVisible) {
            return;
        }
        positionFields.clear();
        positionFields.addAll(list);
        // Passing false keeps the current selection across the refresh.
        doFilter(false);
    }

    private void doSelectAllClick() {
        // Toggles select-all, copies the new flag onto every shown row, then rebinds the whole
        // list.
        isSelectedAll = !isSelectedAll;
        for (OptBaseBean.PositionSumField positionSumField : filterPositionFields) {
            positionSumField.setSelected(isSelectedAll);
        }
        imgCheckAll.setSelected(isSelectedAll);
        mPositionAdapter.notifyDataSetChanged();
    }

    private void updSelectAllState() {
        // Starts true and turns false at the first unselected row. For an empty list it stays
        // true, so the icon is marked selected, but doFilter then hides the icon through
        // updSelectAllVisible.
        boolean selectAll = true;
        for (OptBaseBean.PositionSumField positionSumField : filterPositionFields) {
            if (positionSumField.getSelected()) {
                continue;
            }
            selectAll = false;
        }
        if (isSelectedAll != selectAll) {
            isSelectedAll = selectAll;
        }
        imgCheckAll.setSelected(isSelectedAll);
    }

    private void updSelectAllVisible() {
        if (filterPositionFields.isEmpty()) {
            imgCheckAll.setVisibility(View.GONE);
        } else {
            imgCheckAll.setVisibility(View.VISIBLE);
        }
    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Only results whose code equals "Trade" are handled; a null bean then shows a toast.
        if (result.getCode().equals("Trade")) {
            if (result.getBean() != null) {
                result.getBean();
            } else {
                TBToast.show("获取合约信息失败");
            }

        }
    }

    /**
     * Stores the caller's map objects, so later changes the caller makes to them are seen at the
     * next filter.
     */
    public void setFilterCodeId(Map<String, OptBaseBean.OptMiniContractProperty> callMap, Map<String, OptBaseBean.OptMiniContractProperty> putMap) {
        this.codeIdCallMap = callMap;
        this.codeIdPutMap = putMap;
        if (isInit) {
            doFilter(true);
        }
    }

    private void doFilter(boolean isAllFilter) {
        //记录选中状态
        Set<String> selectMap = new HashSet<>();
        // On a data refresh, the instrument IDs of the selected shown rows are recorded, so new
        // objects for the same instrument come back selected. For example, if row A was selected
        // and setData delivers a new object for A, that object is marked selected again. On a
        // filter change the set stays empty, and only objects that already carry the flag stay
        // selected.
        if (!isAllFilter) {
            for (OptBaseBean.PositionSumField positionSumField : filterPositionFields) {
                if (positionSumField.getSelected()) {
                    selectMap.add(positionSumField.getInstrumentID());
                }
            }
        }
        filterPositionFields.clear();
        for (OptBaseBean.PositionSumField positionSumField : positionFields) {
            // The flag is restored before the filter check, so a row can be marked selected even
            // when the new filter leaves it out.
            if (selectMap.contains(positionSumField.getInstrumentID())) {
                positionSumField.setSelected(true);
            }
            // keep only positions of big category 5 in the given call and put contracts
            if (positionSumField.getBigCategory() == 5 && (codeIdCallMap.containsKey(positionSumField.getInstrumentID()) || codeIdPutMap.containsKey(positionSumField.getInstrumentID()))) {
                filterPositionFields.add(positionSumField);
            }
        }
        updSelectAllState();
        updSelectAllVisible();
        mPositionAdapter.setPositionData(filterPositionFields);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void CreateTestData() {
    }

}
