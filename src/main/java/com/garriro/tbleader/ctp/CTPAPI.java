/*
 * Loads the CTP trader native libraries and sets up one trader API instance, kept in a static
 * field shared across the app. initTradeApi releases any previous instance, then creates a new one
 * with its flow files in the app's files directory. It wires a TraderSpi that reports through a
 * CTPHandler on the main looper, registers the front address, then calls Init and Join.
 * TraderApiThread runs that whole sequence on its own thread.
 */
package com.garriro.tbleader.ctp;

import android.content.Context;
import android.os.Looper;

import com.alvoto.ctp.thosttraderapi.CThostFtdcTraderApi;
import com.alvoto.ctp.thosttraderapi.THOST_TE_RESUME_TYPE;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.Logger;

/**
 * 功能描述：CTP交易下单功能创建
 */
public class CTPAPI {

    private Context context;
    private String appPath; //API流文件本地存储
    public static CThostFtdcTraderApi traderApi;

    static {
        try {
            // Both libraries load once, when the class is first used; the wrapper is loaded after
            // the core trader library.
            System.loadLibrary("thosttraderapi");
            System.loadLibrary("thosttraderapi_wrap");
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
        }
    }

    public CTPAPI() {
        context = TBApplication.getAppContext();
        // The trailing slash is kept because the path is passed as a directory prefix to
        // CreateFtdcTraderApi.
        appPath = context.getFilesDir().getAbsolutePath() + "/";
        // Callbacks from TraderSpi are posted to a handler on the main looper, so they reach the
        // UI thread.
        mHandler = new CTPHandler(Looper.getMainLooper(), context);
    }

    private CTPHandler mHandler;


    public void setTraderApi(CThostFtdcTraderApi api) {
        traderApi = api;
    }

    /**
     * 初始化
     *
     * @param tradeUrl 交易地址
     */
    public void initTradeApi(String tradeUrl) {
        try {
            // Any previous API is released before the static field is replaced, so only one native
            // instance is kept.
            releaseCTPApi();
            traderApi = CThostFtdcTraderApi.CreateFtdcTraderApi(appPath);
        } catch (Exception ex) {
            ex.printStackTrace(System.out);
        }

        TraderSpi traderSpi = new TraderSpi();
        traderSpi.initTraderSpi(mHandler);
        // The SPI and the front address are set before Init, which starts the connection using
        // them.
        traderApi.RegisterSpi(traderSpi);
        traderApi.RegisterFront(tradeUrl);
        traderApi.SubscribePublicTopic(THOST_TE_RESUME_TYPE.THOST_TERT_QUICK);
        traderApi.SubscribePrivateTopic(THOST_TE_RESUME_TYPE.THOST_TERT_QUICK);
        setTraderApi(traderApi);
        traderApi.Init();
        traderApi.Join();
    }

    static class TraderApiThread extends Thread {
        private String frontIp;

        public TraderApiThread(String frontIp) {
            this.frontIp = frontIp;
        }

        @Override
        public void run() {
            // initTradeApi ends with Join, so this thread, not the caller's, is the one that waits
            // there.
            new CTPAPI().initTradeApi(frontIp);
        }
    }


    /**
     * 释放交易API资源
     */
    public static void releaseCTPApi() {
        if (traderApi != null) {
            Logger.i("ctpTrade>", "ctpTrade> 释放资源");
            traderApi.Release();
        } else {
            Logger.i("ctpTrade>", "ctpTrade无释放资源");
        }
    }

}
