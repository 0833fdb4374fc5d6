/*
 * Shows one stored indicator from "jan_strategy": its name, its description and its source in a
 * code fragment. The delete and edit actions appear only when the config reports the indicator as
 * self-created. Edit passes the section name to KLineIndexCodeEditActivity as "title" and closes
 * this screen. Delete asks for confirmation, erases the whole section, posts
 * TBChartIndexUpdateEvent and closes.
 */
package com.garriro.chart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.garriro.chart.R;
import com.garriro.chart.databinding.ActivityKlineIndexFormulaBinding;
import com.garriro.chart.event.TBChartIndexUpdateEvent;
import com.garriro.chart.view.TBIndexCodeEditFragment;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;

import java.util.ArrayList;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:指标公式详情
 */
public class KLineIndexFormulaActivity extends BaseActivity {

    ActivityKlineIndexFormulaBinding binding;
    String section;
    /**
     * Each word in this list is coloured at its first occurrence in the source text.
     */
    ArrayList<String> arrayList = new ArrayList<>();//源码高亮数组

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKlineIndexFormulaBinding.inflate(getLayoutInflater());
        // The extra holds the section name, which is also shown as the indicator's title.
        section = this.getIntent().getStringExtra("INTENT_KEYflag");
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // The fragment gets an empty bundle; the source text is supplied later through setContent.
        TBIndexCodeEditFragment codeEditFragment = TBIndexCodeEditFragment.newInstance(bundle);
        loadRootFragment(R.id.frame_layout, codeEditFragment);
        binding.indexName.setText(section);
        binding.rlBack.setOnClickListener(v -> finish());
        binding.rlDelete.setOnClickListener(v -> deleteConfig());
        binding.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent(Utils.getContext(), KLineIndexCodeEditActivity.class);
            intent.putExtra("title", section);
            startActivity(intent);
            // Finishing here means that returning from the editor does not land on this screen
            // with details that may be outdated.
            finish();
        });

        // The delete button stays hidden when the section has no "content" item.
        ModuleConfig config = ModuleConfig.getInstance("jan_strategy");
        ConfigItem item = config.getKeyItem(section, "content");
        if (item != null && config.checkStrategyIsSelfCreated(item)) {
            binding.rlDelete.setVisibility(View.VISIBLE);
        }

        //获取描述信息
        Pair<Boolean, String> pair3 = config.getValue(section, "desc", "");
        // getValue falls back to "" for a missing key, so a missing or empty description hides the
        // text view.
        if (pair3.getFirst()) {
            binding.descText.setText(pair3.getSecond());
        }
        if (pair3.getSecond().isEmpty()) {
            binding.descText.setVisibility(View.GONE);
        }

        // The hide flag is bit 1 of the last three decimal digits of the item's mtm value. For mtm
        // 1002, 1002 % 1000 = 2 and 2 & 2 = 2, so the source is hidden; for mtm 345, 345 & 2 = 0,
        // so it is shown.
        boolean isUserIndicator = false;
        // 源码隐藏标志位
        if (item != null && ((item.getMtm() % 1000L) & 2L) == 2L) {
            isUserIndicator = true;
        }

        if (isUserIndicator) {
            binding.tvContentHide.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.GONE);
        } else {
            //有编辑权限
            if (config.checkStrategyIsSelfCreated(item)) {
                // The edit button is revealed only for self-created indicators whose source is not
                // hidden.
                binding.tvEdit.setVisibility(View.VISIBLE);
            }
            binding.tvContentHide.setVisibility(View.GONE);
            //获取源码
            Pair<Boolean, String> pair2 = config.getValue(section, "content", "");
            if (pair2.getFirst()) {
                //源码高亮
                SpannableString spannableString = new SpannableString(pair2.getSecond());
                for (String s : arrayList) {
                    // indexOf finds only the first occurrence, so repeated keywords are coloured
                    // once.
                    int startIndex = pair2.getSecond().indexOf(s);
                    if (startIndex != -1) {
                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.base_gold_waring)), startIndex, startIndex + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                codeEditFragment.setContent(spannableString.toString());
            }
        }
    }

    /**
     * 删除
     */
    private void deleteConfig() {
        TbAlertMessageDialogFragment alertMessageDialogFragment = TbAlertMessageDialogFragment.newInstance("提示", String.format(ResourceUtils.getString(R.string.chart_index_delete_tip), section), "取消", "确认");
        alertMessageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                ModuleConfig config = ModuleConfig.getInstance("jan_strategy");
                // The whole section is removed by passing all of its current keys, with the same
                // false flag used when an edited indicator is renamed.
                config.erase(section, config.getSectionKeys(section), false);

                //发布更新
                EventBus.getDefault().post(new TBChartIndexUpdateEvent());

                finish();
            }

            @Override
            public void cancel() {
            }
        });
        alertMessageDialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
    }
}
