/*
 * Edits the parameters and line settings of one index. The index is named by the "INTENT_KEYflag"
 * extra, which serves both as the title and as the section name in the "jan_strategy" module
 * config. initParamData and initLineSetData parse that section's "params" and "line_settings" JSON
 * into bean lists for KLineIndexSetAdapter, and onResume reloads them so changes saved on other
 * screens appear on return. Restore follows one of two paths. A self-created index has each
 * parameter reset to its default, its "content" recompiled through KLineManager and both keys
 * written back. Any other index has both keys erased and the lists reloaded.
 */
package com.garriro.chart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garriro.chart.adapter.KLineIndexSetAdapter;
import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.bean.IndexSetBean;
import com.garriro.chart.databinding.ActivityKlineIndexSetDetailBinding;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.TBToast;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;
import com.garriro.jrunner.JLineSetting;
import com.garriro.jrunner.JParseResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * K线指标参数设置页面
 */
public class KLineIndexSetDetailActivity extends BaseActivity {
    ActivityKlineIndexSetDetailBinding mBinding;
    KLineIndexSetAdapter kLineIndexAdapter;
    String section;//指标配置节名称，同时用作标题

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineIndexSetDetailBinding.inflate(getLayoutInflater());
        // Null when the extra is missing; used unchanged for the title, every config lookup and
        // the formula screen's extra.
        section = getIntent().getStringExtra("INTENT_KEYflag");
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.tvTitle.setText(section);
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreDefaultData();
            }
        });
        mBinding.bottomFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the private no-argument overload below, not
                // Activity.startActivity(Intent).
                startActivity();
            }
        });
        initRecycleView();
    }

    private void startActivity() {
        Intent intent = new Intent(KLineIndexSetDetailActivity.this, KLineIndexFormulaActivity.class);
        // The formula screen receives the same section name, so both screens work on one config
        // section.
        intent.putExtra("INTENT_KEYflag", section);
        startActivity(intent);
    }

    private void restoreDefaultData() {
        final ModuleConfig strategyRef = ModuleConfig.getInstance("jan_strategy");
        ConfigItem format = strategyRef.getKeyItem(section, "content");
        // A missing "content" item counts as not self-defined and leads to the erase branch.
        boolean isSelfDefined = format != null && strategyRef.checkStrategyIsSelfCreated(format);
        if (isSelfDefined) {
            //自定义指标
            Pair<Boolean, String> ret = strategyRef.getValue(section, "params", "");
            // With no stored params there is nothing to reset, so the method returns silently with
            // no toast.
            if (!ret.getFirst() || TextUtils.isEmpty(ret.getSecond())) return;

            try {
                Gson gson = new Gson();
                List<IndexParamBean> indexParams = gson.fromJson(ret.getSecond(),
                        new TypeToken<List<IndexParamBean>>() {
                        }.getType());
                for (IndexParamBean param : indexParams) {
                    param.repairData();
                    // These beans are the same objects passed to startCompile and serialized back
                    // as "params", so the reset values are both compiled and saved.
                    param.value = param.dftValue; //还原到默认值
                }
                JParseResult parseResult = KLineManager.getInstance().startCompile(format.getValue(), indexParams);
                // Status number 0 counts as success; any other number shows its note in a toast.
                // On success with null line settings nothing is written and the list is not
                // refreshed.
                if (parseResult.getResultStatus().getNo() == 0) {
                    if (parseResult.getLineSettings() != null) {
                        JLineSetting[] lineSettings = parseResult.getLineSettings();

                        ConfigItem param = new ConfigItem();
                        param.setKey("params");
                        param.setValue(gson.toJson(indexParams));

                        ConfigItem setting1 = new ConfigItem();
                        setting1.setKey("line_settings");
                        setting1.setValue(gson.toJson(lineSettings));
                        // 更新配置后延迟刷新列表
                        strategyRef.update(section, new ArrayList<ConfigItem>(Arrays.asList(param, setting1)));
                        // The reload is posted to the main looper 50 ms later and re-reads both
                        // keys from config through initParamData and initLineSetData.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                kLineIndexAdapter.refreshListView(initParamData(), initLineSetData());
                            }
                        }, 50L);
                    }
                } else {
                    com.garriro.common.util.TBToast.show("重置失败，请稍后重试: " + parseResult.getResultStatus().getNote());
                }
            } catch (Exception e) {
                e.printStackTrace();
                com.garriro.common.util.TBToast.show("重置失败，请稍后重试: " + e.getLocalizedMessage());
            }
        } else {
            // Removes both "line_settings" and "params" from the section, then reloads the adapter
            // immediately, with no delay.
            strategyRef.erase(null, section, new ArrayList<String>(Arrays.asList("line_settings", "params")));
            kLineIndexAdapter.refreshListView(initParamData(), initLineSetData());
        }
    }

    private void initRecycleView() {
        // The adapter receives both lists at creation; later changes reach it only through
        // refreshListView.
        kLineIndexAdapter = new KLineIndexSetAdapter(this, getSupportFragmentManager(), section, initParamData(), initLineSetData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.contentRecycle.setLayoutManager(layoutManager);
        mBinding.contentRecycle.setAdapter(kLineIndexAdapter);
    }

    private List<IndexSetBean> initLineSetData() {

        Pair<Boolean, String> ret = ModuleConfig.getInstance("jan_strategy").getValue(section, "line_settings", "");
        // Unlike initParamData, this checks only the string and not the found flag. An empty value
        // yields an empty list; anything else is parsed as an IndexSetBean array.
        if (ret.getSecond().isEmpty()) {
            return new ArrayList<>();
        }
        return JsonUtil.jsonToList(ret.getSecond(), IndexSetBean[].class);
    }


    private List<IndexParamBean> initParamData() {

        Pair<Boolean, String> ret = ModuleConfig.getInstance("jan_strategy").getValue(section, "params", "");
        // Either a not-found flag or an empty string gives an empty list, so the adapter never
        // receives null from here.
        if (!ret.getFirst() || TextUtils.isEmpty(ret.getSecond())) {
            return new ArrayList<>();
        }
        return JsonUtil.jsonToList(ret.getSecond(), IndexParamBean[].class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the adapter already exists on the first resume and the
        // lists are read once more. Each later resume picks up edits saved by other screens.
        if (kLineIndexAdapter == null) {
            initRecycleView();
        } else {
            kLineIndexAdapter.refreshListView(initParamData(), initLineSetData());
        }
    }
}
