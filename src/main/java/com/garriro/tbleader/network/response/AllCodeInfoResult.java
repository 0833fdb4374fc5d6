/*
 * Holds the reply that carries all instrument codes, grouped inside one CodeClassBean, together
 * with an error code and an error message, and extends BaseResult. Callers read getErrCode and
 * getErrMsg to judge the reply and getClassBean to reach the grouped codes. The field names mirror
 * the keys of the sample payload above, where ErrMsg is empty while the Class entry is filled.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CodeClassBean;
import com.garriro.tbleader.network.BaseResult;

public class AllCodeInfoResult extends BaseResult {

    /**
     * ErrMsg :
     * Class : {"BE":[{"InstrumentID":"000591","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":334},{"InstrumentID":"000593","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":90},{"InstrumentID":"000595","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":191},{"InstrumentID":"000596","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":97},{"InstrumentID":"000598","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":96},{"InstrumentID":"000599","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":147},{"InstrumentID":"000600","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":192},{"InstrumentID":"000601","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":57},{"InstrumentID":"000603","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":135},{"InstrumentID":"000605","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":149},{"InstrumentID":"000608","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":181},{"InstrumentID":"000609","Exchange":"SZSE","InstrumentType":4,"ExchangeInstID":"","ProductID":"","TradeIndexID":147}]}
     */

    private CodeClassBean Class;
    /**
     * ErrCode is a primitive int, so it reads 0 when nothing sets it, and a caller cannot tell an
     * absent code from an explicit 0.
     */
    private int ErrCode;
    private String ErrMsg;

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(int errCode) {
        ErrCode = errCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    /**
     * The field named Class is exposed under the accessor name ClassBean, so code that works
     * through getters and setters sees classBean rather than the field's own name.
     */
    public CodeClassBean getClassBean() {
        return Class;
    }

    public void setClassBean(CodeClassBean classBean) {
        Class = classBean;
    }

    public static class ClassBean {
    }
}
