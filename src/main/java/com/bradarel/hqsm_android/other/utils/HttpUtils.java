/*
 * Sends HTTP requests through OkGo and turns each response into an OnCallBack call. One lazily
 * created instance offers GET, form POST, JSON POST and multipart upload, and all four tag the
 * request and key its cache by URL. Every response goes through the inner StringCallBack, which
 * parses the body as HttpBaseBean and reports success only when its code equals
 * AppConstants.SUCCESSCODE, otherwise an error message.
 */
package com.bradarel.hqsm_android.other.utils;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.Map;
import java.util.Objects;

/**
 * OKgo
 */

public class HttpUtils<T> {
    private static HttpUtils sUtils;

    private HttpUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; it is returned
     * as a raw HttpUtils, so callers get no type argument.
     */
    public static HttpUtils getInstance() {
        if (sUtils == null) {
            sUtils = new HttpUtils();
        }
        return sUtils;
    }

    public void get(String url, Map<String, Object> params, Object tag, OnCallBack<T> onCallBack) {
        // The cache entry is keyed by the URL alone, so calls to one endpoint with different
        // parameters share it; FIRST_CACHE_THEN_REQUEST still sends the network request after any
        // cached copy.
        GetRequest<String> request = OkGo.<String>get(url).tag(tag).cacheKey(url);
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                request.params(key, Objects.toString(params.get(key), null));
            }
        }
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallBack(onCallBack));
    }

    public void post(String url, Map<String, Object> params, Object tag, OnCallBack<T> onCallBack) {
        PostRequest<String> request = OkGo.<String>post(url).tag(tag).cacheKey(url);
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                // File values become file parts of the form, and everything else is sent as its
                // string form, with null passed through as null.
                if (params.get(key) instanceof File) {
                    request.params(key, (File) params.get(key));
                } else {
                    request.params(key, Objects.toString(params.get(key), null));
                }
            }
        }
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallBack(onCallBack));
    }

    public void post(String url, JSONObject jsonObject, Object tag, OnCallBack<T> onCallBack) {
        PostRequest<String> request = OkGo.<String>post(url).tag(tag).cacheKey(url);
        // A null JSONObject posts an empty string body instead of skipping the body.
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).upJson(jsonObject == null ? "" : jsonObject.toJSONString()).execute(new StringCallBack(onCallBack));
    }

    public void upLoad(String url, File file, Object tag, OnCallBack<T> onCallBack) {
        // The part is named after the file itself, and no cache mode is set here.
        PostRequest<String> request = OkGo.<String>post(url).isMultipart(true).tag(tag).cacheKey(url);
        request.params(file.getName(), file);
        request.execute(new StringCallBack(onCallBack));
    }

    private class StringCallBack extends StringCallback {
        private OnCallBack<T> mCallBack;

        public StringCallBack(OnCallBack<T> callBack) {
            mCallBack = callBack;
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<String> response) {
            String s = response.body();
            try {
                // A null or unparseable body throws here, and the catch below turns that into the
                // network error message.
                HttpBaseBean baseBean = JSONObject.parseObject(s, HttpBaseBean.class);
                if (baseBean.getCode() == AppConstants.SUCCESSCODE) {
                    mCallBack.success(baseBean.getData(), baseBean);
                } else {
                    mCallBack.onError(baseBean.getMsg());
                }
            } catch (Exception e) {
                Log.e("okhttp", e.getMessage());
                mCallBack.onError("请检查网络");
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // Transport failures always report the fixed network text, never a server message.
            mCallBack.onError("请检查网络");
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }


    public interface OnCallBack<T> {
        void success(String data, HttpBaseBean baseBean);

        void onError(String msg);
    }
}
