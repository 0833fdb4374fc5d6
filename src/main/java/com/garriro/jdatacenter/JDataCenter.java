/*
 * Singleton that sets up the native platform and hands out the trade, data and runner service
 * objects. initialize copies the auth and strategy asset folders into the app's external downloads
 * directory, puts the product fields and those file paths into a JSON string, and passes that
 * string to JniDataCenter.initializeDataCenter. The three services are created only after that
 * call returns true. Until then the getters return null, and release destroys the native side
 * without clearing them.
 */
package com.garriro.jdatacenter;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import com.garriro.jcommon.JModuleConfig;
import com.garriro.jcommon.JProductField;
import com.garriro.jdata.JDataService;
import com.garriro.jrunner.JRunnerService;
import com.garriro.jtrade.JTradeService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

public class JDataCenter {
    // 全局Application上下文，未设置时在initialize中赋值
    public static Application g_context;

    private JTradeService   tradeService = null;
    private JDataService    dataService = null;
    private JRunnerService  runnerService = null;

    // 单例设计模式 begin
    private static class DataCenterHolder {
        /**
         * Holder idiom: the instance is built on the first getInstance call, and class
         * initialization makes that creation thread-safe.
         */
        public static JDataCenter manager = new JDataCenter();
    }

    private JDataCenter() {
    }

    public static JDataCenter getInstance() {
        return DataCenterHolder.manager;
    }
    // 单例设计模式 end

    // 初始化，包含所有初始化赋值
    public synchronized boolean initialize(Application context, JProductField productField) {

        try {
            // 外部没有设置时设置
            if (null == g_context) {
                // The first context set wins; if g_context was already assigned, the argument is
                // ignored.
                g_context = context;
            }

            // 拷贝资源到APP存储空间
            copyAssets2Data("auth");
            copyAssets2Data("strategy");

            // 初始化添加产品信息
            JSONObject jProduct = new JSONObject();
            jProduct.put("app_id", productField.appId);
            jProduct.put("product_id", productField.productId);
            jProduct.put("broker_id", productField.brokerId);
            jProduct.put("soft_user_id", productField.softUserId);
            jProduct.put("real_url", productField.realUrl);
            jProduct.put("his_url", productField.hisUrl);
            jProduct.put("news_url", productField.newsUrl);
            jProduct.put("package", g_context.getPackageName());
            jProduct.put("version", g_context.getPackageManager().getPackageInfo(g_context.getPackageName(), 0).versionName);
            jProduct.put("log_level", productField.logLevel);
            jProduct.put("chk_interval", 10000);
            jProduct.put("chk_times", 10);

            // Each path must match where copyAssets2Data writes: the downloads directory, then the
            // folder name, then the file name. getExternalFilesDir returns null when external
            // storage is unavailable, and the resulting NullPointerException also ends in false.
            jProduct.put("auth_ca", g_context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/auth/" + "ca.pem");
            jProduct.put("auth_cert", g_context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/auth/" + "client.pem");
            jProduct.put("auth_key", g_context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/auth/" + "client.key");
            jProduct.put("strategy_path", g_context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/strategy/");

            // 调用JNI内部初始化接口
            if (!JniDataCenter.initializeDataCenter(g_context, jProduct.toString(0))) {
                // Nothing is created on this path, so on a first call the service getters stay
                // null.
                return false;
            }

            //  创建交易中心服务
            if (null == tradeService) {
                // Each service is created only once; a later successful initialize keeps the
                // existing objects.
                tradeService = new JTradeService();
            }

            if (null == dataService) {
                dataService = new JDataService();
            }

            if (null == runnerService) {
                runnerService = new JRunnerService();
            }

            return true;
        }
        catch (Exception ex) {
            // Every exception is logged under the dclite tag and turned into a false result
            // instead of being thrown.
            Log.e("dclite", "initialize exception:" + ex.toString());
        }

        return false;
    }

    // 模块化初始化接口，按模块名称设置模块配置
    public void setModuleConfig(String modName, JModuleConfig moduleConfig) {

        JniDataCenter.setModuleConfig(modName, moduleConfig, moduleConfig.getRaw());
    }

    // 平台状态回调接口，回调实例建议在onCreate中注册
    public void registerStatusSpi(JDataCenterSpi dataCenterSpi) {

        // Passes the callback's native handle beside the object; a spi whose delete has already
        // run passes 0.
        JniDataCenter.registerStatusSpi(dataCenterSpi, dataCenterSpi.getRaw());
    }

    // 平台状态回调接口，回调实例建议在onDestroy中取消注册
    public int unregisterStatusSpi(JDataCenterSpi dataCenterSpi) {

        return JniDataCenter.unregisterStatusSpi(dataCenterSpi, dataCenterSpi.getRaw());
    }

    public synchronized JDataService getDataService() {
        return dataService;
    }
    public synchronized JTradeService getTradeService() {
        return tradeService;
    }
    public synchronized JRunnerService getRunnerService() { return runnerService; }

    // 释放接口，在Application的onTerminate()和onLowMemory()中调用
    public synchronized void release() {

        // Only the native center is destroyed; the service fields and g_context stay set, and the
        // boolean result of destroyDataCenter is dropped.
        JniDataCenter.destroyDataCenter();
    }

    // 向app存储空间中拷贝资源
    private void copyAssets2Data(String strRoot) throws IOException {
        String[] fileNames = g_context.getAssets().list(strRoot);
        if (null == fileNames) {
            Log.w("dclite", "copyAssets2Data:" + strRoot + " folder is empty");
            return;
        }

        for (String fileName : fileNames) {
            InputStream is = g_context.getAssets().open(strRoot + "/" + fileName);
            try {
                String strDataPath = g_context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + strRoot + "/" + fileName;
                File dataFile = new File(strDataPath);
                dataFile.getParentFile().mkdirs();
                // FileOutputStream truncates an existing file, so each initialize rewrites the
                // copy from the asset.
                OutputStream os = new FileOutputStream(dataFile);
                try {
                    byte[] buffer = new byte[1024];
                    int len;

                    // read returns -1 at the end of the stream, which ends the loop; a 2500-byte
                    // asset is copied in passes of 1024, 1024 and 452 bytes.
                    while ((len = is.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }

                    os.flush();
                } finally {
                    os.close();
                }
            } finally {
                is.close();
            }
        }
    }
}
