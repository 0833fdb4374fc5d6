/*
 * Keeps the latest full position list from setData and refills a filtered list in place. The
 * adapter holds that filtered list, so it is what gets drawn and what readSelectedPositions reads.
 * setData does nothing while the fragment is hidden, so updates that come in then are lost until
 * the next one after it becomes visible. A new filter set through setFilterCodeId only takes
 * effect after initView has created the adapter. The select-all icon and the per-row checks are
 * kept in step both ways: the icon sets every shown row, and each row check recomputes the icon.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.CTPOptionPositionInfoAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lists positions with bigCategory 5 in the call and put contracts set by setFilterCodeId and lets
 * the user check rows. The checked state lives on each field object.
 */
public class CTPOptionPositionInfoFragment extends BaseContentFragment {
    private RecyclerView rvPosition;
    private CTPOptionPositionInfoAdapter mPositionAdapter;
    private ImageView imgCheckAll;
    private TextView tvGoodName;
    /**
     * Both maps are replaced by the caller's references, not copied. Only their keys, which are
     * instrument IDs, are checked.
     */
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdCallMap = new HashMap<>();
    private Map<String, OptBaseBean.OptMiniContractProperty> codeIdPutMap = new HashMap<>();
    private CTPBrokerManager mBrokerManager;
    /**
     * Set at the end of initView. Before that, setFilterCodeId only stores the maps, and the
     * filter is first applied by the next setData.
     */
    private boolean isInit = false;
    /**
     * The select-all flag. It is toggled by the icon and recomputed from the rows whenever a row
     * is checked or the list is refiltered.
     */
    private boolean isSelectedAll = false;
    /**
     * While false, setData drops incoming data.
     */
    private boolean isVisible = false;

    protected List<OptBaseBean.PositionSumField> positionFields = new ArrayList<>();
    /**
     * The same list object is given to the adapter and cleared and refilled by doFilter, so it
     * must not be swapped for a new list.
     */
    protected List<OptBaseBean.PositionSumField> filterPositionFields = new ArrayList<>();

    private IPositionCallBack callBack;

    public void setPositionCallBack(IPositionCallBack callBack) {
        this.callBack = callBack;
    }

    public static CTPOptionPositionInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        CTPOptionPositionInfoFragment fragment = new CTPOptionPositionInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ctp_option_position_info, container, false);
        rvPosition = (RecyclerView) view.findViewById(R.id.rv_position);
        imgCheckAll = (ImageView) view.findViewById(R.id.img_check_all);
        tvGoodName = (TextView) view.findViewById(R.id.tv_goods_name);

        imgCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSelectAllClick();
            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // The select-all icon is shown or hidden on becoming visible, since refiltering may have
        // happened while the view was hidden.
        updSelectAllVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        // The adapter gets the filtered list by reference. Each row check re-runs
        // updSelectAllState.
        mPositionAdapter = new CTPOptionPositionInfoAdapter(filterPositionFields, new CTPOptionPositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(OptBaseBean.PositionSumField field, int posIndex) {

            }

            @Override
            public void itemChecked() {
                updSelectAllState();
            }
        });
        rvPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPosition.setAdapter(mPositionAdapter);

        imgCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSelectAllClick();
            }
        });
        tvGoodName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSelectAllClick();
            }
        });
        isInit = true;
    }

    /**
     * Checked rows that the current filter hides are not returned.
     */
    public List<OptBaseBean.PositionSumField> readSelectedPositions() {
        List<OptBaseBean.PositionSumField> datas = new ArrayList<>();
        for (OptBaseBean.PositionSumField item : filterPositionFields) {
            if (item.getSelected()) {
                datas.add(item);
            }
        }
        return datas;
    }

    public void setData(List<OptBaseBean.PositionSumField> datas){
        // Returning here leaves both lists as they were, so the screen shows the last data
        // received while visible.
        if (!isVisible) return;

        positionFields.clear();
        positionFields.addAll(datas);
        doFilter(false);
    }

    private void doSelectAllClick() {
        // The toggle works from the flag, not from the rows. If 2 of 3 rows are checked the flag
        // is false, so one click checks all three.
        isSelectedAll = !isSelectedAll;
        for (OptBaseBean.PositionSumField item : filterPositionFields) {
            item.setSelected(isSelectedAll);
        }

        imgCheckAll.setSelected(isSelectedAll);
        mPositionAdapter.notifyDataSetChanged();
    }

    private void updSelectAllState() {
        // An empty list leaves this true, so the icon ends up selected. doFilter then hides it
        // through updSelectAllVisible.
        boolean allIsSelected = true;
        for (OptBaseBean.PositionSumField item : filterPositionFields) {
            if (!item.getSelected()) {
                allIsSelected = false;
            }
        }

        if (isSelectedAll != allIsSelected) {
            isSelectedAll = allIsSelected;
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
        if (result.getCode().equals("Trade")) {
            if (result.getBean() != null) {
                ContractBean bean = result.getBean();
                if (getParentFragment() instanceof CTPBottomInfoFragment) {
                    ((CTPBottomInfoFragment) getParentFragment()).setFutureMemberBean(bean);
                }
            } else {
                TBToast.show("获取合约信息失败");
            }
        }

    }

    public void setFilterCodeId(Map<String, OptBaseBean.OptMiniContractProperty> callMap, Map<String, OptBaseBean.OptMiniContractProperty> putMap) {
        codeIdCallMap = callMap;
        codeIdPutMap = putMap;
        if (isInit) {
            doFilter(true);
        }
    }

    /**
     * When isFilter is false, instruments checked before the refresh are remembered, so new field
     * objects for them come back checked. For example, with "A1" checked, a fresh A1 row from
     * setData is checked again. The match is by instrument ID only, so every row with that ID gets
     * checked.
     */
    private void doFilter(boolean isFilter) {
        Set<String> codes = new HashSet<>();
        if (!isFilter) {
            for(OptBaseBean.PositionSumField field : filterPositionFields) {
                if(field.getSelected()){
                    codes.add(field.getInstrumentID());
                }
            }
        }
        filterPositionFields.clear();

        for(OptBaseBean.PositionSumField field : positionFields){
            if(codes.contains(field.getInstrumentID())) {
                // Checks are only added here, never cleared, so a row object that is already
                // checked stays checked.
                field.setSelected(true);
            }
            // Rows are restored before filtering, so a checked instrument that the new filter
            // hides keeps its flag without being shown.
            if(field.getBigCategory() == 5 && (codeIdCallMap.containsKey(field.getInstrumentID()) || codeIdPutMap.containsKey(field.getInstrumentID()))){
                filterPositionFields.add(field);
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

    private void CreateTestData()  {
    }

    public interface IPositionCallBack {
        void dataCountChanged(int hoverSize, int haveSize);
    }
}
