/*
 * Lists the available patterns and filters them by typed text. initView subscribes to
 * PatternResult on RxBus and then asks TBQuantMutualManager for the list; each successful reply
 * replaces mData and shows it. Typing filters mData into mSearchMatchData by substring, while
 * clearing the text or pressing cancel shows the full list again.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PatternSelectAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.PatternBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PatternResult;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.tbleader.widget.EliminateEditText;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * @objective:模式选择Fragment
 */
public class PatternSelectFragment extends BaseBackFragment {

    RecyclerView rvPatter;
    EliminateEditText editSearchView;

    private PatternSelectAdapter selectAdapter;
    /**
     * Full list from the latest successful reply; every filter pass starts from it.
     */
    private List<PatternBean> mData;
    /**
     * Matches for the current query, cleared and refilled on every text change.
     */
    private List<PatternBean> mSearchMatchData;
    private Subscription mPatternResultSubscription;

    public PatternSelectFragment() {
    }

    public static PatternSelectFragment newInstance() {
        Bundle bundle = new Bundle();
        PatternSelectFragment fragment = new PatternSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 搜索
     *
     */
    @Override
    protected void toSearchView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_select, container, false);
        rvPatter = view.findViewById(R.id.rv_patter);
        editSearchView = view.findViewById(R.id.edit_search_view);
        // Cancel shows the full list again but leaves the typed text in place.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        mSearchMatchData = new ArrayList<>();
        setTitle("模式选择");
        selectAdapter = new PatternSelectAdapter(mData, new PatternSelectAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PatternBean patternBean, int position) {
                // This page only lists and searches patterns; a row tap selects nothing.
            }

            @Override
            public void onInfoClicked(PatternBean patternBean, RelativeLayout layout, int position) {
                // Flips the row's expanded state and redraws just that row.
                patternBean.setOpen(!patternBean.isOpen());
                selectAdapter.notifyItemChanged(position);
            }
        });
        rvPatter.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPatter.setAdapter(selectAdapter);
        // Subscribed before the list request below, so its reply has a handler.
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(
                result ->
                        handlePatternListResult(result)
        );
        TBQuantMutualManager.getTBQuantInstance().getPatternList();
        editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text takes the full-list path rather than matching on an empty string.
                if (TextUtils.isEmpty(editSearchView.getText())) {
                    upDateMatchPattern(null);
                } else {
                    upDateMatchPattern(editSearchView.getText().toString());
                }
            }
        });
    }

    private void handlePatternListResult(PatternResult result) {
        // The progress bar is hidden on error as well as on success.
        hideProgressBar();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mData.clear();
            mData.addAll(result.getPatterData());
            selectAdapter.setListData(mData);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * A pattern matches when any of author, batch layer description, description, owner or name
     * contains msg. The test is case-sensitive: the query MA matches a name MA cross but not ma
     * cross. The query is passed to the adapter together with the matches.
     */
    public void upDateMatchPattern(String msg) {
        mSearchMatchData.clear();
        if (TextUtils.isEmpty(msg)) {
            selectAdapter.setListData(mData);
        } else {
            for (PatternBean patternBean : mData) {
                if (patternBean.getAuthor().contains(msg)
                        || patternBean.getBatchLayerDesc().contains(msg)
                        || patternBean.getDesc().contains(msg) || patternBean.getOwner().contains(msg)
                        || patternBean.getName().contains(msg)) {
                    mSearchMatchData.add(patternBean);
                }
            }
            selectAdapter.setMatchData(mSearchMatchData, msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends bus delivery together with the views.
        RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
    }

    public void onViewClicked() {
        selectAdapter.setListData(mData);
    }
}
