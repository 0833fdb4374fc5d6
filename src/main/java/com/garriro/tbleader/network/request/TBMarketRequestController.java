/*
 * Uploads the current day's app log file to the market service when asked by message.
 * handleMessage sends MSG_POST_UPLOAD_FILE to postUploadLoggerFile, which builds the day's log
 * path, wraps the file with fileToMultipartBody and enqueues an asynchronous Retrofit call along
 * with the stored short token. The outcome reaches the user only through log lines and toasts, and
 * nothing is returned to the sender of the message.
 */
package com.garriro.tbleader.network.request;

import android.os.Environment;
import android.os.Message;

import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.msgctrl.AbstractController;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.RetrofitServiceFactory;
import com.garriro.tbleader.network.TBMarketService;
import com.garriro.tbleader.network.response.UploadLoggerResult;
import com.garriro.tbleader.util.DateUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TBMarketRequestController extends AbstractController {


    /**
     * Asks the factory for the service on every call, so this class keeps no service field of its
     * own.
     */
    private TBMarketService getMarketService() {
        return RetrofitServiceFactory.getTBMarketService();
    }


    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MsgDef.MSG_POST_UPLOAD_FILE) {
            //上传日志文件
            postUploadLoggerFile();
        }
        // Every message counts as handled, even ids other than MSG_POST_UPLOAD_FILE.
        return true;
    }

    private void postUploadLoggerFile() {
        // The log folder is tb/tb-logs under the app's external Downloads directory.
        String loggerPath = TBApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/tb/tb-logs";
        // The file name is the current date in yyyy-MM-dd form plus .log, so only today's file is
        // ever looked for and logs from earlier days are never sent by this method.
        File loggerFile = new File(loggerPath + File.separator + DateUtils.doLong2String(System.currentTimeMillis(), "yyyy-MM-dd") + ".log");
        if (loggerFile.exists()) {
            // The token stored under "shorToken" travels as the auth id, and the file's own name
            // is sent next to the multipart body.
            String authId = SharedPreferenceHelper.getString("shorToken");
            MultipartBody loggerBody = fileToMultipartBody(loggerFile);
            // enqueue returns at once and the callbacks run later, so the toasts below show after
            // this method has already finished.
            getMarketService().uploadLogger(loggerBody, authId, loggerFile.getName()).enqueue(new Callback<UploadLoggerResult>() {
                @Override
                public void onResponse(Call<UploadLoggerResult> call, Response<UploadLoggerResult> response) {
                    // The body is only logged; a null body skips the log line, but the success
                    // toast below still depends on the status alone.
                    if (response.body() != null) {
                        Logger.i(">>><<<", "上传成功》》" + response.body().toString());
                    }
                    // Retrofit calls onResponse for any HTTP reply, including error statuses, so
                    // this toast shows only when the status is successful.
                    if (response.isSuccessful()) {
                        TBToast.show("日志上传成功");
                    }
                }

                @Override
                public void onFailure(Call<UploadLoggerResult> call, Throwable t) {
                    // Network or conversion failures are only logged, and the user sees no toast.
                    Logger.i(">>><<<", "上传失败》》" + t.getLocalizedMessage());
                }
            });
        } else {
            // With no file for today, no request is made and the user is told that no file is
            // available.
            TBToast.show("无可用文件");
        }


    }

    //文件转为MultipartBody
    public static MultipartBody fileToMultipartBody(File file) {
        // Builds a single-part form: the part is named "file", the filename is the file's own
        // name, and the content is the raw bytes typed as application/octet-stream; setType(FORM)
        // makes the whole body multipart/form-data.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

}
