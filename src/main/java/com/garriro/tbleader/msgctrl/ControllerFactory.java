/*
 * Maps a controller id to a lazily created, process-wide instance of one of four request
 * controllers. Each of them must extend AbstractController for the returns to compile. The first
 * call for an id builds the controller and keeps it in a static field, and later calls return that
 * same object.
 */
package com.garriro.tbleader.msgctrl;

import com.garriro.tbleader.network.request.RequestController;
import com.garriro.tbleader.network.request.TBInfoRequestController;
import com.garriro.tbleader.network.request.TBMarketRequestController;
import com.garriro.tbleader.network.request.TBQuantMutualController;

public class ControllerFactory {
    private static TBQuantMutualController sTbQuantMutualController;
    private static RequestController sRequestController;
    private static TBInfoRequestController tbInfoRequestController;
    private static TBMarketRequestController tbMarketController;

    /**
     * Example: the first createController(ControllerId.TB_INFO_CONTROLLER) builds a
     * TBInfoRequestController, and every later call with 0x905 returns that same instance. Any id
     * outside the four cases falls through to null, so callers must check the result.
     */
    public static AbstractController createController(int controllerId) {
        switch (controllerId) {
            case ControllerId.NORMAL_REQUEST_CONTROLLER:
                if (sRequestController == null) {
                    sRequestController = new RequestController();
                }
                return sRequestController;
            case ControllerId.TB_QUANT_MUTUAL_CONTROLLER:
                if (sTbQuantMutualController == null) {
                    sTbQuantMutualController = new TBQuantMutualController();
                }
                return sTbQuantMutualController;
            case ControllerId.TB_INFO_CONTROLLER:
                if (tbInfoRequestController == null)
                    tbInfoRequestController = new TBInfoRequestController();
                return tbInfoRequestController;
            case ControllerId.TB_MARKET_CONTROLLER:
                if (tbMarketController == null) {
                    tbMarketController = new TBMarketRequestController();
                }
                return tbMarketController;
        }
        return null;
    }
}
