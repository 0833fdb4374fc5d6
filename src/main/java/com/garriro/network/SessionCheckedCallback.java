/*
 * Turns Retrofit's raw callback into two outcomes. A 200 response with a body is cast to T and
 * passed to postResult; every other response, and every transport failure, becomes a text message
 * for postError, which by default only logs it.
 */
package com.garriro.network;

import android.util.Log;

import com.garriro.network.base.BaseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SessionCheckedCallback<T extends BaseResult> implements Callback {

    @Override
    public void onResponse(Call call, Response response) {
        // Only code 200 counts as success, so a 201 or 204 takes the error path.
        if (200 == response.code() && response.body() != null) {
            T data = (T) response.body();
            postResult(data);
        } else {
            try {
                // A 200 response with a null body has no error body. The resulting exception is
                // logged here and reported through postError.
                postError("response:"+response.errorBody().string());
            } catch (Exception e) {
                postError("response:" + response.code());
                Log.e("net work", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        postError("Failure>" + t.getMessage());
    }


    protected void postError(String errorMsg) {
        Log.e("httpError>" ,errorMsg);
    }

    protected abstract void postResult(T result);
}
