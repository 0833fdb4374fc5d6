/*
 * Builds a browsable, searchable library of strategy entries from the "jan_strategy" module config
 * and hands the chosen entry back to the caller as JSON. configData groups the config keys by tag
 * into datas before initView builds its adapters. Tapping a group swaps the detail list, and
 * focusing the search box swaps the grouped layout for a filtered result list. Every choice goes
 * through insertContent: it returns the entry at once when the launching intent set "keyBoolean",
 * and otherwise asks the user to confirm first. The info button on any entry opens a dialog with
 * its description.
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
import com.garriro.chart.adapter.ChartIndexLibraryAdapter;
import com.garriro.chart.adapter.ChartIndexLibrarySearchAdapter;
import com.garriro.chart.bean.TBChartIndexBean;
import com.garriro.chart.bean.TBChartIndexDetail;
import com.garriro.chart.databinding.ActivityKlineIndexLibraryBinding;
import com.garriro.chart.dialog.KLineIndexDetailDialogFragment;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

public class KLineIndexLibraryActivity extends BaseActivity {

    ActivityKlineIndexLibraryBinding mBinding;
    private ChartIndexLibraryAdapter mainAdapter;
    private ChartIndexLibraryAdapter subAdapter;
    private ChartIndexLibrarySearchAdapter searchAdapter;
    /**
     * Tag groups in display order, each owning its detail list; this is also the source the search
     * filter walks.
     */
    private final List<TBChartIndexBean> datas = new ArrayList<>();
    /**
     * Search results, one per config section; the same instance is given to searchAdapter and
     * refilled in place.
     */
    private final List<TBChartIndexDetail> searchList = new ArrayList<>();
    /**
     * Index of the group whose details rvSub shows, starting with the first group.
     */
    private int currentIndex = 0;
    /**
     * When true, a chosen entry is returned without the confirmation dialog.
     */
    private boolean editTextIsEmpty = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineIndexLibraryBinding.inflate(getLayoutInflater());
        // Read from the launching intent; a caller that omits "keyBoolean" gets the confirmation
        // step.
        editTextIsEmpty = getIntent().getBooleanExtra("keyBoolean", false);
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
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchList.clear();
                // If the box still has focus, setText("") triggers the watcher while rvSearch is
                // visible, and it refills searchList with every entry because an empty query
                // matches all. clearFocus afterwards hides rvSearch through the focus listener.
                mBinding.etSearch.setText("");
                mBinding.etSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) Utils.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
                mBinding.rvSearch.setVisibility(View.GONE);
                mBinding.llMain.setVisibility(View.VISIBLE);
            }
        });
        String nightSetting = SharedPreferenceHelper.getString("nightSetting");
        // Anything other than a stored "day" (ignoring case), including no stored value, selects
        // the night background.
        boolean isNight = !(nightSetting != null && nightSetting.equalsIgnoreCase("day"));
        if (isNight) {
            mBinding.rvSub.setBackgroundColor(getColor(R.color.base_card_bg_night));
        } else {
            mBinding.rvSub.setBackgroundColor(getColor(R.color.base_card_bg));
        }
        // Has to come before the adapters are created, since the first group and detail lists are
        // read from datas.
        configData();
        // Same list object as datas, so the search loop below and the click handler read the
        // filled groups.
        final List<TBChartIndexBean> mainList = datas;
        List<TBChartIndexDetail> subItems = new ArrayList<>();
        // An empty config leaves datas empty, and the detail list then starts empty.
        if (currentIndex < datas.size()) {
            subItems = datas.get(currentIndex).getList();
        }
        mainAdapter = new ChartIndexLibraryAdapter(true, mainList, new ArrayList<TBChartIndexDetail>(), new ChartIndexLibraryAdapter.OnClickLister() {
            @Override
            public void mainItemOnClick(TBChartIndexBean bean) {
                // Finds the tapped group in the shared list and passes that group's own detail
                // list to subAdapter.
                currentIndex = mainList.indexOf(bean);
                List<TBChartIndexDetail> items = new ArrayList<>();
                if(currentIndex < datas.size()) {
                    items = datas.get(currentIndex).getList();
                }

                subAdapter.setSubItems(items);
            }

            @Override
            public void subItemOnClick(TBChartIndexDetail bean) {

            }

            @Override
            public void infoOnClick(TBChartIndexDetail bean) {

            }

        });
        mBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMain.setAdapter(mainAdapter);
        subAdapter = new ChartIndexLibraryAdapter(false, new ArrayList<TBChartIndexBean>(), subItems, new ChartIndexLibraryAdapter.OnClickLister() {
            @Override
            public void mainItemOnClick(TBChartIndexBean bean) {

            }

            @Override
            public void subItemOnClick(TBChartIndexDetail bean) {
                // Both the detail list and the search results send a choice through insertContent,
                // so the confirmation rule applies the same way to each.
                insertContent(bean);
            }

            @Override
            public void infoOnClick(TBChartIndexDetail bean) {
                showDetailDialog(bean);
            }
        });
        mBinding.rvSub.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSub.setAdapter(subAdapter);
        searchAdapter = new ChartIndexLibrarySearchAdapter(searchList, new ChartIndexLibrarySearchAdapter.OnClickLister() {
            @Override
            public void itemOnClick(TBChartIndexDetail bean) {
                insertContent(bean);
            }

            @Override
            public void infoOnClick(TBChartIndexDetail bean) {
                showDetailDialog(bean);
            }

        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSearch.setAdapter(searchAdapter);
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
                // Filters only while the result list is showing, that is, while the box has focus.
                if (mBinding.rvSearch.getVisibility() == View.VISIBLE) {
                    String text = mBinding.etSearch.getText().toString().toLowerCase();
                    searchList.clear();
                    // Name and section key are lower-cased and tested for the query as a
                    // substring, so "kd" matches a section "KDJ".
                    for (TBChartIndexBean bean : mainList) {
                        List<TBChartIndexDetail> subDatas = bean.getList();
                        for (TBChartIndexDetail detail : subDatas) {
                            String nName = detail.getName().toLowerCase();
                            String nSection = detail.getSection().toLowerCase();
                            if (nName.contains(text) || nSection.contains(text)) {
                                // A key with several tags appears in several groups;
                                // de-duplicating by section, ignoring case, keeps only the first
                                // match in group order.
                                boolean isExist = false;
                                for (TBChartIndexDetail d : searchList) {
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
     * Turns each key of the "tags" item in the "jan_strategy" config into one detail per listed
     * tag and appends them to datas, creating groups as tags are first seen. It then sorts the
     * groups and the details inside them.
     */
    private void configData() {
        final ModuleConfig config = ModuleConfig.getInstance("jan_strategy");
        final List<Pair<String, ConfigItem>> list = config.getKeyItems("tags");
        for (Pair<String, ConfigItem> item : list) {
            final String key = item.getFirst();
            // The section named by ModuleConfig.localTmpConfigSection() is excluded from the
            // library, compared ignoring case.
            if (key.equalsIgnoreCase(ModuleConfig.localTmpConfigSection())) {
                continue;
            }
            // skip entries whose content item has flag bit 2 set in its mtm
            ConfigItem contentItem = config.getKeyItem(key, "content");
            // % binds tighter than &, so the test reads bit 2 of the remainder mod 1000: mtm 1002
            // gives 2 and is skipped, while mtm 1001 gives 1 and is kept. A key with no content
            // item passes.
            if (contentItem != null && (contentItem.getMtm() % 1000L & 2L) == 2L) {
                continue;
            }
            final String tags = item.getSecond().getValue();
            // Tags are "/"-separated: "A/B" puts separate detail objects for the same key into
            // groups A and B.
            final String[] tagArr = tags.split("/");
            for (String tag : tagArr) {
                // These two tags never become groups, so a key tagged only with them is left out
                // entirely.
                if (tag.equals("主图") || tag.equals("副图")) {
                    continue;
                }
                TBChartIndexDetail detail = new TBChartIndexDetail();
                detail.setSection(key);
                // Each field is copied only when getValue reports the key present in its first
                // element; otherwise the detail keeps its default.
                final Pair<Boolean, String> desc = config.getValue(key, "desc", "");
                if (desc.getFirst()) {
                    detail.setDesc(desc.getSecond());
                }
                final Pair<Boolean, String> content = config.getValue(key, "content", "");
                if (content.getFirst()) {
                    detail.setContent(content.getSecond());
                }
                final Pair<Boolean, String> params = config.getValue(key, "params", "");
                if (params.getFirst()) {
                    detail.setParams(params.getSecond());
                }

                // Exact-title lookup; -1 means this tag has no group yet, so one is created with
                // this detail as its first item.
                int typeIndex = checkTypeIsExist(tag);
                if (typeIndex > -1) {
                    datas.get(typeIndex).getList().add(detail);
                } else {
                    TBChartIndexBean dataBean = new TBChartIndexBean();
                    dataBean.setTitle(tag);
                    dataBean.getList().add(detail);
                    datas.add(dataBean);
                }
            }
        }
        // Empty titles sort first. Other groups compare the first letter KLineManager derives from
        // each title, ignoring case, and equal letters keep config order because List.sort is
        // stable.
        datas.sort(new Comparator<TBChartIndexBean>() {
            @Override
            public int compare(TBChartIndexBean o1, TBChartIndexBean o2) {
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
        for (TBChartIndexBean bean : datas) {
            // Within each group, details are ordered by section key in natural String order, which
            // is case-sensitive.
            bean.getList().sort(Comparator.comparing(TBChartIndexDetail::getSection));
        }
    }

    /**
     * Returns the index of the group whose title equals type exactly, or -1.
     */
    private int checkTypeIsExist(String type) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTitle().equals(type)) {
                return i;
            }
        }
        return -1;
    }

    private void insertContent(final TBChartIndexDetail bean) {
        // True only when the launching intent asked for it; in that case the entry is returned
        // straight away.
        if (editTextIsEmpty) {
            insertStAndBack(bean);
        } else {
            // Otherwise a confirmation dialog shows the insert tip from string resources, with
            // cancel and confirm buttons.
            final TbAlertMessageDialogFragment alertMessageDialog =
                    TbAlertMessageDialogFragment.newInstance(
                            "提示",
                            ResourceUtils.getString(
                                    R.string.chart_index_strategy_insert_tips),
                            "取消",
                            "确认");
            // Only the confirm button inserts; cancel runs no code here.
            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    // The dialog is dismissed before insertStAndBack finishes the activity.
                    alertMessageDialog.dismiss();
                    insertStAndBack(bean);
                }

                @Override
                public void cancel() {

                }
            });
            alertMessageDialog.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }

    /**
     * The dialog shows the section key as its title and the description as its body; nothing is
     * selected.
     */
    private void showDetailDialog(TBChartIndexDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putString("title", detail.getSection());
        bundle.putString("content", detail.getDesc());
        KLineIndexDetailDialogFragment fragment = KLineIndexDetailDialogFragment.newInstance(bundle);
        fragment.show(getSupportFragmentManager(), "KLineIndexDetailDialogFragment");
    }

    private void insertStAndBack(TBChartIndexDetail detail) {
        Gson gson = new Gson();
        // The whole detail, including content and params, is serialized by Gson into the "object"
        // extra returned with RESULT_OK.
        String st = gson.toJson(detail);
        Intent intent = new Intent();
        intent.putExtra("object", st);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
