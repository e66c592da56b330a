/*
 * Sends HTTP requests through OkGo from one shared instance: a GET with query parameters, a JSON
 * POST, a form POST and a multipart upload of one file. Every method first reads a stored network
 * state and, if it is 0, reports a fixed message to onError without sending anything. Otherwise
 * the request is tagged, given a cache key and FIRST_CACHE_THEN_REQUEST mode, and run
 * asynchronously. Its StringCallback hands the body string to onNewData or the exception text to
 * onError.
 */
package com.bradarel.hqsm_android.other.utils;

import android.app.Activity;

import com.bradarel.hqsm_android.MyApplication;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OkHttpUtils {
    private KProgressHUD dialog;
    /**
     * Created on the first getInstance call and reused afterwards, so all callers share one
     * instance.
     */
    private static OkHttpUtils okHttpUtils;
    /**
     * Message passed to onError when the stored network state is 0; no request is made in that
     * case.
     */
    private String networkError = "网络异常";

    public static OkHttpUtils getInstance() {
        if (okHttpUtils == null) {
            okHttpUtils = new OkHttpUtils();
        }
        return okHttpUtils;
    }

    public void get(String strUrl, Map<String, String> params, Object tag, final OnBaseDataListener<String> onBaseDataListener) {
        // getNetState is read with a default of 0, so a state that was never stored counts as
        // offline and the request is refused.
        if (PrefUtils.getNetState(MyApplication.getInstance().getApplicationContext(), 0) == 0) {
            onBaseDataListener.onError(networkError);
            return;
        }
        // The tag ties the request to the caller's object, which is the handle OkGo uses to cancel
        // requests by tag.
        GetRequest<String> stringGetRequest = OkGo.<String>get(strUrl).tag(tag);
        // The cache key is the bare URL, so two GETs to the same URL with different params share
        // one cache entry.
        stringGetRequest.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).cacheKey(strUrl);
        stringGetRequest.params(params);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                onBaseDataListener.onNewData( response.body().toString());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error text is the exception's toString, which holds its class name and
                // message, not the HTTP body.
                onBaseDataListener.onError(response.getException().toString());
            }
        });
    }

    public void postJson(String strUrl, String json, final OnBaseDataListener<String> onBaseDataListener, Activity activity) {
        if (PrefUtils.getNetState(MyApplication.getInstance().getApplicationContext(), 0) == 0) {
            onBaseDataListener.onError(networkError);
            return;
        }
        System.out.println("====================json" + "=" + json);
        PostRequest<String> stringPostRequest = OkGo.<String>post(strUrl).tag(activity);
        // The cache key is the URL plus the fixed suffix "uid". The JSON body is not part of it,
        // and the form and file posts to the same URL use the same key.
        stringPostRequest.cacheKey(strUrl + "uid").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).upJson(json).isMultipart(true);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                onBaseDataListener.onNewData(response.body().toString());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                onBaseDataListener.onError(response.getException().toString());
            }

            // Progress is handed to the superclass only and never reaches the listener.
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }
        });
    }

    public void postFormData(String strUrl, HashMap<String, String> params, final OnBaseDataListener<String> onBaseDataListener, Activity activity) {
        if (PrefUtils.getNetState(MyApplication.getInstance().getApplicationContext(), 0) == 0) {
            onBaseDataListener.onError(networkError);
            return;
        }
        System.out.println("================" + strUrl);
        PostRequest<String> stringPostRequest = OkGo.<String>post(strUrl).tag(activity);
        // isMultipart(false) lets the string params go as a URL-encoded form body rather than as
        // multipart parts.
        stringPostRequest.cacheKey(strUrl + "uid").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).isMultipart(false);
        // A null map sends the form with no fields instead of failing.
        if (params != null) {
            stringPostRequest.params(params);
        }
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                onBaseDataListener.onNewData( response.body().toString());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                onBaseDataListener.onError(response.getException().toString());
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }
        });
    }

    public void postSingleFile(String strUrl, HashMap<String, String> map, File file, final OnBaseDataListener<String> onBaseDataListener, Activity activity) {
        if (PrefUtils.getNetState(MyApplication.getInstance().getApplicationContext(), 0) == 0) {
            onBaseDataListener.onError(networkError);
            return;
        }
        PostRequest<String> stringPostRequest = OkGo.<String>post(strUrl).tag(activity);
        // The file part is named after the file itself, and a null file throws here. The map's
        // fields, when given, go with it.
        stringPostRequest.cacheKey(strUrl + "uid").params(file.getName(), file).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).isMultipart(true);
        if (map != null) {
            stringPostRequest.params(map);
        }
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                onBaseDataListener.onNewData( response.body().toString());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                onBaseDataListener.onError(response.getException().toString());
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }
        });
    }

}
