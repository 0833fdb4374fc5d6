package com.garriro.common.manager;

import com.garriro.common.bean.TbQuantMsgBean;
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
    /**
     * Message types to hide. It starts empty, so every type shows until setData is called.
     */
    private HashSet<String> excludeSet = new HashSet<>();
    public boolean isMsgTypeShow(String msgType) {
        // An empty type always shows. A null msgType throws a NullPointerException.
        return msgType.isEmpty()||!excludeSet.contains(msgType);
    }
    public boolean isMsgTypeShow(int s) {
        // Any code outside 1 to 22 leaves the name empty, and an empty name always shows. For
        // example, 4 maps to "TRADE_NOTIFY", which is hidden only when excludeSet contains it.
        String msgType = "";
        switch (s) {
            case 1:
                msgType = "SYS_SETTING";
                break;

            case 2:
                msgType = "SYSTEM_NOTIFY";
                break;

            case 3:
                msgType = "QUOTE_NOTIFY";
                break;

            case 4:
                msgType = "TRADE_NOTIFY";
                break;

            case 5:
                msgType = "QUOTE_CONNECT";
                break;

            case 6:
                msgType = "TRADE_CONNECT";
                break;

            case 7:
                msgType = "MOBILE_APP";
                break;

            case 8:
                msgType = "MOBILE_ONE_KEY_LOGIN";
                break;

            case 9:
                msgType = "SOFT_RIGHT";
                break;

            case 10:
                msgType = "OPTIMIZE";
                break;

            case 11:
                msgType = "TRADE_CHART";
                break;

            case 12:
                msgType = "POSITION_MONITOR";
                break;

            case 13:
                msgType = "TRADE_HELPER";
                break;

            case 14:
                msgType = "SOFT_INIT";
                break;

            case 15:
                msgType = "PROGRAM_TRADE";
                break;

            case 16:
                msgType = "TRADE";
                break;

            case 17:
                msgType = "MESSAGE_BOX";
                break;

            case 18:
                msgType = "COMMON_EVENT_NOTIFY";
                break;

            case 19:
                msgType = "AUTHEN_MACHINE_CODE";
                break;

            case 20:
                msgType = "BASIC_DATA";
                break;

            case 21:
                msgType = "COMPILER";
                break;

            case 22:
                msgType = "STRATEGY_ALERT";
                break;

        }
        return isMsgTypeShow(msgType);

    }

    /**
     * Only the first message decides. A null result, null data or empty list shows; a first
     * message with a null type hides.
     */
    public boolean showView(GeTuiNoticeResult geTuiNoticeResult){
        boolean show = true;
        if (geTuiNoticeResult!=null&&geTuiNoticeResult.getData()!=null&&!geTuiNoticeResult.getData().isEmpty()){
            TbQuantMsgBean msgBean = geTuiNoticeResult.getData().get(0);
            show = msgBean.getMessageType()!=null && isMsgTypeShow(msgBean.getMessageType());
        }
        return show;
    }

    public void setData(List<String> data) {
        // Replaces the whole exclusion set with a new set, and duplicate entries collapse. A null
        // list throws.
        this.excludeSet = new HashSet<>(data);
    }
}
