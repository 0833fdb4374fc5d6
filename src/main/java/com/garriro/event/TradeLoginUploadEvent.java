/*
 * Event wrapping a map from string keys to lists of UploadTradesBody.TradeBody; the reference is
 * stored as given, so later changes to that map show through getMap.
 */
package com.garriro.event;

import com.garriro.common.model.body.UploadTradesBody;

import java.util.List;
import java.util.Map;

public class TradeLoginUploadEvent {
    private Map<String,List<UploadTradesBody.TradeBody>> map;

    public TradeLoginUploadEvent(Map<String,List<UploadTradesBody.TradeBody>> map){
        this.map = map;
    }

    public Map<String,List<UploadTradesBody.TradeBody>> getMap(){
        return map;
    }
}
