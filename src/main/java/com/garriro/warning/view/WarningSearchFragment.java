/*
 * Searches contracts by the typed text and lets the user add one result to the host screen. Each
 * edit that leaves text in the box calls searchCodeFromServer. The fragment reads no return value
 * from that call. Instead it listens on RxBus for SearchMemberResult events, subscribed in
 * initView and released in onDestroyView, and handleSearchResult refills the list the adapter
 * shows. Tapping add on a row wraps it as a selected WarningMemberBean and passes a one-element
 * list to contractSelector on the parent dialog or the host activity.
 */
package com.garriro.warning.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.model.response.json.SearchMemberResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBToast;
import com.garriro.contract.search.service.TBSearchHttpManager;
import com.garriro.warning.adapter.WarningContractSearchAdapter;
import com.garriro.warning.databinding.FragmentWarningSearchBinding;
import com.garriro.warning.dialog.WarningContractSelectionDialog;
import com.garriro.warning.model.WarningMemberBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class WarningSearchFragment extends BaseContentFragment {
    private FragmentWarningSearchBinding mBinding;
    private WarningContractSearchAdapter mSearchAdapter;
    /**
     * The adapter receives this same instance in its constructor and in setData. It is cleared and
     * refilled in place, never replaced.
     */
    private List<SearchBean> mSearchList;
    private Subscription mSearchMemberSubscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWarningSearchBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mSearchList = new ArrayList<>();
        mSearchAdapter = new WarningContractSearchAdapter(mSearchList);
        mBinding.rvSearchList.setAdapter(mSearchAdapter);
        mSearchAdapter.setAddClickedListener(new WarningContractSearchAdapter.IAddClickedListener() {
            @Override
            public void itemClickedListener(SearchBean warningMemberBean) {
                List<WarningMemberBean> list = new ArrayList<>();
               // The result's name and tgt become the bean's name and exchange fields, and the
               // bean is marked selected.
               list.add(new WarningMemberBean(warningMemberBean.getName(), warningMemberBean.getTgt(), true));
               // The parent dialog is checked before the activity. With neither host, the tap has
               // no effect.
               if (getParentFragment() instanceof WarningContractSelectionDialog) {
                   ((WarningContractSelectionDialog) getParentFragment()).contractSelector(list);
               } else if (getActivity() instanceof SelectorWarningContractActivity) {
                   ((SelectorWarningContractActivity) getActivity()).contractSelector(list);
               }
            }
        });
        mBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit that leaves text sends a new request with the trimmed text. Clearing
                // the box only shows the empty view and leaves the previous rows in the list.
                if (!TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    searchCodeFromServer(mBinding.editSearchView.getText().toString().trim());
                } else {
                    mBinding.llEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        // The subscription is kept so onDestroyView can release it. While subscribed, every
        // SearchMemberResult posted on the bus reaches handleSearchResult, whatever sent it.
        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class)
                .subscribe(this::handleSearchResult);
    }


    private void handleSearchResult(SearchMemberResult searchMemberResult) {
        // If the box was emptied before a reply arrives, the reply is ignored and the rows stay as
        // they were.
        if (TextUtils.isEmpty(mBinding.editSearchView.getText())) {
            mBinding.llEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.llEmptyView.setVisibility(View.GONE);
        // A non-empty message is treated as the whole outcome: it is shown as a toast and the list
        // is left unchanged.
        if (!TextUtils.isEmpty(searchMemberResult.getMsg())) {
            TBToast.show(searchMemberResult.getMsg());
            return;
        }
        // Null content, null data and an empty data list are all handled alike. The rows are
        // cleared and the adapter gets an empty key.
        if ((searchMemberResult.getContent() == null) || (searchMemberResult.getContent().getData() == null)
            || searchMemberResult.getContent().getData().isEmpty()) {
            TBToast.show("未找到相关代码/合约");
            mBinding.llEmptyView.setVisibility(View.VISIBLE);
            mSearchList.clear();
            mSearchAdapter.setData(mSearchList, "");
            return;
        }

        mBinding.llEmptyView.setVisibility(View.GONE);
        mSearchList.clear();
        mSearchList.addAll(searchMemberResult.getContent().getData());
        // The key comes from the box as it is now, so if the user kept typing it may differ from
        // the query that produced this result.
        String searchKey = mBinding.editSearchView.getText().toString().trim();
        mSearchAdapter.setData(mSearchList, searchKey);
    }


    /**
     * Only "codes" carries the user's input. The other two entries are the same for every search.
     */
    private void searchCodeFromServer(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("codes", name);
        map.put("INTENT_KEYflag", 0);
        map.put("bigcat", -1);
        TBSearchHttpManager.getInstance().searchCode(map);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view because handleSearchResult reads the binding's views.
        RxBus.getInstance().UnSubscribe(mSearchMemberSubscription);
    }
}
