/*
 * Builds a browsable, searchable catalogue of function entries from the "jan_function" module
 * config and returns the chosen entry to the caller as JSON. configData fills datas with one group
 * per tag, and initView must call it before creating any adapter. The main list shows the groups,
 * and tapping a group swaps the detail list that subAdapter shows. Focusing the search box hides
 * the grouped layout and shows rvSearch, whose contents the text watcher rebuilds on each edit.
 * Picking an entry in either list ends the activity with RESULT_OK, while the info button opens a
 * detail dialog instead.
 */
package com.garriro.chart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garriro.chart.R;
import com.garriro.chart.adapter.ChartIndexFunctionLibraryAdapter;
import com.garriro.chart.adapter.ChartIndexFunctionLibrarySearchAdapter;
import com.garriro.chart.bean.TBChartIndexFunctionBean;
import com.garriro.chart.bean.TBChartIndexFunctionDetail;
import com.garriro.chart.databinding.ActivityKlineIndexFunctionLibraryBinding;
import com.garriro.chart.dialog.KLineIndexDetailDialogFragment;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

public class KLineIndexFunctionLibraryActivity extends BaseActivity {

    ActivityKlineIndexFunctionLibraryBinding mBinding;
    private ChartIndexFunctionLibraryAdapter mainAdapter;
    private ChartIndexFunctionLibraryAdapter subAdapter;
    private ChartIndexFunctionLibrarySearchAdapter searchAdapter;
    /**
     * Groups with tag titles, each holding its details; shared with mainAdapter and read by the
     * search filter.
     */
    private List<TBChartIndexFunctionBean> datas = new ArrayList<>();
    /**
     * Results for the current search text, one entry per config section; this same list instance
     * is handed to searchAdapter.
     */
    private final List<TBChartIndexFunctionDetail> searchList = new ArrayList<>();
    /**
     * Position of the group whose details rvSub shows; starts at the first group.
     */
    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineIndexFunctionLibraryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If the box still has focus, setText("") makes the watcher refill searchList with every
        // entry, because an empty query matches all names. clearFocus then hides rvSearch through
        // the focus listener and the grouped layout is shown again.
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchList.clear();
                mBinding.etSearch.setText("");
                mBinding.etSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) Utils.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
                mBinding.rvSearch.setVisibility(View.GONE);
                mBinding.llMain.setVisibility(View.VISIBLE);
            }
        });
        String nightSetting = SharedPreferenceHelper.getString("nightSetting");
        // Night is the default: only a stored value equal to "day" (any case) selects the day
        // colour, so a missing setting gives the night background.
        boolean isNight = !(nightSetting != null && nightSetting.equalsIgnoreCase("day"));
        if (isNight) {
            mBinding.rvSub.setBackgroundColor(getColor(R.color.base_card_bg_night));
        } else {
            mBinding.rvSub.setBackgroundColor(getColor(R.color.base_card_bg));
        }
        // Must run before the adapters are built, since both the group list and the first detail
        // list are taken from datas.
        configData();
        // Alias of datas, not a copy, so the group adapter and the click handler see the same
        // list.
        final List<TBChartIndexFunctionBean> mainList = datas;
        List<TBChartIndexFunctionDetail> subItems = new ArrayList<>();
        // With no configured groups datas is empty, and the detail list starts empty instead of
        // failing on get(0).
        if (currentIndex < datas.size()) {
            subItems = datas.get(currentIndex).getList();
        }
        mainAdapter = new ChartIndexFunctionLibraryAdapter(true, mainList, new ArrayList<TBChartIndexFunctionDetail>(), new ChartIndexFunctionLibraryAdapter.OnClickLister() {
            @Override
            public void mainItemOnClick(TBChartIndexFunctionBean bean) {
                // Finds the tapped group in the shared list by equals and hands that group's own
                // detail list to subAdapter.
                currentIndex = mainList.indexOf(bean);
                List<TBChartIndexFunctionDetail> items = new ArrayList<>();
                if(currentIndex < datas.size()) {
                    items = datas.get(currentIndex).getList();
                }

                subAdapter.setSubItems(items);
            }

            @Override
            public void subItemOnClick(TBChartIndexFunctionDetail bean) {

            }

            @Override
            public void infoOnClick(TBChartIndexFunctionDetail bean) {

            }

        });
        mBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMain.setAdapter(mainAdapter);
        // Detail adapter, built with an empty group list and the current group's items; tapping a
        // row returns it, and the info button shows its description.
        subAdapter = new ChartIndexFunctionLibraryAdapter(false, new ArrayList<TBChartIndexFunctionBean>(), subItems, new ChartIndexFunctionLibraryAdapter.OnClickLister() {
            @Override
            public void mainItemOnClick(TBChartIndexFunctionBean bean) {

            }

            @Override
            public void subItemOnClick(TBChartIndexFunctionDetail bean) {
                insertFunctionAndBack(bean);
            }

            @Override
            public void infoOnClick(TBChartIndexFunctionDetail bean) {
                showDetailDialog(bean);
            }
        });
        mBinding.rvSub.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSub.setAdapter(subAdapter);
        searchAdapter = new ChartIndexFunctionLibrarySearchAdapter(searchList, new ChartIndexFunctionLibrarySearchAdapter.OnClickLister() {
            @Override
            public void itemOnClick(TBChartIndexFunctionDetail bean) {
                insertFunctionAndBack(bean);
            }

            @Override
            public void infoOnClick(TBChartIndexFunctionDetail bean) {
                showDetailDialog(bean);
            }

        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSearch.setAdapter(searchAdapter);
        // Search results replace the grouped layout only while the search box has focus.
        mBinding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                mBinding.rvSearch.setVisibility(b ? View.VISIBLE : View.GONE);
                mBinding.llMain.setVisibility(b ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Edits made while the box is unfocused do not rerun the filter.
                if (mBinding.rvSearch.getVisibility() == View.VISIBLE) {
                    // A match is a case-insensitive substring test on both name and section key;
                    // for example "ma" matches a section "MA" and also a name containing "Max".
                    String text = mBinding.etSearch.getText().toString().toLowerCase();
                    searchList.clear();
                    for (TBChartIndexFunctionBean bean : datas) {
                        List<TBChartIndexFunctionDetail> subDatas = bean.getList();
                        for (TBChartIndexFunctionDetail detail : subDatas) {
                            String nName = detail.getName().toLowerCase();
                            String nSection = detail.getSection().toLowerCase();
                            if (nName.contains(text) || nSection.contains(text)) {
                                // One section key can sit in several groups when its tags list
                                // several values, so entries are de-duplicated by section ignoring
                                // case, and the first match in group order wins.
                                boolean isExist = false;
                                for (TBChartIndexFunctionDetail d : searchList) {
                                    if (d.getSection().equalsIgnoreCase(detail.getSection())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    searchList.add(detail);
                                }
                            }
                        }
                    }
                    searchAdapter.setItems(searchList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Reads every key of the "tags" item in the "jan_function" config and appends one detail per
     * listed tag, creating a group the first time a tag is seen; datas is not cleared first.
     */
    private void configData() {
        final ModuleConfig config = ModuleConfig.getInstance("jan_function");
        final List<Pair<String, ConfigItem>> list = config.getKeyItems("tags");
        for (Pair<String, ConfigItem> item : list) {
            final String key = item.getFirst();
            final String tags = item.getSecond().getValue();
            // Tags are separated by "/": a value "A/B" yields two separate detail objects for the
            // same key, one in group A and one in group B.
            final String[] tagArr = tags.split("/");
            for (String tag : tagArr) {
                // This tag never forms a group of its own, but the key still appears under any
                // other tags it carries.
                if (tag.equals("系统函数")) {
                    continue;
                }
                TBChartIndexFunctionDetail detail = new TBChartIndexFunctionDetail();
                detail.setSection(key);
                // getValue reports in its first element whether the key exists; when it is absent,
                // the detail's name or desc keeps its default.
                final Pair<Boolean, String> name = config.getValue(key, "name", "");
                if (name.getFirst()) {
                    detail.setName(name.getSecond());
                }
                final Pair<Boolean, String> desc = config.getValue(key, "desc", "");
                if (desc.getFirst()) {
                    detail.setDesc(desc.getSecond());
                }

                // Linear search by exact title; -1 means the group is new, so it is appended with
                // this detail as its first item.
                int typeIndex = checkTypeIsExist(tag);
                if (typeIndex > -1) {
                    datas.get(typeIndex).getList().add(detail);
                } else {
                    TBChartIndexFunctionBean dataBean = new TBChartIndexFunctionBean();
                    dataBean.setTitle(tag);
                    dataBean.getList().add(detail);
                    datas.add(dataBean);
                }
            }
        }
        // Groups with an empty title sort first. Others are ordered by the first letter
        // KLineManager derives from the title, ignoring case, and titles with the same letter keep
        // config order because List.sort is stable.
        datas.sort(new Comparator<TBChartIndexFunctionBean>() {
            @Override
            public int compare(TBChartIndexFunctionBean o1, TBChartIndexFunctionBean o2) {
                String str1 = o1.getTitle();
                String str2 = o2.getTitle();
                if (str1.isEmpty() && str2.isEmpty()) {
                    return 0;
                } else if (str1.isEmpty()) {
                    return -1;
                } else if (str2.isEmpty()) {
                    return 1;
                } else {
                    return KLineManager.getInstance().getFirstLetter(str1).compareToIgnoreCase(KLineManager.getInstance().getFirstLetter(str2));
                }
            }
        });
        for (TBChartIndexFunctionBean bean : datas) {
            // Details inside each group are ordered by section key in natural String order, so
            // uppercase keys sort before lowercase ones.
            bean.getList().sort(Comparator.comparing(TBChartIndexFunctionDetail::getSection));
        }
    }

    /**
     * Returns the index of the group whose title equals type exactly, or -1 if there is none.
     */
    private int checkTypeIsExist(String type) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTitle().equals(type)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the section key as the dialog title and the description as its body, without selecting
     * the entry.
     */
    private void showDetailDialog(TBChartIndexFunctionDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putString("title", detail.getSection());
        bundle.putString("content", detail.getDesc());
        KLineIndexDetailDialogFragment fragment = KLineIndexDetailDialogFragment.newInstance(bundle);
        fragment.show(getSupportFragmentManager(), "KLineIndexDetailDialogFragment");
    }

    private void insertFunctionAndBack(TBChartIndexFunctionDetail detail) {
        // The whole detail is serialized by Gson into the "object" extra, so a receiver reads it
        // back as JSON of this bean.
        Gson gson = new Gson();
        String func = gson.toJson(detail);
        Intent intent = new Intent();
        intent.putExtra("object", func);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
