/*
 * Runs a two-page editor for a custom chart indicator: a code-editing fragment and an info
 * fragment share one frame and are switched by show/hide, with isInfoPage recording which one is
 * visible. Both pages read from and write to the "jan_strategy" ModuleConfig. Drafts go into the
 * local temp section under the temp user. A published indicator goes into a section named after
 * the indicator. The back button returns to the code page or offers to save a draft, while the
 * next button compiles and opens the info page, then validates and publishes. Publishing writes
 * the section, posts TBChartIndexUpdateEvent, erases the draft and finishes.
 */
package com.garriro.chart.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garriro.chart.R;
import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.databinding.ActivityKlineIndexCodeEditBinding;
import com.garriro.chart.event.TBChartIndexUpdateEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.view.TBIndexCodeEditFragment;
import com.garriro.chart.view.TBIndexCodeEditInfoFragment;
import com.garriro.common.base.BaseActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;
import com.garriro.jrunner.JLineSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:编辑指标公式
 */
public class KLineIndexCodeEditActivity extends BaseActivity {

    private ActivityKlineIndexCodeEditBinding mBinding;
    private TBIndexCodeEditFragment codeEditFragment;
    private TBIndexCodeEditInfoFragment infoEditFragment;
    /**
     * Both click handlers in initView branch on this flag, so it must change together with the
     * fragment transaction in backToEdit and toEditInfo.
     */
    private boolean isInfoPage = false;
    /**
     * Section of the indicator being edited. Empty means a new indicator; after a draft restore it
     * holds the temp draft section, which saveStrategy still treats as a new indicator.
     */
    private String section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityKlineIndexCodeEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // KLineIndexFormulaActivity's edit button puts the section name here; it is absent when a
        // new indicator is being written.
        section = getIntent().getStringExtra("title");
        initView();
    }

    private void disableClipboardAccess(){
    }
    private void initView() {
        // The restore prompt appears only for a new indicator, and only when the temp draft
        // section already holds at least one key.
        if (TextUtils.isEmpty(section) && ModuleConfig.getInstance("jan_strategy").getSectionKeys(ModuleConfig.localTmpConfigSection()).size() > 0) {
            TbAlertMessageDialogFragment alertMessageDialogFragment = TbAlertMessageDialogFragment.newInstance(ResourceUtils.getString(R.string.chart_index_edit_has_draft_title), ResourceUtils.getString(R.string.chart_index_edit_has_draft_tips), "取消", "立即恢复");
            alertMessageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertMessageDialogFragment.dismiss();
                    // This callback runs after the user taps, by which time the fragments below
                    // have been assigned. Pointing section at the draft section makes both
                    // fragments reload from it.
                    section = ModuleConfig.localTmpConfigSection();
                    codeEditFragment.loadDraft(section);
                    infoEditFragment.loadDraft(section);
                }

                // Declining leaves the stored draft untouched; a later saveDraft overwrites it,
                // and a publish erases it.
                @Override
                public void cancel() {
                }
            });
            alertMessageDialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }

        // Both fragments get the same section title, so they load the same indicator.
        Bundle bundle = new Bundle();
        bundle.putString("title", section);
        infoEditFragment = TBIndexCodeEditInfoFragment.newInstance(bundle);
        codeEditFragment = TBIndexCodeEditFragment.newInstance(bundle);
        codeEditFragment.setCanEdit(true);

        // Both fragments are added once and afterwards only shown or hidden, so the typed code and
        // info fields survive switching pages.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, codeEditFragment).add(R.id.frame_layout, infoEditFragment).show(codeEditFragment).hide(infoEditFragment).addToBackStack("edit").commit();
        mBinding.rlBack.setOnClickListener(v -> {
            if (isInfoPage) {
                backToEdit();
            } else {
                saveDraft();
            }
        });

        mBinding.tvNext.setOnClickListener(v -> {
            if (isInfoPage) {
                saveStrategy();
            } else {
                toEditInfo();
            }
        });
    }

    private void saveStrategy() {
        infoEditFragment.hideKeyboard();

        // The name is uppercased before validation, so a lowercase entry such as "ma5" is checked
        // as "MA5".
        String name = infoEditFragment.getName().toUpperCase();
        String desc = infoEditFragment.getDesc();
        String tags = infoEditFragment.getTags(true);
        String type = infoEditFragment.getType(true);
        String code = codeEditFragment.getCodeContent();
        List<IndexParamBean> params = codeEditFragment.getParamList();
        JLineSetting[] lineSettings = codeEditFragment.getLineSettings();
        // A failed compile blocks publishing. The dialog's third argument labels cancel and the
        // fourth labels submit, so submit returns to the code page and cancel saves a draft. If
        // any collected value is null, no dialog is shown and nothing happens.
        if (!codeEditFragment.isCompileSuccess()) {
            if (name != null && desc != null && tags != null && code != null && params != null && lineSettings != null) {
                TbAlertMessageDialogFragment alertMessageDialogFragment = TbAlertMessageDialogFragment.newInstance("提示", ResourceUtils.getString(R.string.chart_index_compile_failed_to_save_tips), "保存为草稿", "修改源码");
                alertMessageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        alertMessageDialogFragment.dismiss();
                        backToEdit();
                    }

                    @Override
                    public void cancel() {
                        //保存源码
                        ModuleConfig configStrategy = ModuleConfig.getInstance("jan_strategy");
                        Gson gson = new Gson();

                        ConfigItem item = new ConfigItem();
                        item.setKey("name");
                        item.setValue(name);
                        item.setUser(ModuleConfig.localTmpUser());

                        ConfigItem item2 = new ConfigItem();
                        item2.setKey("desc");
                        item2.setValue(desc);
                        item2.setUser(ModuleConfig.localTmpUser());

                        ConfigItem item3 = new ConfigItem();
                        item3.setKey("tags");
                        item3.setValue(tags);
                        item3.setUser(ModuleConfig.localTmpUser());

                        ConfigItem item4 = new ConfigItem();
                        item4.setKey("content");
                        item4.setValue(code);
                        item4.setUser(ModuleConfig.localTmpUser());

                        ConfigItem item5 = new ConfigItem();
                        item5.setKey("params");
                        item5.setValue(gson.toJson(params));
                        item5.setUser(ModuleConfig.localTmpUser());

                        ConfigItem item6 = new ConfigItem();
                        item6.setKey("line_settings");
                        item6.setValue(gson.toJson(lineSettings));
                        item6.setUser(ModuleConfig.localTmpUser());

                        ConfigItem item7 = new ConfigItem();
                        item7.setKey("flags");
                        item7.setValue("1");
                        item7.setUser(ModuleConfig.localTmpUser());

                        configStrategy.update(ModuleConfig.localTmpConfigSection(), new ArrayList<>(Arrays.asList(item, item2, item3, item4, item5, item6, item7)));
                        finish();
                    }
                });
                alertMessageDialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
            }
            return;
        }

        // The checks run in order (name pattern, display position, system names, keywords,
        // existing user names), and the first failure shows a toast and stops.
        if (!isValidWithMinLength(name)) {
            TBToast.show("请输入1-10位的指标名称，支持数字、大写字母、中文和下划线");
            return;
        }

        if (TextUtils.isEmpty(type)) {
            TBToast.show("请选择展示位置");
            return;
        }

        ModuleConfig configStrategy = ModuleConfig.getInstance("jan_strategy");
        // System section names are matched case-insensitively, so "macd" is rejected if a system
        // section is named "MACD".
        List<String> cannotSameWithSystem = configStrategy.getSystemSections();
        for (String s : cannotSameWithSystem) {
            if (s.equalsIgnoreCase(name)) {
                TBToast.show("指标名称不可与系统指标同名");
                return;
            }
        }

        //判断名称是否与关键词同名
        ModuleConfig config = ModuleConfig.getInstance("jan");
        // Every key of every "jan" section is expected to hold a JSON array of strings. All the
        // arrays are merged into one keyword list that the name may not match.
        List<String> sections = config.getSections();
        List<String> keyList = new ArrayList<>();
        for (String section : sections) {
            List<String> keys = config.getSectionKeys(section);
            for (String key : keys) {
                Pair<Boolean, String> res = config.getValue(section, key, "");
                if (res.getFirst() && !TextUtils.isEmpty(res.getSecond())) {
                    try {
                        Gson gson = new Gson();
                        keyList.addAll((List<String>) gson.fromJson(res.getSecond(), new TypeToken<List<String>>() {
                        }.getType()));
                    } catch (Exception e) {
                        // A value that is not a string array is logged and skipped, so one bad
                        // entry does not block publishing.
                        e.printStackTrace();
                    }
                }
            }
        }

        boolean sameWithKey = false;
        String temp = name.toLowerCase();
        for (String key : keyList) {
            if (temp.equalsIgnoreCase(key.toLowerCase())) {
                sameWithKey = true;
                break;
            }
        }

        if (sameWithKey) {
            TBToast.show("指标名称不可与关键字同名");
            return;
        }


        //策略名称是否存在
        boolean exist = false;
        // A case-insensitive match against the user sections marks the name as taken. This only
        // matters on the create path below.
        List<String> sectionList = configStrategy.getUserSections();
        for (String section : sectionList) {
            if (section.equalsIgnoreCase(name)) {
                exist = true;
                break;
            }
        }

        // Editing an existing, non-draft section always updates it in place, even if the new name
        // matches another user section. New indicators and restored drafts go through
        // createStrategy, with a confirmation first when the name is taken.
        if (!TextUtils.isEmpty(section) && !section.equalsIgnoreCase(ModuleConfig.localTmpConfigSection())) {
            editStrategy(name, desc, code, tags, params, lineSettings);
        } else {
            if (exist) {
                TbAlertMessageDialogFragment alertMessageDialogFragment = TbAlertMessageDialogFragment.newInstance("提示", ResourceUtils.getString(R.string.chart_index_public_exist_tip), "取消", "确认");
                alertMessageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The dialog is not dismissed here; createStrategy finishes the activity
                        // when its values are non-null.
                        createStrategy(name, desc, code, tags, params, lineSettings);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                alertMessageDialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
            } else {
                createStrategy(name, desc, code, tags, params, lineSettings);
            }
        }
    }

    private void createStrategy(String name, String desc, String code, String tags, List<IndexParamBean> params, JLineSetting[] lineSettings) {
        // With any null value, nothing is written and the activity stays open.
        if (desc != null && tags != null && code != null && params != null && lineSettings != null) {
            Gson gson = new Gson();
            ConfigItem item = new ConfigItem();
            item.setKey("name");
            item.setValue(name);

            ConfigItem item2 = new ConfigItem();
            item2.setKey("desc");
            item2.setValue(desc);

            ConfigItem item3 = new ConfigItem();
            item3.setKey("tags");
            item3.setValue(tags);

            ConfigItem item4 = new ConfigItem();
            item4.setKey("content");
            item4.setValue(code);

            ConfigItem item5 = new ConfigItem();
            item5.setKey("params");
            item5.setValue(gson.toJson(params));

            ConfigItem item6 = new ConfigItem();
            item6.setKey("line_settings");
            item6.setValue(gson.toJson(lineSettings));

            ConfigItem item7 = new ConfigItem();
            item7.setKey("flags");
            item7.setValue("1");

            ConfigItem item8 = new ConfigItem();
            item8.setKey("sort");
            // The new indicator is placed after the current highest sort index, taken from the
            // main-chart list when tags contain "主图" and from the other list otherwise.
            int sort = KLineManager.getInstance().getSortMaxIndex(tags.contains("主图"));
            item8.setValue(sort + "");

            ModuleConfig configStrategy = ModuleConfig.getInstance("jan_strategy");
            // The section key is the indicator name itself. Unlike draft items, these items carry
            // no user.
            configStrategy.update(name, new ArrayList<>(Arrays.asList(item, item2, item3, item4, item5, item6, item7, item8)));

            //发布更新
            EventBus.getDefault().post(new TBChartIndexUpdateEvent());

            // The draft section is erased only after the published section is written, so a
            // restored draft disappears once it is published.
            configStrategy.erase(ModuleConfig.localTmpUser(), ModuleConfig.localTmpConfigSection(), configStrategy.getSectionKeys(ModuleConfig.localTmpConfigSection()), true);

            finish();
        }
    }

    /**
     * Reuses the stored items of this.section, so fields not set here keep their values. The sort
     * item is carried over unchanged, which keeps the indicator's position. Only desc is created
     * when missing.
     */
    private void editStrategy(String name, String desc, String code, String tags, List<IndexParamBean> params, JLineSetting[] lineSettings) {
        if (desc != null && tags != null && code != null && params != null && lineSettings != null) {
            Gson gson = new Gson();
            ModuleConfig configStrategy = ModuleConfig.getInstance("jan_strategy");
            ConfigItem item = configStrategy.getKeyItem(this.section, "name");
            item.setValue(name);

            ConfigItem item2 = configStrategy.getKeyItem(this.section, "desc");
            if (item2 == null) {
                item2 = new ConfigItem();
                item2.setKey("desc");
            }
            item2.setValue(desc);

            ConfigItem item3 = configStrategy.getKeyItem(this.section, "tags");
            item3.setValue(tags);

            ConfigItem item4 = configStrategy.getKeyItem(this.section, "content");
            item4.setValue(code);

            ConfigItem item5 = configStrategy.getKeyItem(this.section, "params");
            item5.setValue(gson.toJson(params));

            ConfigItem item6 = configStrategy.getKeyItem(this.section, "line_settings");
            item6.setValue(gson.toJson(lineSettings));

            ConfigItem item8 = configStrategy.getKeyItem(this.section, "sort");

            ConfigItem item7 = new ConfigItem();
            item7.setKey("flags");
            item7.setValue("1");

            // The items are written under the possibly new name before the old section is touched.
            // For example, renaming "MA2" to "MA3" writes section MA3 and then erases MA2.
            configStrategy.update(name, new ArrayList<>(Arrays.asList(item, item2, item3, item4, item5, item6, item7, item8)));

            // A case-only rename such as "ma2" to "MA2" compares equal here, so nothing is erased.
            if (!name.equalsIgnoreCase(this.section)) {
                configStrategy.erase(this.section, configStrategy.getSectionKeys(this.section), false);
            }
            configStrategy.erase(ModuleConfig.localTmpUser(), ModuleConfig.localTmpConfigSection(), configStrategy.getSectionKeys(ModuleConfig.localTmpConfigSection()), true);
            //发布更新
            EventBus.getDefault().post(new TBChartIndexUpdateEvent());

            finish();
        }
    }

    // 合法名称规则，最小长度要求
    public static boolean isValidWithMinLength(String name) {
        // The pattern accepts 1 to 32 characters. The first must be an uppercase letter, an
        // underscore or a CJK ideograph, and the rest may also be digits. "MA_5" passes, while
        // "5MA" and "ma" fail.
        if (name == null) {
            return false;
        }
        return name.matches("^[A-Z_\\u4e00-\\u9fa5][A-Z0-9_\\u4e00-\\u9fa5]{0,31}$");
    }


    /**
     * Uses the same pattern as isValidWithMinLength, except that lowercase letters are also
     * allowed.
     */
    public static boolean isDuplicate(String name) {
        if (name == null) {
            return false;
        }
        return name.matches("^[a-zA-Z_\\u4e00-\\u9fa5][a-zA-Z0-9_\\u4e00-\\u9fa5]{0,31}$");
    }

    private void backToEdit() {
        isInfoPage = false;
        mBinding.tvTitle.setText(getText(R.string.index_edit));
        mBinding.tvNext.setText(getText(R.string.chart_index_edit_next_step));
        // Each switch pushes another "edit" back-stack entry rather than popping the previous one.
        getSupportFragmentManager().beginTransaction().show(codeEditFragment).hide(infoEditFragment).addToBackStack("edit").commit();
    }

    private void toEditInfo() {
        // With no line settings yet, empty code is refused. Otherwise it compiles and calls itself
        // again, expecting getLineSettings to be non-null on the second pass so that it takes the
        // else branch.
        if (codeEditFragment.getLineSettings() == null) {
            if (codeEditFragment.getCodeContent().isEmpty()) {
                TBToast.show("请先输入源码");
                return;
            }
            codeEditFragment.startCompile(false);
            toEditInfo();
        } else {
            // The code is recompiled on every move to the info page, so saveStrategy's
            // isCompileSuccess check reflects the latest source.
            codeEditFragment.startCompile(false);
            mBinding.tvTitle.setText(getText(R.string.chart_index_edit_info_set));
            mBinding.tvNext.setText(getText(R.string.chart_index_edit_public));
            getSupportFragmentManager().beginTransaction().show(infoEditFragment).hide(codeEditFragment).addToBackStack("edit").commit();
        }
        isInfoPage = true;
    }

    private void saveDraft() {
        // With no source typed, the editor closes at once without a prompt, and any earlier draft
        // is left as it was.
        if (TextUtils.isEmpty(codeEditFragment.getCodeContent())) {
            finish();
            return;
        }
        TbAlertMessageDialogFragment alertMessageDialogFragment = TbAlertMessageDialogFragment.newInstance("提示", ResourceUtils.getString(R.string.chart_index_edit_save_tips), "取消", "保存");
        alertMessageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                alertMessageDialogFragment.dismiss();

                // Saving copies only the non-empty fields into the temp draft section, then
                // closes. Cancelling closes without saving.
                String name = infoEditFragment.getName();
                String desc = infoEditFragment.getDesc();
                String tags = infoEditFragment.getTags(false);
                String code = codeEditFragment.getCodeContent();
                List<IndexParamBean> params = codeEditFragment.getParamList();
                JLineSetting[] lineSettings = codeEditFragment.getLineSettings();
                ModuleConfig configStrategy = ModuleConfig.getInstance("jan_strategy");

                Gson gson = new Gson();

                List<ConfigItem> configItems = new ArrayList<>();
                if (!TextUtils.isEmpty(name)) {
                    ConfigItem item = new ConfigItem();
                    item.setKey("name");
                    item.setValue(name);
                    item.setUser(ModuleConfig.localTmpUser());
                    configItems.add(item);
                }

                if (!TextUtils.isEmpty(desc)) {
                    ConfigItem item2 = new ConfigItem();
                    item2.setKey("desc");
                    item2.setValue(desc);
                    item2.setUser(ModuleConfig.localTmpUser());
                    configItems.add(item2);
                }

                if (!TextUtils.isEmpty(tags)) {
                    ConfigItem item3 = new ConfigItem();
                    item3.setKey("tags");
                    item3.setValue(tags);
                    item3.setUser(ModuleConfig.localTmpUser());
                    configItems.add(item3);
                }

                if (!TextUtils.isEmpty(code)) {
                    ConfigItem item4 = new ConfigItem();
                    item4.setKey("content");
                    item4.setValue(code);
                    item4.setUser(ModuleConfig.localTmpUser());
                    configItems.add(item4);
                }

                // Gson renders a null list as the text "null", so this check passes even when
                // there are no params, and "null" is stored.
                if (!TextUtils.isEmpty(gson.toJson(params))) {
                    ConfigItem item5 = new ConfigItem();
                    item5.setKey("params");
                    item5.setValue(gson.toJson(params));
                    item5.setUser(ModuleConfig.localTmpUser());
                    configItems.add(item5);
                }

                if (!TextUtils.isEmpty(gson.toJson(lineSettings))) {
                    ConfigItem item6 = new ConfigItem();
                    item6.setKey("line_settings");
                    item6.setValue(gson.toJson(lineSettings));
                    item6.setUser(ModuleConfig.localTmpUser());
                    configItems.add(item6);
                }

                ConfigItem item7 = new ConfigItem();
                item7.setKey("flags");
                item7.setValue("1");
                item7.setUser(ModuleConfig.localTmpUser());
                configItems.add(item7);



                configStrategy.update(ModuleConfig.localTmpConfigSection(), configItems);

                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        alertMessageDialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
    }

    /**
     * The system back key always leads to the draft prompt, even from the info page, whereas the
     * on-screen back button first returns to the code page.
     */
    @Override
    public void onBackPressedSupport() {
        saveDraft();
    }
}
