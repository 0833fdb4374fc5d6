/*
 * Edits a user-made indicator's name, description, display type and tags, and turns the choices
 * into one "/"-joined tag string. The section name from the "title" argument keys a saved entry in
 * the "jan_strategy" ModuleConfig. initView builds the fixed type and tag lists, calls loadDraft
 * to preselect entries from that entry's stored tags, and only then wraps the lists in adapters.
 * The host reads the result through getName, getDesc, getType and getTags, which build their
 * values from the current field text and the beans' selection flags.
 */
package com.garriro.chart.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.chart.R;
import com.garriro.chart.adapter.ChartIndexEditTagAdapter;
import com.garriro.chart.bean.TBChartIndexEditTagBean;
import com.garriro.chart.databinding.FragmentTbIndexCodeEditInfoBinding;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.TBToast;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class TBIndexCodeEditInfoFragment extends BaseContentFragment {

    private FragmentTbIndexCodeEditInfoBinding mBinding;

    /**
     * Key of the saved entry and also the prefilled name; when it is null or empty the entry is
     * new, and getTags then keys its lookup by the typed name.
     */
    private String section;

    /**
     * Both limits are used here only as the denominator of the counter text, so 5 typed characters
     * show "5/32".
     */
    private final int strategyNameMaxLength = 32;
    private final int strategyDescMaxLength = 1000;

    /**
     * Each bean's selected flag is set by loadDraft and read by getType and getTags.
     */
    private List<TBChartIndexEditTagBean> typeList = new ArrayList<>();
    private List<TBChartIndexEditTagBean> tagList = new ArrayList<>();

    private ChartIndexEditTagAdapter typeAdapter;
    private ChartIndexEditTagAdapter tagAdapter;


    public static TBIndexCodeEditInfoFragment newInstance(Bundle bundle) {
        TBIndexCodeEditInfoFragment fragment = new TBIndexCodeEditInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        section = getArguments().getString("title");
        mBinding = FragmentTbIndexCodeEditInfoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvNameCount.setText(String.format("%d/%d", s.length(), strategyNameMaxLength));
            }
        });

        mBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvDescCount.setText(String.format("%d/%d", s.length(), strategyDescMaxLength));
            }
        });

        // Entries are matched by their label text, so stored tags must equal these strings exactly
        // to be reselected.
        typeList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_type_main), false));
        typeList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_type_sub), false));

        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_chmchm), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_qs), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_lj), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_qx), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_cq), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_zq), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_dq), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_jx), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_rq), false));
        tagList.add(new TBChartIndexEditTagBean(getString(R.string.chart_index_tag_other), false));

        // Runs before the adapters are created, so any preselected flags are already in the lists
        // when the adapters receive them.
        loadDraft(section);

        // Selecting an entry in either list hides the soft keyboard.
        typeAdapter = new ChartIndexEditTagAdapter(typeList, 1, new ChartIndexEditTagAdapter.OnClickListener() {
            @Override
            public void itemOnClick(TBChartIndexEditTagBean bean) {
                hideKeyboard();
            }
        });
        mBinding.rvType.setAdapter(typeAdapter);

        tagAdapter = new ChartIndexEditTagAdapter(tagList, 3, new ChartIndexEditTagAdapter.OnClickListener() {
            @Override
            public void itemOnClick(TBChartIndexEditTagBean bean) {
                hideKeyboard();
            }
        });
        mBinding.rvTag.setAdapter(tagAdapter);
    }

    public void loadDraft(String section) {
        this.section = section;
        // An empty section leaves every field and flag as it was built.
        if (!TextUtils.isEmpty(section)) {
            ModuleConfig moduleConfig = ModuleConfig.getInstance("jan_strategy");
            // The section key doubles as the name shown in the name field.
            mBinding.etName.setText(section);
            Pair<Boolean, String> lineFormKey = moduleConfig.getValue(section, "desc", "");
            // The first element of the pair decides whether the value is used; when it is false,
            // the description field is left unchanged.
            if (lineFormKey.getFirst()) {
                mBinding.etDesc.setText(lineFormKey.getSecond());
            }
            lineFormKey = moduleConfig.getValue(section, "tags", "");
            if (lineFormKey.getFirst()) {
                // Stored tags such as "自编/A/B" are split on "/", and each part sets the flag of
                // every entry whose text equals it; flags are only ever set here, never cleared.
                List<String> tags = Arrays.asList(lineFormKey.getSecond().split("/"));

                for (TBChartIndexEditTagBean tb : typeList) {
                    if (tags.contains(tb.text)) {
                        tb.selected = true;
                    }
                }
                for (TBChartIndexEditTagBean tb : tagList) {
                    if (tags.contains(tb.text)) {
                        tb.selected = true;
                    }
                }
            }
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Clears focus from the name field if it has it, otherwise from the description field, and
        // hides the soft keyboard for that field's window.
        if (mBinding.etName.isFocused()) {
            mBinding.etName.clearFocus();
            imm.hideSoftInputFromWindow(mBinding.etName.getWindowToken(), 0);
        } else {
            mBinding.etDesc.clearFocus();
            imm.hideSoftInputFromWindow(mBinding.etDesc.getWindowToken(), 0);
        }
    }

    public String getName(){
        return mBinding.etName.getText().toString();
    }

    public String getDesc(){
        return mBinding.etDesc.getText().toString();
    }

    public String getType(boolean isMust) {
        // Returns the text of the first selected type, or null when none is selected.
        for (TBChartIndexEditTagBean tb : typeList) {
            if (tb.selected) {
                return tb.text;
            }
        }
        return null;
    }

    public String getTags(boolean isMust) {
        StringBuilder typeSb = new StringBuilder();
        // Joins the selected types with "/"; the first match replaces the empty builder, so no
        // leading separator appears.
        for (TBChartIndexEditTagBean tb : typeList) {
            if (tb.selected) {
                if (typeSb.length() == 0) {
                    typeSb = new StringBuilder(tb.text);
                } else {
                    typeSb.append("/").append(tb.text);
                }
            }
        }
        // With isMust true and no type selected, this shows a toast and returns null before any
        // tags are read.
        if (isMust) {
            if (typeSb.length() == 0) {
                TBToast.show("请选择展示位置");
                return null;
            }
        }

        StringBuilder tagSb = new StringBuilder();
        for (TBChartIndexEditTagBean tb : tagList) {
            if (tb.selected) {
                if (tagSb.length() == 0) {
                    tagSb = new StringBuilder(tb.text);
                } else {
                    tagSb.append("/").append(tb.text);
                }
            }
        }

        // Example: type T with tags A and B gives "自编/T/A/B"; type T with no tags gives "自编/T/",
        // ending in "/"; no type with isMust false and tag A gives "自编//A".
        typeSb.insert(0, "自编/");

        typeSb.append("/").append(tagSb.toString());

        ModuleConfig moduleConfig = ModuleConfig.getInstance("jan_strategy");
        // Looks up the stored tags under the section, or under the typed name for a new entry.
        ConfigItem configItem = moduleConfig.getKeyItem(!TextUtils.isEmpty(section) ? section : getName(), "tags");
        // A stored entry whose tags contain "常用" keeps that marker, appended after exactly one
        // "/", so "自编/T/A" becomes "自编/T/A/常用" while "自编/T/" becomes "自编/T/常用".
        if (configItem != null && configItem.getValue().contains("常用")) {
            // keep tags "/"-separated so loadDraft can split them again
            if (typeSb.charAt(typeSb.length() - 1) != '/') {
                typeSb.append("/");
            }
            typeSb.append("常用");
        }
        return typeSb.toString();
    }
}
