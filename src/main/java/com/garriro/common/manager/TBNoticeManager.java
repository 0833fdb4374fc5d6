/*
 * Decides whether a push notice should be shown by checking its message type against a replaceable
 * exclusion set. Types arrive either as names or as integer codes, and codes are first mapped to
 * names. showView applies the check to the first message of a push result, and setData installs
 * the set of excluded names. Until setData is called the set is empty, so every type is shown.
 */
package com.garriro.common.manager;

import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.common.constant.Constants;
import com.garriro.common.model.response.GeTuiNoticeResult;

import java.util.HashSet;
import java.util.List;

public class TBNoticeManager {
    private TBNoticeManager() {}
    private static final class TBNoticeManagerHolder {
        public static TBNoticeManager manager = new TBNoticeManager();
    }
    public static TBNoticeManager getInstance() {
        return TBNoticeManagerHolder.manager;
    }
    private HashSet<String> excludeSet = new HashSet<>();
    public boolean isMsgTypeShow(String msgType) {
        // An empty name is always shown, whatever the set holds.
        return msgType.isEmpty()||!excludeSet.contains(msgType);
    }
    public boolean isMsgTypeShow(int s) {
        // A code with no matching case keeps this empty name, which the string check always treats
        // as shown.
        String msgType = "";
        switch (s) {
            case 1:
                msgType = "SYS_SETTING";
                break;

            case 2:
                msgType = "SYSTEM_NOTIFY";
                break;

            // The Constants codes must be compile-time constants that differ from each other and
            // from 1 and 2 for the switch to compile.
            case Constants.QUOTE_NOTIFY:
                msgType = "QUOTE_NOTIFY";
                break;

            case Constants.TRADE_NOTIFY:
                msgType = "TRADE_NOTIFY";
                break;

            case Constants.QUOTE_CONNECT:
                msgType = "QUOTE_CONNECT";
                break;

            case Constants.TRADE_CONNECT:
                msgType = "TRADE_CONNECT";
                break;

            case Constants.MOBILE_APP:
                msgType = "MOBILE_APP";
                break;

            case Constants.MOBILE_ONE_KEY_LOGIN:
                msgType = "MOBILE_ONE_KEY_LOGIN";
                break;

            case Constants.SOFT_RIGHT:
                msgType = "SOFT_RIGHT";
                break;

            case Constants.OPTIMIZE:
                msgType = "OPTIMIZE";
                break;

            case Constants.TRADE_CHART:
                msgType = "TRADE_CHART";
                break;

            case Constants.POSITION_MONITOR:
                msgType = "POSITION_MONITOR";
                break;

            case Constants.TRADE_HELPER:
                msgType = "TRADE_HELPER";
                break;

            case Constants.SOFT_INIT:
                msgType = "SOFT_INIT";
                break;

            case Constants.PROGRAM_TRADE:
                msgType = "PROGRAM_TRADE";
                break;

            case Constants.TRADE:
                msgType = "TRADE";
                break;

            case Constants.MESSAGE_BOX:
                msgType = "MESSAGE_BOX";
                break;

            case Constants.COMMON_EVENT_NOTIFY:
                msgType = "COMMON_EVENT_NOTIFY";
                break;

            case Constants.AUTHEN_MACHINE_CODE:
                msgType = "AUTHEN_MACHINE_CODE";
                break;

            case Constants.BASIC_DATA:
                msgType = "BASIC_DATA";
                break;

            case Constants.COMPILER:
                msgType = "COMPILER";
                break;

            case Constants.STRATEGY_ALERT:
                msgType = "STRATEGY_ALERT";
                break;

        }
        // Example: code 1 becomes SYS_SETTING, and the result is false only if setData's list
        // contained that name.
        return isMsgTypeShow(msgType);

    }

    public boolean showView(GeTuiNoticeResult geTuiNoticeResult){
        boolean show = true;
        // A null result, a null data list or an empty list shows the view.
        if (geTuiNoticeResult!=null&&geTuiNoticeResult.getData()!=null&&!geTuiNoticeResult.getData().isEmpty()){
            // Only the first message decides; later ones are ignored.
            TbQuantMsgBean msgBean = geTuiNoticeResult.getData().get(0);
            // A message with no type is hidden.
            show = msgBean.getMessageType()!=null && isMsgTypeShow(msgBean.getMessageType());
        }
        return show;
    }

    public void setData(List<String> data) {
        // Replaces the whole set with a copy of the list, so later changes to the list do not
        // affect it and duplicate names collapse into one.
        this.excludeSet = new HashSet<>(data);
    }
}
