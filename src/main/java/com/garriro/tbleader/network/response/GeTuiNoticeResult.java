/*
 * Holds a message reply: an error message, a topic, a list of TbQuantMsgBean items, and a raw
 * Content string whose charset name is kept in ContentEncode, GBK in the sample above. toString
 * prints all five fields, with Data shown through the list's own toString.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantMsgBean;

import java.util.List;

public class GeTuiNoticeResult {
    /**
     * ErrorMsg :
     * Topic : tbm.appmessage.get
     * Data : [...]
     * Content :
     * ContentEncode : GBK
     */

    private String ErrorMsg;
    private String Topic;
    private List<TbQuantMsgBean> Data;
    private String Content;
    private String ContentEncode;


    @Override
    public String toString() {
        return "GeTuiNoticeResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", Topic='" + Topic + '\'' +
                ", Data=" + Data +
                ", Content='" + Content + '\'' +
                ", ContentEncode='" + ContentEncode + '\'' +
                '}';
    }

    /**
     * Content is kept as a plain String; ContentEncode only records a charset name, and nothing
     * here converts Content with it.
     */
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getContentEncode() {
        return ContentEncode;
    }

    public void setContentEncode(String contentEncode) {
        ContentEncode = contentEncode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public List<TbQuantMsgBean> getData() {
        return Data;
    }

    public void setData(List<TbQuantMsgBean> Data) {
        this.Data = Data;
    }
}
