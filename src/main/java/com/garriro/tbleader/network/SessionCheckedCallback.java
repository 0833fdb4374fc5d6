package com.garriro.tbleader.network;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback包装：成功时交给 postResult，失败时记录日志并提示网络错误
 */
public abstract class SessionCheckedCallback<T extends BaseResult> implements Callback {


    /**
     * Retrofit callbacks are built on the raw Callback type, so the body is cast to T unchecked
     * before it reaches postResult.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Only an HTTP 200 with a body counts as success. Any other 2xx, such as 204, or a 200
        // with a null body takes the error branch.
        if (200 == response.code() && response.body() != null) {
            T restResult = (T) response.body();
            postResult(restResult);
        } else {
            try {
                // Retrofit leaves errorBody() null on a 2xx response, so a 200 with a null body
                // is reported with a null error body.
                postError("response:" + response.errorBody());
            } catch (Exception ex) {
                Logger.e(ex.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        postError("Failure>" + t.getMessage());
    }


    /**
     * Subclasses may override this to replace the default of logging plus a generic network-error
     * toast.
     */
    protected void postError(String msg) {
        Logger.e("httpError>", msg);
        TBToast.show(ResourceUtils.getString(R.string.net_work_is_error));
    }

    // deliver a successful result.
    protected abstract void postResult(T result);
}
