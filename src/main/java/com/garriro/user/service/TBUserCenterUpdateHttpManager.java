/*
 * Uploads the current day's log file as a multipart form to a separate data-API host. setup builds
 * a Retrofit service on OkHttpUtil's shared client. postUploadLoggerFile finds today's file and
 * sends it with the "shorToken" saved by the user-center manager, and fileToMultipartBody wraps
 * that file. A toast reports either a missing file or a reply with a body, while a failed request
 * is only logged.
 */
package com.garriro.user.service;

import com.garriro.common.util.HostSetting;
import android.os.Environment;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.network.service.TBHttpBaseManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.user.result.UploadLoggerResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 管理类
 */
public class TBUserCenterUpdateHttpManager extends TBHttpBaseManager {


    /**
     * The constructor calls setup, so the holder's single instance has its service ready before
     * getInstance returns.
     */
    public TBUserCenterUpdateHttpManager() {
        setup();
    }

    @Override
    public void setup() {
        if (tbConfigService == null) {
            Retrofit configRetrofit = new Retrofit.Builder()
                    .baseUrl(HostSetting.of("https://dataapi.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpUtil.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            tbConfigService = configRetrofit.create(TBUserCenterUpdateService.class);
        }

    }

    private static class TBUserCenterHttpManagerHolder {
        public static TBUserCenterUpdateHttpManager manager = new TBUserCenterUpdateHttpManager();
    }

    public static TBUserCenterUpdateHttpManager getInstance(){
        return TBUserCenterHttpManagerHolder.manager;
    }


    private TBUserCenterUpdateService tbConfigService;

    public void postUploadLoggerFile() {
        String logPath = Utils.getContext().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() +
                "/tb/tb-logs";
        // The file name is today's date in yyyy-MM-dd form plus ".log", so only today's file is
        // sent. Files from earlier days are never uploaded by this method.
        File logFile = new File(logPath + File.separator + DateUtils.doLong2String(System.currentTimeMillis(), "yyyy-MM-dd") + ".log");
        if (logFile.exists()) {
            String auth = SharedPreferenceHelper.getString("shorToken");
            MultipartBody body = fileToMultipartBody(logFile);
            tbConfigService.uploadLogger(body, auth, logFile.getName()).enqueue(new Callback<UploadLoggerResult>() {
                @Override
                public void onResponse(Call<UploadLoggerResult> call, Response<UploadLoggerResult> response) {
                    if (response.body() != null) {
                        TBToast.show("日志上传成功");
                    }
                }

                @Override
                public void onFailure(Call<UploadLoggerResult> call, Throwable t) {
                    Logger.e("日志上传失败》》" + t.getLocalizedMessage());
                }
            });
        }else {
            TBToast.show("无可用文件");
        }
    }


    /**
     * The whole file goes as one part named "file", under its own file name, with a generic binary
     * type. MultipartBody.FORM makes the request multipart/form-data.
     */
    public static MultipartBody fileToMultipartBody(File file) {
        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        mBuilder.addFormDataPart("file", file.getName(), fileBody);
        mBuilder.setType(MultipartBody.FORM);
        return mBuilder.build();
    }
}
