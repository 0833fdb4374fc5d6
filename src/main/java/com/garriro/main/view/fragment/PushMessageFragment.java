/*
 * Shows a paged, searchable list of push message records of one kind in a RecyclerView, with
 * pull-to-refresh and load-more. Every trigger (a kind change, refresh, load-more, the search
 * button or a text edit) sets currentPage and mSearchText and calls requestViewData, which only
 * sends the request. Results arrive separately as PushRecordResult events on RxBus and are merged
 * by handlerPushRecordResult. A result is tied to its request only through the shared currentPage
 * field: page 0 replaces the list and any higher page appends to it.
 */
package com.garriro.main.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBToast;
import com.garriro.config.body.PushRecordBody;
import com.garriro.config.result.PushRecordResult;
import com.garriro.config.result.RecordContentBean;
import com.garriro.config.service.TBAuthHttpManager;
import com.garriro.main.adapter.PushMsgDetailAdapter;
import com.garriro.main.databinding.FragmentPushMessageBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PushMessageFragment extends BaseContentFragment {

    private static final String TAG = "message fragment >>";
    private FragmentPushMessageBinding mBinding;
    private LinearLayoutManager mLayoutManager;
    private PushMsgDetailAdapter detailAdapter;
    private String mViewType;
    private String mSearchText;
    /**
     * The one list instance the adapter was built with; it is cleared and refilled in place, never
     * replaced.
     */
    private List<RecordContentBean> recordContentBeans;
    /**
     * Zero-based page index sent with each request; 0 tells the result handler to replace the list
     * rather than append.
     */
    private int currentPage ;
    private static final int PAGE_LIMIT = 20;
    /**
     * True while the server total exceeds the rows held, and it decides whether load-more stays
     * enabled.
     */
    private boolean hasMore;

    private Subscription mPushRecordSubscription;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPushMessageBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * Stores the kind sent with every later request; with refresh false nothing is fetched until
     * some other trigger fires.
     */
    public void setMsgType(String kind, boolean refresh) {
        mViewType = kind;

        if (refresh) {
            // Restart at page 0 and drop any search filter so the new kind is listed in full.
            currentPage = 0;
            mSearchText = "";
            requestViewData();
        }
    }

    @Override
    protected void initView() {

        recordContentBeans = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(_mActivity);

        detailAdapter = new PushMsgDetailAdapter(recordContentBeans, new PushMsgDetailAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(RecordContentBean mData, int clickPosition) {

            }
        });

        mBinding.rvMsg.setAdapter(detailAdapter);
        mBinding.rvMsg.setLayoutManager(mLayoutManager);

        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.autoLoadMoreAnimationOnly();
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 0;
                mSearchText = "";
                requestViewData();
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before requesting; if the server answers with a non-200 code the handler
                // steps back, so the same page is asked for next time.
                currentPage ++;
                requestViewData();
            }
        });

        // Results come back through the bus rather than a callback, so this subscription must
        // exist before the first request below; onDestroy releases it.
        mPushRecordSubscription = RxBus.getInstance().toObservable(PushRecordResult.class).subscribe(recordResult -> handlerPushRecordResult(recordResult));

        requestViewData();

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchViewData(true);
            }
        });

        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search without the empty-field hint, so clearing the box
                // reloads page 0 unfiltered.
                searchViewData(false);
            }
        });
    }

    /**
     * isTip true is the button path, where an empty field only shows a hint toast and sends
     * nothing; otherwise the text is stored and the list restarts at page 0.
     */
    private void searchViewData(boolean isTip) {
        mSearchText = mBinding.editSearchView.getText().toString();
        if (mSearchText.isEmpty() && isTip) {
            TBToast.show("请输入搜索关键字");
        } else {
            currentPage = 0;
            requestViewData();
        }
    }

    private void handlerPushRecordResult(PushRecordResult recordResult) {
        // Both indicators are closed on every result, success or failure, since either gesture may
        // have started the request.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();

        if (recordResult.getCode() == 200) {
            if (currentPage == 0) {
                recordContentBeans.clear();
                recordContentBeans.addAll(recordResult.getDatas());
            } else {
                recordContentBeans.addAll(recordResult.getDatas());
            }

            // For example, a total of 45 with 40 rows held gives true and keeps load-more on; at
            // 45 of 45 it turns off.
            hasMore = recordResult.getData().getTotal() > recordContentBeans.size();

            mBinding.refreshLayout.setEnableLoadMore(hasMore);
            detailAdapter.setListData(recordContentBeans, hasMore);
        } else {
            TBToast.show(recordResult.getMsg());
            // A failed load-more undoes the increment from onLoadMore; page 0 stays at 0.
            if (currentPage > 0) {
                currentPage--;
            }
        }
    }

    private void requestViewData() {
        PushRecordBody body = new PushRecordBody();
        body.setLimit(PAGE_LIMIT);
        // The page index itself goes in the offset field, with PAGE_LIMIT as the page size.
        body.setOffset(currentPage);
        // Registration id and platform are read from the login singleton on every call.
        body.setReg_id(LoginInfo.getInstance().getPushToken());
        body.setPlatform(LoginInfo.getInstance().getPhoneType());
        body.setMessage_kind(mViewType);
        body.setSearch(mSearchText);

        TBAuthHttpManager.getInstance().requestPushRecord(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
        // Drops the bus subscription so later PushRecordResult events no longer reach this
        // fragment.
        RxBus.getInstance().UnSubscribe(mPushRecordSubscription);
    }
}
