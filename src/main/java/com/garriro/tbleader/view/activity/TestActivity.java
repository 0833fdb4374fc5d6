/*
 * A test screen that times replies arriving on the RxBus and runs sample option and market-data
 * requests. Button 1 resets the counters and stamps startTime and beginTime. Each
 * TickListTestResult then measures its delay from beginTime, sorts it into delay bands, tracks the
 * longest and shortest delay and counts error replies, restamping beginTime while a run is active.
 * A run ends at the 100th reply or on button 2, and either one computes an average over the whole
 * run. Button 3 writes option figures to tvTextInfo and dispatches contract-property and last-tick
 * messages, while a SearchContractInfoResult on the bus updates tvText.
 */
package com.garriro.tbleader.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.ActivityTestBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.network.response.TickListTestResult;
import com.garriro.tbleader.util.OptionAlgo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class TestActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The views are shared: tvText and tvTextInfo are written both by the timing run and by the
     * button 3 path, so whichever writes last is what shows.
     */
    private ActivityTestBinding binding;
    private Subscription mTickTestSubscription;
    private ArrayList<Long> codes;
    private String info;
    private boolean start;
    private int times;
    private int time5;
    private int time8;
    private int time3;
    /**
     * startTime marks when button 1 was pressed and is the base of the average; beginTime is
     * restamped per reply and is the base of each single delay.
     */
    private long startTime;
    private long stopTime;
    private long endTime;
    private long beginTime;
    /**
     * bigTime and smallTime hold the longest and shortest delays in ms; bigTime at 0 means no
     * delay has been recorded yet in this run.
     */
    private long bigTime;
    private long smallTime;
    private int errorTimes;
    private float midTime;
    private Subscription mSearchContractInfoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initCode();

        // Both subscriptions stay live until onDestroy, so replies that arrive while no run is
        // active still update the counters and labels.
        mTickTestSubscription = RxBus.getInstance()
                .toObservable(TickListTestResult.class)
                .subscribe(this::handlerTickTestSubscription);

        mSearchContractInfoResult = RxBus.getInstance()
                .toObservable(SearchContractInfoResult.class)
                .subscribe(this::handlerSearchContractResult);
    }

    /**
     * Reads index 0 of getTicks(), so it needs a non-empty tick list.
     */
    private void handlerTickTestSubscription2(TickListTestResult result) {

        Logger.i(">>>-=", "获取到数据");

        binding.tvTextError.setText( "ag2312.SHFE, LastPrice:" + result.getTicks().get(0));
    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Any code other than "Trade", or a reply without a bean, shows a failure toast and leaves
        // tvText unchanged.
        if (!result.getCode().equals("Trade")) {
            TBToast.show("获取合约信息失败");
            return;
        }
        ContractBean bean = result.getBean();
        if (bean == null) {
            TBToast.show("获取合约信息失败");
            return;
        }
        binding.tvText.setText( "ag2312.SHFE, BigPointValue:" + bean.getBigPointValue());
    }
    private void initCode() {
        codes = new ArrayList<>();
        codes.add(-4430485891207879851L);
        codes.add(-255324538840498557L);
        codes.add(-1220175433765303283L);
        codes.add( 207672198089869578L);
        codes.add(8020172613403035083L);
        codes.add(1905012880590371506L);
        codes.add(-2743917316478434013L);
        codes.add(6651462064972879253L);
        codes.add(8936144408173533304L);
        codes.add(5379710608301271113L);
        codes.add(-7068108971610291484L);
        codes.add(-1372074843820082574L);
        codes.add(-3056299148150532810L);
        codes.add(1211638197909070333L);
        codes.add(-35086056429851466L);
        codes.add(-8983285507050605926L);
        codes.add(5184150569554970733L);
        codes.add(-832401323735535390L);
        codes.add(961083029263310553L);
        codes.add(6530952624266489683L);
        codes.add(-2922690950646751820L);
        codes.add(-3137646913633414974L);
        codes.add(-4905428712715264761L);
        codes.add(6960286705275305285L);
        codes.add(3835880422372204858L);
        codes.add(-2711982140137022412L);
        codes.add(1054180379764810437L);
        codes.add(8333690547256998663L);
        codes.add(4366791454086558031L);
        codes.add(-7617229065238864479L);
        codes.add(1946293792602391014L);
        codes.add(6816688709880636191L);
        codes.add(1577344635726968708L);
        codes.add(420508545001761375L);
        codes.add(2064578127581518332L);
        codes.add(4279406326026840380L);
        codes.add(2435751996020505652L);
        codes.add(4199086355520902911L);
        codes.add(-3391442193488177947L);
        codes.add(2918388675786222172L);
        codes.add(468714262406476545L);
        codes.add(-6429428769516590632L);
        codes.add(-1076554853166950745L);
        codes.add(4101030166750807091L);
        codes.add(-6731717497224551188L);
        codes.add(547233572544238166L);
        codes.add(5851455043318602618L);
        codes.add(-6558909055098904305L);
        codes.add(9091444755601303698L);
        codes.add(6009313448164822720L);
        // All three buttons are routed to onClick, which tells them apart by view id.
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
    }

    private void getTickTest() {
        // Only stamps the time; the next delay is measured from this moment to the arrival of the
        // next reply.
        beginTime = System.currentTimeMillis();
    }

    private void handlerTickTestSubscription(TickListTestResult result) {

        Logger.i(">>>-=", "获取到数据");
        ++times;
        long now = System.currentTimeMillis();
        endTime = now;
        // The first reply of a run sets both extremes to its delay, because smallTime starts at 0
        // and the min check below would otherwise never move it.
        if( bigTime == 0 ){
            smallTime = bigTime = (now - beginTime);
            // The bands do not overlap: 800 ms and over counts toward time8, 500 to 799 toward
            // time5, 300 to 499 toward time3, and under 300 ms goes in no band. For example, a
            // delay of 650 ms adds one to time5.
            if (bigTime >= 800) {
                ++time8;
            }
            if (bigTime >= 500 && bigTime <800) {
                ++time5;
            }
            if (bigTime < 500 && bigTime >=300) {
                ++time3;
            }
        } else{
            long curs = (now - beginTime);
            if (curs >= 800) {
                ++time8;
            }
            if (curs >= 500 && curs <800) {
                 ++time5;
            }
            if (curs < 500 && curs >=300) {
                ++time3;
            }
            // Keeps the running extremes; with bigTime 700, smallTime 400 and a new delay of 900,
            // bigTime becomes 900 and smallTime stays 400.
            bigTime = (bigTime > curs) ? bigTime : curs;
            smallTime = (smallTime < curs) ? smallTime : curs;
        }
        // A reply with a non-empty message counts as an error, but its delay has already been
        // counted in the bands above.
        if( !TextUtils.isEmpty(result.getMsg()) ) {
            ++errorTimes;
            binding.tvTextError.setText("第"+times +"次请求发生异常：" + result.getMsg());
        }
        // Every reply from the 100th on recomputes the average and rewrites the band summary,
        // because times keeps growing past 100.
        if (times >= 100) {
            stopTime = System.currentTimeMillis();
            // The float conversion happens before the division, so the fraction is kept. For
            // example, 1050 ms over 100 replies gives 10.5.
            midTime = ((stopTime - startTime)*1.f) / times;
            // Clearing start stops the restamp below, so any later delay is measured from the last
            // stamp.
            start = false;
            binding.tvTextInfo.setText("耗时>800ms：" + time8 + " 次；耗时>500ms：" + time5 + "次；耗时>300ms：" + time3 + "次");
        }
        binding.tvText.setText( "共获取" + times  + "次，最长耗时：" + bigTime + "ms 最短耗时：" + smallTime
                + "ms 平均耗时：" + midTime + "ms 错误次数" + errorTimes);

        // While a run is active, restamp so that the next delay is measured from this reply.
        if (start) {
            getTickTest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing both subscriptions stops the handlers from writing to this activity's views
        // after it is destroyed.
        RxBus.getInstance().UnSubscribe(mTickTestSubscription);
        RxBus.getInstance().UnSubscribe(mSearchContractInfoResult);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_1:
               start = true;
               // All run statistics are reset, so nothing carries over from any earlier run.
               times = 0;
               time8 = time5 = time3 = 0;
               bigTime = smallTime = 0;
               errorTimes = 0;
               midTime = 0;
               startTime = System.currentTimeMillis();
               getTickTest();
                break;
            case R.id.btn_2:
               // Stopping early computes the average the same way as the 100th reply: total ms
               // since button 1 divided by the replies received.
               stopTime = System.currentTimeMillis();
               // no average without any finished request
               if (times > 0) {
                   midTime = ((stopTime - startTime)*1f) / times;
               }
               start =false;
                break;
            case R.id.btn_3:
                // doOptionsComplexTest runs first and writes tvTextInfo at once; the other two
                // only dispatch messages through MsgDispatcher.
                doOptionsComplexTest();
                getCodePropetyTest();
                getLastPriceTest();
                break;
            default:

        }

    }

    private void getCodePropetyTest() {
        // Asks with message MSG_PB_GET_CODE_PROP_SNAP for the properties of ag2312.SHFE. The same
        // Boolean instance is stored under both booleanTag and keyBoolean.
        List<String> contractcodes = new ArrayList<String>();
        contractcodes.add("ag2312.SHFE");
        Map<String, Object> map = new HashMap<>();
        map.put("codes", "Trade");
        map.put("tgt",contractcodes);
        Boolean flag = true;
        map.put("booleanTag",flag);
        Integer inttag = 1;
        map.put("INTENT_KEYflag",inttag);
        map.put("keyBoolean",flag);
        Logger.i("<><>","获取合约属性13");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, map);
    }

    private void getLastPriceTest() {
        Map<String, Object> map = new HashMap<>();
        // The hash code is passed as a decimal string, not as a number.
        map.put("hashCode","6441177781805799522");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, map);
    }

    /**
     * Returns the implied volatility that OptionAlgo computes for a European put with spot 5774,
     * option price 51, strike 4600, interestRate 5 and no dividend.
     */
    private double getImpliedVolTest() {
        double spotPrice = 5774;
        double optionPrice = 51;
        double strikePrice = 4600;
        double interestRate = 5;
        double dividend = 0;
        OptBaseBean.IOptionType ioptionType = OptBaseBean.IOptionType.OT_Put;
        OptBaseBean.IOptionStyle optionStyle = OptBaseBean.IOptionStyle.OS_European;
        double IV = OptionAlgo.ImpliedVolatility(optionPrice, strikePrice, spotPrice, interestRate, dividend, ioptionType, optionStyle);
        return IV;
    }

    private void doOptionsComplexTest() {

        double spotPrice = 5774;
        double optionPrice = 51;
        double strikePrice = 4600;
        double interestRate = 5;
        double dividend = 0;
        OptBaseBean.IOptionType ioptionType = OptBaseBean.IOptionType.OT_Put;
        OptBaseBean.IOptionStyle optionStyle = OptBaseBean.IOptionStyle.OS_European;
        double IV = OptionAlgo.ImpliedVolatility(optionPrice, strikePrice, spotPrice, interestRate, dividend, ioptionType, optionStyle);
        // reports is filled in by OptionsComplex, so its getters are read only after that call.
        OptionAlgo.OptComplexData reports = new OptionAlgo.OptComplexData();
        // The volatility just solved for is fed back in, so the figures are computed at the IV
        // implied by the price of 51; ret is shown as returned.
        int ret = OptionAlgo.OptionsComplex(3, optionPrice, strikePrice, spotPrice, interestRate, dividend, 0, IV, ioptionType, optionStyle, reports);
        // The displayed volatility is recomputed by getImpliedVolTest from the same inputs rather
        // than taken from IV, and this text replaces any band summary left in tvTextInfo by a
        // timing run.
        binding.tvTextInfo.setText(
                "隐含波动率：" + getImpliedVolTest() +

                "Ret:" + ret + ", OptPrice:" + reports.getOptPrice() +
                        ", Delta:$" + reports.getDelta() +
                        " ,  Gamma:" + reports.getGamma() +
                        ", Vega:" + reports.getVega() +
                        ", Theta:" + reports.getTheta() +
                        ",  Rho:" + reports.getRho());
    }

}
