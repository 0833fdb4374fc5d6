/*
 * Hosts an editor for chart indicator formula source, with a line-number gutter, a current-line
 * background and syntax coloring kept in step with the text. The text and parameter list are
 * loaded from the "jan_strategy" config section (or from setContent), and a TextWatcher drives
 * everything after that. On each change it posts a re-measure of logical line heights and, unless
 * a highlight pass is itself writing text back, recolors keywords, COLOR literals and comments.
 * Toolbar buttons and the bottom grid insert snippets, run undo or redo, or open the function
 * library, index library, color, icon and parameter dialogs, whose results come back through
 * onActivityResult or callbacks. startCompile sends the text and paramList to KLineManager and
 * records compileSuccess and lineSettings for callers. setCanEdit and setContent only take effect
 * if called before initView, which reads both once.
 */
package com.garriro.chart.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garriro.chart.R;
import com.garriro.chart.activity.KLineIndexFunctionLibraryActivity;
import com.garriro.chart.activity.KLineIndexLibraryActivity;
import com.garriro.chart.adapter.ChartIndexLineNumberAdapter;
import com.garriro.chart.adapter.ChartIndexToolsAdapter;
import com.garriro.chart.bean.ChartIndexToolsBean;
import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.bean.TBChartIndexDetail;
import com.garriro.chart.bean.TBChartIndexFunctionDetail;
import com.garriro.chart.constant.ChartColorConstant;
import com.garriro.chart.databinding.FragmentTbIndexCodeEditBinding;
import com.garriro.chart.dialog.KLineColorSetDialog;
import com.garriro.chart.dialog.KLineIndexEditCompileResultDialogFragment;
import com.garriro.chart.dialog.KLineIndexEditEmojiDialogFragment;
import com.garriro.chart.dialog.KLineIndexEditParamsDialogFragment;
import com.garriro.chart.manager.KLineManager;
import com.garriro.chart.utils.TBChartIndexEditTools;
import com.garriro.chart.widget.TBKLineIndexEditNestedScrollView;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jrunner.JLineSetting;
import com.garriro.jrunner.JParseResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public class TBIndexCodeEditFragment extends BaseContentFragment implements View.OnClickListener {

    /**
     * Config section name: taken from the "title" argument in onCreateView, then replaced by
     * whatever loadDraft receives.
     */
    private String section;

    /**
     * Fallback mode returned by getBackgroundMode when no "nightSetting" preference is stored.
     */
    private String isNight = "dark";

    private FragmentTbIndexCodeEditBinding mBinding;

    private ChartIndexLineNumberAdapter lineNumberAdapter;
    private ChartIndexToolsAdapter toolsAdapter;
    private TBChartIndexEditTools mPerformEdit;

    private List<IndexParamBean> paramList = new ArrayList<>();

    /**
     * Null until startCompile runs; set to an empty array on a failed compile and to the
     * compiler's settings on success.
     */
    private JLineSetting lineSettings[];
    //公式是否编译成功
    private boolean compileSuccess = false;

    //是否可以编辑
    private boolean canEdit = false;

    private String content = "";

    /**
     * Request codes that onActivityResult uses to tell the index library result from the function
     * library result.
     */
    private final int REQUEST_CODE_INDEX_LIBRARY = 0x01;

    private final int REQUEST_CODE_FUNCTION_LIBRARY = 0x02;

    private TextWatcher textWatcher;

    /**
     * These two strings are only keys into patternCache, not regular expressions; the comment
     * regexes are stored under them in setupHighlightData.
     */
    private final String SINGLE_COMMENT_PATTERN = "SINGLE_COMMENT_PATTERN";
    private final String MULTIPLE_COMMENT_PATTERN = "MULTIPLE_COMMENT_PATTERN";

    /**
     * Color given to every span that matches either comment pattern, independent of the day or
     * night theme.
     */
    private final int COMMENT_COLOR = 0xFF888888;

    /**
     * Set to true only while highlightKeywords writes its result back with setText. The watcher
     * fires again during that write, and this flag stops it from starting a second highlight pass.
     */
    private boolean changeHighlight = false;

    /**
     * When true, the next highlightKeywords pass styles the whole text and replaces it. When
     * false, the pass restyles only the line under the cursor. It is set before every programmatic
     * setText and cleared at the end of a completed pass.
     */
    private boolean updateContent = false;

    //函数关键字高亮颜色
    private int funcHighlightColor = R.color.function_highlight_color;
    //颜色值高亮的颜色
    private int colorHighlightColor = R.color.color_highlight_color;

    public static TBIndexCodeEditFragment newInstance(Bundle args) {
        TBIndexCodeEditFragment fragment = new TBIndexCodeEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes arguments were supplied through newInstance; the section read here is what
        // initView later hands to loadDraft.
        section = getArguments().getString("title");
        mBinding = FragmentTbIndexCodeEditBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.ivTipClose.setOnClickListener(this);
        mBinding.tvCompile.setOnClickListener(this);
        mBinding.tvParam.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);

        mBinding.ivFirst.setOnClickListener(this);
        mBinding.ivSecond.setOnClickListener(this);
        mBinding.ivThird.setOnClickListener(this);
        mBinding.ivFourth.setOnClickListener(this);
        mBinding.ivFifth.setOnClickListener(this);
        mBinding.tvSymbol1.setOnClickListener(this);
        mBinding.tvSymbol2.setOnClickListener(this);
        mBinding.tvSymbol3.setOnClickListener(this);
        mBinding.tvSymbol4.setOnClickListener(this);
        mBinding.tvSymbol5.setOnClickListener(this);
        mBinding.tvSymbol6.setOnClickListener(this);
        mBinding.tvSymbol7.setOnClickListener(this);
        mBinding.tvSymbol8.setOnClickListener(this);
        mBinding.tvSymbol9.setOnClickListener(this);

        mBinding.tvTips.setSelected(true);

        // 设置关键字高亮的颜色数据
        String theme = SharedPreferenceHelper.getString("nightSetting");
        if (TextUtils.isEmpty(theme) || theme.equals("night")) {
            funcHighlightColor = R.color.function_highlight_color_night;
            colorHighlightColor = R.color.color_highlight_color_night;
        }
        // Patterns must exist, the watcher must be attached and the gutter adapter must be created
        // before loadDraft sets text. That setText immediately triggers line measurement and
        // highlighting through the watcher.
        setupHighlightData();

        initLineNumberView();
        initCodeEdit();
        initBottomTools();
        loadDraft(section);
        // canEdit is read only here and in the watcher path, so a later setCanEdit call does not
        // re-enable the editor or show the tips and bottom bars.
        mBinding.codeEditor.setEnabled(canEdit);
        mBinding.codeEditor.setTextIsSelectable(canEdit);
        mBinding.llTips.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mBinding.llBottom.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // Passes the horizontal scroll offset to the current-line background so its highlight band
        // scrolls with the text.
        mBinding.nsvContent.setOnScrollChangeListener(new TBKLineIndexEditNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScroll(int l, int t) {
                mBinding.currentLineBackgroundView.setOffset(l);
                mBinding.currentLineBackgroundView.invalidate();
            }
        });
    }

    /**
     * Reads "content" and "params" from the named config section. Each getValue pair carries a
     * found flag first and the value second, and a missing key leaves that part unchanged.
     * Parameters are parsed from JSON into IndexParamBean objects and each one is normalised with
     * repairData. With an empty section, the text stored by setContent is used instead.
     * updateContent is raised before each setText so the triggered highlight pass styles the whole
     * text.
     */
    public void loadDraft(String section) {
        this.section = section;
        if (!TextUtils.isEmpty(section)) {
            ModuleConfig moduleConfig = ModuleConfig.getInstance("jan_strategy");
            Pair<Boolean, String> values = moduleConfig.getValue(section, "content", "");
            if (values.getFirst()) {
                updateContent = true;
                mBinding.codeEditor.setText(values.getSecond());
            }
            values = moduleConfig.getValue(section, "params", "");
            if (values.getFirst()) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<IndexParamBean>>() {
                }.getType();
                paramList = gson.fromJson(values.getSecond(), type);
                for (IndexParamBean indexParamBean : paramList) {
                    indexParamBean.repairData();
                }
            }
        } else {
            updateContent = true;
            mBinding.codeEditor.setText(content);
        }
    }

    /**
     * The adapter starts empty and is filled with per-line heights by the watcher's posted
     * runnable.
     */
    private void initLineNumberView() {
        lineNumberAdapter = new ChartIndexLineNumberAdapter(new ArrayList<>());
        mBinding.rvLineNumber.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvLineNumber.setAdapter(lineNumberAdapter);
    }

    private void initCodeEdit() {
        // Undo and redo history is kept by TBChartIndexEditTools, which is bound to the same
        // editor.
        mPerformEdit = new TBChartIndexEditTools(mBinding.codeEditor);
        mBinding.codeEditor.setMovementMethod(ScrollingMovementMethod.getInstance());
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Line heights are measured in a posted runnable because the Layout may not
                // reflect the new text yet inside onTextChanged. The runnable also runs during
                // highlight write-backs, so the gutter follows every text change. The background
                // view gets heights only when editing, matching updateCurrentLine, which reports
                // -1 otherwise.
                mBinding.codeEditor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.codeEditor.getLayout() != null) {
                            List<Integer> lineHeights = calculateLineHeights(mBinding.codeEditor);
                            lineNumberAdapter.setList(lineHeights);
                            if (canEdit) {
                                mBinding.currentLineBackgroundView.setLineHeights(lineHeights);
                                mBinding.currentLineBackgroundView.invalidate();
                            }
                        }
                    }
                });
                // Skipped while highlightKeywords is replacing the text, which would otherwise
                // recurse through this watcher.
                if (!changeHighlight) {
                    updateCurrentLine();
                    highlightKeywords(mBinding.codeEditor, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // The background view reads line geometry from the editor itself, so it must be bound
        // before any text arrives.
        mBinding.currentLineBackgroundView.setCodeEditor(mBinding.codeEditor);

        // 设置行间距
        mBinding.codeEditor.setLineSpacing(3, 1.0f);
        mBinding.codeEditor.addTextChangedListener(textWatcher);

        // 添加焦点监听器
        mBinding.codeEditor.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 获得焦点时隐藏工具栏
                mBinding.llTools.setVisibility(View.GONE);
                updateCurrentLine();
            }
        });

        // 监听编辑框的触摸事件，更新当前行
        mBinding.codeEditor.setOnTouchListener((v, event) -> {
            // Posted so the selection has been moved by the touch before the line is computed;
            // returning false lets the editor handle the touch normally.
            mBinding.codeEditor.post(new Runnable() {
                @Override
                public void run() {
                    updateCurrentLine();
                }
            });
            return false;
        });

        // 添加键盘事件监听，松开上下方向键时更新当前行
        mBinding.codeEditor.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    updateCurrentLine();
                }
            }
            return false;
        });
    }

    /**
     * Builds the six tool entries with icons for the current mode. Clicks are dispatched by
     * comparing the item title with the same string resources, so titles and actions stay paired
     * only while those strings differ from each other.
     */
    private void initBottomTools() {
        List<ChartIndexToolsBean> tools = new ArrayList<>();
        if (getBackgroundMode().equalsIgnoreCase("dark")) {
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_back), R.drawable.chart_index_previous_night));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_next), R.drawable.chart_index_next_night));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_fx), R.drawable.chart_index_fx_night));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_library), R.drawable.chart_index_library_night));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_color), R.drawable.chart_index_color_night));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_image), R.drawable.chart_index_image_night));
        } else {
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_back), R.drawable.chart_index_previous));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_next), R.drawable.chart_index_next));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_fx), R.drawable.chart_index_fx));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_library), R.drawable.chart_index_library));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_color), R.drawable.chart_index_color));
            tools.add(new ChartIndexToolsBean(getString(R.string.kline_index_image), R.drawable.chart_index_image));
        }
        toolsAdapter = new ChartIndexToolsAdapter(tools, new ChartIndexToolsAdapter.OnClickListener() {
            @Override
            public void onItemClicked(ChartIndexToolsBean bean) {
                if (bean.title.equals(getString(R.string.kline_index_back))) {
                    undo();
                } else if (bean.title.equals(getString(R.string.kline_index_next))) {
                    redo();
                } else if (bean.title.equals(getString(R.string.kline_index_fx))) {
                    showFunctionLibrary();
                } else if (bean.title.equals(getString(R.string.kline_index_library))) {
                    showIndexLibrary();
                } else if (bean.title.equals(getString(R.string.kline_index_color))) {
                    showColorDialog();
                } else if (bean.title.equals(getString(R.string.kline_index_image))) {
                    showEmojiDialog();
                }
            }
        });
        // Five columns, so the sixth tool wraps to a second row.
        mBinding.rvTable.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mBinding.rvTable.setAdapter(toolsAdapter);
    }

    /**
     * Returns "dark" for a "night" preference, "white" for any other stored value, and the field
     * default "dark" when nothing is stored.
     */
    private String getBackgroundMode() {
        String isNight = this.isNight;
        String theme = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(theme)) {
            isNight = theme.equals("night")? "dark" : "white";
        }
        return isNight;
    }

    /**
     * Computes the logical line under the cursor, or -1 when editing is off. Both the gutter and
     * the background view receive the same index. highlightKeywords later reads that index back
     * from the background view to find which line to restyle.
     */
    private void updateCurrentLine() {
        int cursorPosition = mBinding.codeEditor.getSelectionStart();
        int currentLine = -1;
        if (canEdit) {
            currentLine = getLogicalLineNumber(mBinding.codeEditor, cursorPosition);
        }
        lineNumberAdapter.setCurrentLine(currentLine);
        mBinding.currentLineBackgroundView.setCurrentLine(currentLine);
        mBinding.currentLineBackgroundView.invalidate();
    }

    /**
     * 计算每一行的高度
     * @param editText
     * @return
     */
    private List<Integer> calculateLineHeights(EditText editText) {
        List<Integer> lineHeights = new ArrayList<>();
        Layout layout = editText.getLayout();
        if (layout == null) {
            return lineHeights;  // 如果 layout 为空，直接返回空列表
        }

        // Produces one height per logical line, that is, per '\n' plus one, so the list lines up
        // with the line-number gutter. Each height spans from the top of the first wrapped row to
        // the bottom of the last. Example: "a\n" gives two entries, one for "a" and one for the
        // empty line after the newline, which comes from the i == length pass.
        String text = editText.getText().toString();
        int start = 0;

        // 遍历每一个字符，找到逻辑换行符 '\n' 作为一行的开始
        for (int i = 0; i <= text.length(); i++) {
            // 遇到 '\n' 或者文本末尾时，处理当前逻辑行
            if (i == text.length() || text.charAt(i) == '\n') {
                int startLine = layout.getLineForOffset(start);
                // At a newline, getLineForOffset(i) is the row holding that newline, which is the
                // last row of the current logical line.
                int endLine = (i == text.length()) ? (layout.getLineCount() - 1) : layout.getLineForOffset(i);

                // 计算该逻辑行所有物理行的总高度
                int top = layout.getLineTop(startLine);
                int bottom = layout.getLineBottom(endLine);
                int totalHeight = bottom - top;

                lineHeights.add(totalHeight);  // 将该逻辑行的总高度存储到列表中

                start = i + 1;  // 更新下一行的起始位置
            }
        }
        return lineHeights;
    }

    /**
     * Holds one case-insensitive pattern per keyword, keyed by the keyword, plus the color and
     * comment patterns under their fixed keys.
     */
    private final Map<String, Pattern> patternCache = new HashMap<>();

    private List<String> keywords = new ArrayList<>();

    /**
     * Keywords are the section names of the "jan_function" config. A keyword matches only when it
     * is preceded by start of text, whitespace or one of the listed punctuation characters, and
     * followed likewise. For example, MA matches in "X:=MA(C,5)" but not inside "EMAX".
     */
    private void setupHighlightData() {
        keywords = ModuleConfig.getInstance("jan_function").getSections();
        for (String keyword : keywords) {
            String escapedKeyword = Pattern.quote(keyword);
            String patternString = "(?<=(^|[\\s" + Pattern.quote(".,;:!?()[]{}+-*/=<>\\|~`@#$%^&_") + "]))" +
                    "(" + escapedKeyword + ")(?=($|[\\s" + Pattern.quote(".,;:!?()[]{}+-*/=<>\\|~`@#$%^&_") + "]))";
            Pattern pattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
            patternCache.put(keyword, pattern);
        }
        // Matches "COLOR" in upper case followed by exactly six hex digits, with punctuation,
        // whitespace or a text edge on both sides. For example, "COLOR12AB34;" matches, while
        // "COLOR12AB345" does not. This is the form showColorDialog inserts.
        String colorPattern = "(?<=^|[\\s\\p{Punct}])COLOR([0-9A-Fa-f]{6})(?=[\\s\\p{Punct}]|$)";
        patternCache.put("COLOR_PATTERN",
                Pattern.compile(colorPattern));
        patternCache.put(SINGLE_COMMENT_PATTERN, Pattern.compile("//.*"));
        patternCache.put(MULTIPLE_COMMENT_PATTERN, Pattern.compile("/\\*[\\s\\S]*?\\*/"));
    }

    /**
     * 关键字高亮显示
     * @param editText
     * @param isNight
     */
    private void highlightKeywords(EditText editText, boolean isNight) {
        // content is the live Editable and text is its string copy. split drops trailing empty
        // strings, so "a\n" yields one line. With the cursor after that final newline the current
        // line (1) is out of range, and an editable pass returns without changes.
        Spannable content = mBinding.codeEditor.getText();
        String text = editText.getText().toString();
        String[] lines = text.split("\n");
        String currentText = "";
        int prefix = 0, suffix = 0;
        int currentLine = mBinding.currentLineBackgroundView.getCurrentLine();
        if (currentLine >= 0 && currentLine < lines.length) {
            // The newline is kept on the current line's text when one follows it, so replacing
            // prefix..suffix later covers the line terminator too.
            currentText = lines[currentLine] + (currentLine < lines.length - 1 || text.endsWith("\n") ? "\n" : "");
            for (int i = 0; i < content.length(); i++) {
                if (content.charAt(i) == '\n' && currentLine > 0) {
                    currentLine--;
                }
                // 如果行数为0，表示此时当前行的起始字符位置
                if (currentLine == 0) {
                    prefix = i;
                    if (mBinding.currentLineBackgroundView.getCurrentLine() > 0) {
                        prefix++;
                    }
                    suffix = prefix + currentText.length();
                    break;
                }
            }
        } else if (!canEdit) {
            // 获取文字，用于高亮
            prefix = 0;
            suffix = content.length();
            currentText = content.toString();
        }
        // An early return here leaves updateContent untouched, so a pending full-text request
        // carries over to the next pass.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(currentText)) {
            return;
        }
        // 创建 SpannableStringBuilder，它允许修改和设置样式
        SpannableStringBuilder builder = new SpannableStringBuilder(updateContent? content : currentText);
        int selectionStart = mBinding.codeEditor.getSelectionStart();
        int selectionEnd = mBinding.codeEditor.getSelectionEnd();
        // Save cursor position safely
        selectionStart = (selectionStart >= 0) ? selectionStart : 0;
        selectionEnd = (selectionEnd >= selectionStart) ? selectionEnd : selectionStart;

        // Every keyword pattern is run on every pass, so the cost grows with the number of
        // configured functions times the length of the styled text.
        for (String keyword : keywords) {
            Pattern pattern = patternCache.get(keyword);
            if (pattern == null) continue;
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(funcHighlightColor));
                builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        Pattern pattern = patternCache.get("COLOR_PATTERN");
        if (pattern != null) {
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                try {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(colorHighlightColor));
                    builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Single-line comments
        pattern = patternCache.get(SINGLE_COMMENT_PATTERN);
        if (pattern != null) {
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                try {
                    ForegroundColorSpan commentSpan = new ForegroundColorSpan(COMMENT_COLOR);
                    builder.setSpan(commentSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Multi-line comments
        pattern = patternCache.get(MULTIPLE_COMMENT_PATTERN);
        if (pattern != null) {
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                try {
                    ForegroundColorSpan commentSpan = new ForegroundColorSpan(COMMENT_COLOR);
                    builder.setSpan(commentSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The guard must be raised before setText, since setText triggers the watcher
        // synchronously.
        changeHighlight = true; // 标志开始更新富文本
        if (updateContent) {
            mBinding.codeEditor.setText(builder);
        } else {
            // suffix can exceed the text length when the line's trailing "\n" was added, so it is
            // clamped before the replace.
            int end = (suffix > content.length()) ? content.length() : suffix;
            // Rebuilds the full text from a copy with only the current line swapped for its
            // freshly styled version, so other lines keep their existing spans.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            spannableStringBuilder.replace(prefix, end, builder);
            mBinding.codeEditor.setText(spannableStringBuilder);
        }

        // 恢复光标位置
        int safeSelectionStart = Math.min(selectionStart, content.length());
        int safeSelectionEnd = Math.min(selectionEnd, content.length());
        mBinding.codeEditor.setSelection(safeSelectionStart, safeSelectionEnd);
        updateContent = false;
        changeHighlight = false; // 更新结束
    }

    /**
     * Returns up to radius characters on each side of the cursor, clipped at the text edges.
     * Example: with radius 3 and the cursor at 5 in a 7-character text, it joins 2..5 and 5..7 for
     * 5 characters. It returns "" when there is no cursor.
     */
    public String getTextAroundCursor(EditText editText, int radius) {
        int cursorPosition = editText.getSelectionStart();
        if (cursorPosition < 0) {
            return ""; // 光标无效
        }

        Spannable text = editText.getText();
        int startIndex = Math.max(0, cursorPosition - radius); // 左侧文本起点
        int endIndex = Math.min(text.length(), cursorPosition + radius); // 右侧文本终点

        String leftText = text.subSequence(startIndex, cursorPosition).toString();
        String rightText = text.subSequence(cursorPosition, endIndex).toString();

        return leftText + rightText;
    }

    /**
     * Decides whether the character at position can bound a word. An index before the text counts
     * as a boundary only for the start side, and an index past the end only for the end side.
     * Otherwise the character must be whitespace or appear in delimiters.
     */
    private static boolean isBoundaryValid(String text, int position, boolean isStart, String delimiters) {
        if (position < 0) {
            return isStart;
        }
        if (position >= text.length()) {
            return !isStart;
        }

        char ch = text.charAt(position);
        if (Character.isWhitespace(ch)) {
            return true;
        }

        return delimiters.indexOf(ch) >= 0;
    }

    private int getLogicalLineNumber(EditText editText, int cursorPosition) {
        String text = editText.getText().toString();
        int logicalLine = 0;

        // 遍历到光标位置，统计逻辑行（根据 '\n' 计数）
        for (int i = 0; i < cursorPosition; i++) {
            if (text.charAt(i) == '\n') {
                logicalLine++;
            }
        }

        return logicalLine;
    }

    private void undo() {
        if (mPerformEdit != null) {
            mPerformEdit.undo();
        }
    }

    private void redo() {
        if (mPerformEdit != null) {
            mPerformEdit.redo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The index library returns a JSON TBChartIndexDetail in the "object" extra. Its params
        // JSON replaces paramList, and its content replaces the editor text with a full
        // re-highlight. The cursor is then moved to the end and focus requested, and focus hides
        // the tools panel. A parse failure is caught and printed, and earlier state is left as it
        // was.
        if (requestCode == REQUEST_CODE_INDEX_LIBRARY && resultCode == Activity.RESULT_OK && data != null) {
            String str = data.getStringExtra("object");
            try {
                Gson gson = new Gson();
                //解析
                Type type = new TypeToken<TBChartIndexDetail>() {
                }.getType();
                TBChartIndexDetail detail = gson.fromJson(str, type);
                if (detail != null) {
                    type = new TypeToken<List<IndexParamBean>>() {
                    }.getType();
                    paramList = gson.fromJson(detail.getParams(), type);
                    for (IndexParamBean indexParamBean : paramList) {
                        indexParamBean.repairData();
                    }
                    updateContent = true;
                    mBinding.codeEditor.setText(detail.getContent());
                    mBinding.codeEditor.setSelection(mBinding.codeEditor.getText().length());
                    mBinding.codeEditor.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE_FUNCTION_LIBRARY && resultCode == Activity.RESULT_OK && data != null) {
            // A chosen function's section name is inserted at the cursor like any typed text, so
            // the watcher highlights it.
            String str = data.getStringExtra("object");
            try {
                Gson gson = new Gson();
                //解析
                Type type = new TypeToken<TBChartIndexFunctionDetail>() {
                }.getType();
                TBChartIndexFunctionDetail detail = gson.fromJson(str, type);
                if (detail != null) {
                    insertText(detail.getSection());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These accessors return the live list, array and editor rather than copies, so callers share
     * state with this fragment.
     */
    public List<IndexParamBean> getParamList() {
        return paramList;
    }

    public JLineSetting[] getLineSettings() {
        return lineSettings;
    }

    public String getCodeContent() {
        return mBinding.codeEditor.getText().toString();
    }

    public EditText getEditText() {
        return mBinding.codeEditor;
    }

    /**
     * Only stores the text; it is shown by loadDraft, and only when the section is empty.
     */
    public void setContent(String content) {
        this.updateContent = true;
        this.content = content;
    }

    public boolean isCompileSuccess() {
        return compileSuccess;
    }

    /**
     * Must be called before initView runs to affect the editor's enabled state and visible bars.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * A non-empty status note means the compile failed: lineSettings becomes empty and
     * compileSuccess false. The note is shown in a dialog, with the error number blanked when it
     * is -1, or as a toast. On success, lineSettings is replaced only when the compiler returns
     * settings, so a null result keeps the previous array.
     */
    public void startCompile(boolean showDialog) {
        mBinding.codeEditor.clearFocus();
        // 获取 InputMethodManager
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 调用 hideSoftInputFromWindow() 方法隐藏键盘
        imm.hideSoftInputFromWindow(mBinding.codeEditor.getWindowToken(), 0);
        JParseResult result = KLineManager.getInstance().startCompile(getCodeContent(), paramList);
        if (!TextUtils.isEmpty(result.getResultStatus().getNote())) {
            lineSettings = new JLineSetting[0];
            compileSuccess = false;
            if (showDialog) {
                String no = result.getResultStatus().getNo() + "";
                if (result.getResultStatus().getNo() == -1) {
                    no = "";
                }
                showCompileErrorDialog(no, result.getResultStatus().getNote());
            } else {
                TBToast.show(result.getResultStatus().getNote());
            }
        } else {
            TBToast.show("源代码编译通过！");
            compileSuccess = true;
            if (result.getLineSettings() != null) {
                lineSettings = result.getLineSettings();
            }
        }
    }

    /**
     * Inserts at the selection start, or at the beginning when there is no cursor; any selected
     * text is kept, not replaced.
     */
    private void insertText(String section) {
        int cursorPosition = mBinding.codeEditor.getSelectionStart();
        if (cursorPosition < 0) {
            mBinding.codeEditor.getText().insert(0, section);
        } else {
            mBinding.codeEditor.getText().insert(cursorPosition, section);
        }
    }


    /**
     * The dialog's save callback replaces the whole list reference, which the next startCompile
     * then uses.
     */
    private void showParamListDialog() {
        KLineIndexEditParamsDialogFragment.newInstance(paramList, new KLineIndexEditParamsDialogFragment.OnSaveLister() {
            @Override
            public void onSave(List<IndexParamBean> list) {
                paramList = list;
            }
        }).show(_mActivity.getSupportFragmentManager(), "KLineIndexEditParamsDialogFragment");
    }

    /**
     * Focus is cleared first because regaining focus hides the panel, as handled by the focus
     * listener in initCodeEdit.
     */
    private void showOrHideMore() {
        mBinding.codeEditor.clearFocus();
        // 获取 InputMethodManager
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 调用 hideSoftInputFromWindow() 方法隐藏键盘
        imm.hideSoftInputFromWindow(mBinding.codeEditor.getWindowToken(), 0);
        if (mBinding.llTools.getVisibility() == View.VISIBLE) {
            mBinding.llTools.setVisibility(View.GONE);
        } else {
            mBinding.llTools.setVisibility(View.VISIBLE);
        }
    }

    private void showIndexLibrary() {
        Intent intent = new Intent(getContext(), KLineIndexLibraryActivity.class);
        // Tells the library screen whether the editor is currently empty.
        intent.putExtra("keyBoolean", TextUtils.isEmpty(mBinding.codeEditor.getText()));
        startActivityForResult(intent, REQUEST_CODE_INDEX_LIBRARY);
    }

    private void showFunctionLibrary() {
        startActivityForResult(new Intent(getContext(), KLineIndexFunctionLibraryActivity.class), REQUEST_CODE_FUNCTION_LIBRARY);
    }

    /**
     * The listener is attached after show because it is called only on a later user choice. Dark
     * colors are used when the preference is empty or "night", matching initView. The chosen color
     * is masked to its low 24 bits and written as six upper-case hex digits. For example,
     * 0xFF12AB34 becomes "COLOR12AB34", which COLOR_PATTERN highlights.
     */
    private void showColorDialog() {
        KLineColorSetDialog dialog = KLineColorSetDialog.newInstance();
        dialog.show(_mActivity.getSupportFragmentManager(), "KLineColorSetDialog");
        dialog.listener = new KLineColorSetDialog.KLineColorSetDialogListener() {
            @Override
            public void colorSelected(int colorIndex) {
                Map<Integer, Integer> chartColor = ChartColorConstant.lightChartColor;
                String theme = SharedPreferenceHelper.getString("nightSetting");
                if (TextUtils.isEmpty(theme) || theme.equals("night")) {
                    chartColor = ChartColorConstant.darkChartColor;
                }
                // Guards both an index past the map size and a missing entry for that index.
                if (colorIndex < chartColor.size() && chartColor.get(colorIndex) != null) {
                    String colorString = String.format("%06X", (0xFFFFFF & chartColor.get(colorIndex)));
                    insertText("COLOR" + colorString);
                }
            }
        };
    }

    private void showEmojiDialog() {
        KLineIndexEditEmojiDialogFragment.newInstance(new KLineIndexEditEmojiDialogFragment.OnClickLister() {
            @Override
            public void onItemClick(int position) {
                // Icon positions are 0-based while the inserted token is 1-based, so position 0
                // inserts 'ICO1'.
                insertText(String.format("'ICO%d'", position + 1));
            }
        }).show(_mActivity.getSupportFragmentManager(), "KLineIndexEditEmojiDialogFragment");
    }

    private void showCompileErrorDialog(String no, String note) {
        KLineIndexEditCompileResultDialogFragment.newInstance(no, note).show(_mActivity.getSupportFragmentManager(), "KLineIndexEditCompileResultDialogFragment");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The icon row duplicates the bottom tool grid's undo, redo and library actions, and the
        // symbol buttons insert formula operators at the cursor.
        if (id == R.id.iv_tip_close) {
            mBinding.llTips.setVisibility(View.GONE);
        } else if (id == R.id.tv_compile) {
            startCompile(true);
        } else if (id == R.id.tv_param) {
            showParamListDialog();
        } else if (id == R.id.iv_more) {
            showOrHideMore();
        } else if (id == R.id.iv_first) {
            undo();
        } else if (id == R.id.iv_second) {
            redo();
        } else if (id == R.id.iv_third) {
            showFunctionLibrary();
        } else if (id == R.id.iv_fourth) {
            showIndexLibrary();
        } else if (id == R.id.iv_fifth) {
            showColorDialog();
        } else if (id == R.id.tv_symbol_1) {
            insertText(":=");
        } else if (id == R.id.tv_symbol_2) {
            insertText(":");
        } else if (id == R.id.tv_symbol_3) {
            insertText(",");
        } else if (id == R.id.tv_symbol_4) {
            insertText(";");
        } else if (id == R.id.tv_symbol_5) {
            insertText("(");
        } else if (id == R.id.tv_symbol_6) {
            insertText(")");
        } else if (id == R.id.tv_symbol_7) {
            insertText(">");
        } else if (id == R.id.tv_symbol_8) {
            insertText("<");
        } else if (id == R.id.tv_symbol_9) {
            insertText("=");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the highlighted line after returning from a library activity or dialog, where
        // the cursor may have moved.
        updateCurrentLine();
    }

}
