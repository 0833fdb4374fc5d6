/*
 * Shows a read-only summary of one grid strategy. The strategy is the CondItem cached in CondMgr,
 * and the contract name comes from the "link" extra. initView picks labels and values by condition
 * type in three groups: "gridtb", the arbitrage-like types, and every other type treated as a
 * forward grid. It then fills loop mode, forced-close time and creation time from the shared
 * GridBaseParam. If the status carries a trigger-result JSON, it parses it to show traded volume,
 * profit, run time, stop text and loop count. The detail link opens GridSheetHistoryActivity,
 * passing the same name on.
 */
package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.cond.body.CondResultBody;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ActivityGridSheetDetailBinding;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridArbParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridSummaryField;
import com.garriro.cond.field.GridTbParam;
import com.garriro.cond.manager.CondOverManager;
import com.garriro.field.TradingAccountIdField;

import java.util.Objects;

public class GridSheetDetailActivity extends BaseTitleActivity {

    private static final String TAG = "grid Detail>";
    private TradingAccountIdField m_tid = null;
    private ActivityGridSheetDetailBinding mBinding;
    private CondItem mCondBean;
    private String mCodeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGridSheetDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("网格详情");
        hideProgressBar();
        hideRightSearchImag();
        m_tid = getIntent().getParcelableExtra("object");
        // The bean is shared through the CondMgr singleton, so whatever screen starts this
        // activity must cache it first; the next line dereferences it without a null check.
        mCondBean = CondMgr.getInstance().getCacheCondBean();
        // Every branch below downcasts this again, so the parameter class must match the condType
        // string or the cast throws.
        GridBaseParam condParam = (GridBaseParam) mCondBean.getCondParam();
        mCodeName = getIntent().getStringExtra("link");
        // When the extra is missing or empty, the layout's own text stays in place.
        if (!TextUtils.isEmpty(mCodeName)) {
            mBinding.tvOrderCode.setText(mCodeName);
        }
        mBinding.tvOrderVolume.setText(condParam.getVolume()+"");

        // The type string is compared with equals on the bean's value, so a null type would throw
        // here rather than fall to the forward-grid branch.
        if (mCondBean.getCondType().equals("gridtb")) {
            mBinding.ttOrderType.setText("总网格数：");
            mBinding.ttOrderPrice.setText("启动位置：");
            GridTbParam tbParam = (GridTbParam) condParam;
            ContractBean bean = tbParam.getCodeIdField().getBean();
            // The grid count is the size of the long grid-length list, and requireNonNull turns a
            // null list into an immediate exception. For example, 5 entries with side and
            // combination strings appended give "5," followed by those two strings.
            mBinding.tvOrderType.setText(Integer.toString(Objects.requireNonNull(tbParam.getLongGridLengths()).size()) + "," + mCondBean.getSideStr() + mCondBean.getCombStr());
            // The precision comes from the contract bean, falling back to 2 decimal digits when
            // the code field has no bean.
            mBinding.tvOrderPrice.setText(Utils.formatDouble(tbParam.getStartLine(), bean != null ? bean.getDecDigits() : 2));
        } else if (mCondBean.getCondType().equals("gridmovepos")
                || mCondBean.getCondType().equals("gridspread")
                || mCondBean.getCondType().equals("gridarb")) {
            mBinding.ttOrderType.setText("总网格数：");
            mBinding.ttOrderPrice.setText("启动位置：");
            GridArbParam arbParam = (GridArbParam) condParam;
            ContractBean bean = arbParam.getCodeIdField().getBean();
            // Arbitrage-like types count their grids from the open grid-length list instead of the
            // long one.
            mBinding.tvOrderType.setText(Integer.toString(Objects.requireNonNull(arbParam.getOpenGridLengths()).size()) + "," + mCondBean.getSideStr() + mCondBean.getCombStr());
            mBinding.tvOrderPrice.setText(Utils.formatDouble(arbParam.getStartLine(), bean != null ? bean.getDecDigits() : 2));
        } else {
            mBinding.ttOrderType.setText("首次委托：");
            mBinding.ttOrderPrice.setText("基准价格：");
            GridForwardParam forwardParam = (GridForwardParam) condParam;
            mBinding.tvOrderType.setText(CondEnum.condJudge2Desc(forwardParam.getTrigMode()) + "," + mCondBean.getSideStr() + mCondBean.getCombStr());
            mBinding.tvOrderPrice.setText(CondEnum.condJudge2Desc(forwardParam.getTrigMode()));
        }

        mBinding.tvOrderStrategy.setText(CondOverManager.condType2Desc(mCondBean.getCondType(), condParam));

        // Mode "f" means unlimited loops. Mode "g" shows its count only when the count is
        // positive: a length of 3 shows the custom label with 3. Any other mode, or "g" with 0,
        // leaves the field empty.
        if (condParam.getCycleBackMode().equals("f")) {
            mBinding.tvOrderLoop.setText("不限");
        } else if (condParam.getCycleBackMode().equals("g") && condParam.getCycleBackLength() > 0) {
            mBinding.tvOrderLoop.setText("自定义次数（" + condParam.getCycleBackLength() + ")");
        } else {
            mBinding.tvOrderLoop.setText("");
        }

        // The clear time is shown only when forced close is enabled and the time type is not "u".
        // Type "c" treats the length as an offset turned into a clock time. Other types divide
        // milliseconds into minutes, so 1800000 becomes 30.
        if (condParam.getForceCloseValid() && !condParam.getForceStopTimeType().equals("u")) {
            if (condParam.getForceStopTimeType().equals("c")) {
                mBinding.tvOrderClearTime.setText(DateUtils.offsetLongToTime(condParam.getForceStopTimeLength()));
            } else {
                mBinding.tvOrderClearTime.setText(CondEnum.timeFmt2Desc(condParam.getForceStopTimeType()) + condParam.getForceStopTimeLength() / 1000 / 60 + "分钟");
            }
        } else {
            mBinding.tvOrderClearTime.setText("-");
        }
        mBinding.tvOrderTime.setText(DateUtils.doLong2String(condParam.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // The trigger result is a JSON string. When it is empty, none of the result fields below
        // are set and the detail link is not made visible here.
        String triggerResult = mCondBean.getStatus().getTriggerResult();
        if (!TextUtils.isEmpty(triggerResult)) {
            CondResultBody condResultBody = JsonUtil.json2Object(triggerResult, CondResultBody.class );
            // A payload that fails to parse yields null and leaves the result section untouched.
            if (condResultBody != null) {
                if (condResultBody.get5123() != null && !TextUtils.isEmpty(condResultBody.get5123())) {
                    mBinding.tvTradeVolume.setText(condResultBody.get5123() + "手");
                } else {
                    mBinding.tvTradeVolume.setText("");
                }
                mBinding.tvTradeDetail.setVisibility(View.VISIBLE);
                // The raw string is displayed, and only its parsed value picks the colour: above 0
                // is red, exactly 0 the hint colour, and below 0 green.
                double temp = CondUtils.parseDouble(condResultBody.get5189());
                mBinding.tvWinLoss.setText(condResultBody.get5189());
                if (temp > 0) {
                    mBinding.tvWinLoss.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else if (temp == 0) {
                    mBinding.tvWinLoss.setTextColor(ResourceUtils.getColor(R.color.text_hint));
                } else {
                    mBinding.tvWinLoss.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }

                GridSummaryField summaryField = mCondBean.getGridSummary();
                // An over time of 0 marks a strategy that is still running, so elapsed time is
                // measured from creation to now. Otherwise the duration runs from creation to the
                // over time and the start–end clock times are added.
                if (summaryField.getOverTime() == 0) {
                    mBinding.tvTradeTimeLong.setText("已运行" + DateUtils.getTimeInterValStr(System.currentTimeMillis() - condParam.getCreateTime()));
                } else {
                    mBinding.tvTradeTimeLong.setText("运行" + DateUtils.getTimeInterValStr(summaryField.getOverTime() - condParam.getCreateTime()));
                    mBinding.tvTradeTime.setText("(" + DateUtils.doLong2String(condParam.getCreateTime(), "HH:mm:ss") + "-" + DateUtils.doLong2String(summaryField.getOverTime(), "HH:mm:ss") + ")");
                }

                mBinding.tvStop.setText(condResultBody.get8211());
                if (condResultBody.get8119() != null && !TextUtils.isEmpty(condResultBody.get8119())) {
                    mBinding.tvLoopTimes.setText(condResultBody.get8119() + "次");
                } else {
                    mBinding.tvLoopTimes.setText("");
                }
            }
        }

        // The code name goes out under "index", which the history screen stamps onto every record
        // it shows.
        mBinding.tvTradeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i(TAG, "跳转到详情");
                Intent intent = new Intent(GridSheetDetailActivity.this, GridSheetHistoryActivity.class);
                intent.putExtra("index", mCodeName);
                startActivity(intent);
            }
        });

    }

    @Override
    public void refreshData() {

    }
}
