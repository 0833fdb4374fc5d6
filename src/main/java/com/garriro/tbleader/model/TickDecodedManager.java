/*
 * Receives decoded quote results, attaches each tick to its contract in the result's member list,
 * keeps the tick list as the shared current ticks, and posts a typed event chosen by the result's
 * tick type. A lazily created singleton holds this state, so every caller sees the list set by the
 * last setPBTickList or setTicks call. Type 0 is posted on EventBus and types 1 to 7 on RxBus. The
 * list events carry a page flag that is true when the result has a non-empty page string.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.model.bean.AutoAddDecodedTickList;
import com.garriro.tbleader.model.bean.DecodedOptFilterTickList;
import com.garriro.tbleader.model.bean.DecodedRadarTickList;
import com.garriro.tbleader.model.bean.DecodedTickList;
import com.garriro.tbleader.model.bean.OptionDecodedTickList;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PlateIndexTickResult;
import com.garriro.tbleader.network.response.TickListResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 解析行情基础数据
 */
public class TickDecodedManager {
    private static final String TAG = "TickManager>>";
    /**
     * The field takes the result's own list by reference on each successful setPBTickList, so
     * getTicks returns the list held by the last result.
     */
    private List<TickBean> mTicks = new ArrayList<>();

    /**
     * Members of the last non-empty result. setTick is called on these same objects, so the beans
     * inside the result are changed as well.
     */
    private List<ContractBean> mNameList;

    /**
     * 接受行情pb数据 赋值给tick
     */
    public void setPBTickList(TickListResult result) {
        // With no members nothing is attached, mTicks keeps its old list, and no event is posted.
        if (result.getMemberBeans() == null || result.getMemberBeans().size() == 0) {
            Logger.e(TAG, "获取成分失败");
        } else {
            mNameList = result.getMemberBeans();
            int size = mNameList.size();
            int tickSize = result.getTickBeans().size();
            // When the counts are equal, pairing is by position: member i gets tick i, and ids are
            // not checked.
            if (size == tickSize) {//有可能出现 少数symbol 返回slice 到 m_ticks[]
                for (int i = 0; i < size; i++) {
                    mNameList.get(i).setTick(result.getTickBeans().get(i));
                }
            } else {
                // Otherwise both lists are walked in order, so ticks must come in member order. A
                // member whose id equals the hash code of the next unused tick takes it and moves
                // the cursor on. A member that does not match gets a TickBean(-1L) placeholder and
                // the cursor stays put. Example: members A, B, C with ticks for A and C give A its
                // tick, B a placeholder and C its tick. Once the ticks run out, the loop stops and
                // the remaining members keep their previous tick.
                int tickIndex = 0;
                for (int i = 0; i < size; i++) {
                    if (tickIndex < tickSize) {
                        if (mNameList.get(i).getId() == result.getTickBeans().get(tickIndex).getHashCode()) {
                            mNameList.get(i).setTick(result.getTickBeans().get(tickIndex));
                            tickIndex++;
                        } else {
                            mNameList.get(i).setTick(new TickBean(-1L));
                        }
                    } else {
                        break;
                    }
                }
            }
            mTicks = result.getTickBeans();
            // A tick type outside 0 to 7 posts nothing, even though mTicks has already been
            // replaced.
            switch (result.getTickType()){
                case 0://自选
                    AutoAddDecodedTickList autoAddDecodedTickList = new AutoAddDecodedTickList(mTicks);
                    EventBus.getDefault().post(autoAddDecodedTickList);
                    break;
                case 1:
                case 2:
                    DecodedTickList decodedTickList = new DecodedTickList(mTicks);
                    // TextUtils.isEmpty counts null as empty, so a missing page also gives false.
                    // Cases 4 to 7 repeat this rule.
                    if(!TextUtils.isEmpty(result.getPage())){
                        decodedTickList.setPage(true);
                    }else {
                        decodedTickList.setPage(false);
                    }
                    RxBus.getInstance().post(decodedTickList);
                    break;
                case 3://板块行情
                    if (mTicks.isEmpty()) {
                        break;
                    }
                    PlateIndexTickResult plateIndexTickResult = new PlateIndexTickResult();
                    // Only the first tick is posted for this type, and nothing when there is none.
                    plateIndexTickResult.setBean(mTicks.get(0));
                    RxBus.getInstance().post(plateIndexTickResult);
                    break;
                case 4://期权行情
                    OptionDecodedTickList optionDecodedTickList = new OptionDecodedTickList(mTicks);
                    if(!TextUtils.isEmpty(result.getPage())){
                        optionDecodedTickList.setPage(true);
                    }else {
                        optionDecodedTickList.setPage(false);
                    }
                    RxBus.getInstance().post(optionDecodedTickList);
                    break;
                case 5://实时雷达图
                    DecodedRadarTickList decodedRadarTickList = new DecodedRadarTickList(mTicks);
                    if(!TextUtils.isEmpty(result.getPage())){
                        decodedRadarTickList.setPage(true);
                    }else {
                        decodedRadarTickList.setPage(false);
                    }
                    RxBus.getInstance().post(decodedRadarTickList);
                    break;
                case 6://期权过滤行情
                case 7://期货过滤行情
                    // The tick type is passed along so that subscribers can tell option filtering
                    // (6) from futures filtering (7).
                    DecodedOptFilterTickList decodedOptFilterTickList = new DecodedOptFilterTickList(mTicks,result.getTickType());
                    if(!TextUtils.isEmpty(result.getPage())){
                        decodedOptFilterTickList.setPage(true);
                    }else {
                        decodedOptFilterTickList.setPage(false);
                    }
                    RxBus.getInstance().post(decodedOptFilterTickList);
                    break;
            }
        }
    }

    private TickDecodedManager() {

    }

    /**
     * The holder class is loaded on first call, so the instance is created lazily, and the JVM's
     * class initialisation makes the creation happen once.
     */
    public static TickDecodedManager getTickDecodedInstance() {
        return TickDecodedManagerHolder.manager;
    }

    private static class TickDecodedManagerHolder {
        static TickDecodedManager manager = new TickDecodedManager();
    }


    /**
     * This returns the live list, not a copy.
     */
    public List<TickBean> getTicks() {
        return mTicks;
    }

    public void setTicks(List<TickBean> mTicks) {
        this.mTicks = mTicks;
    }
}
