// Stand-in for OkGo's Request, which no registry serves here: the chain the app calls, sent by OkHttp 3.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        if (map != null) params.putAll(map);
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    public void execute(final StringCallback callback) {
        final OkGo okGo = OkGo.getInstance();
        // onStart runs here on the calling thread before the call is queued; OkGo posts it to the
        // main thread first.
        callback.onStart((Request) this);
        okGo.getOkHttpClient().newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String body = response.body().string();
                    // Any status outside 2xx goes to onError here, with the body kept; OkGo treats
                    // only 404 and 5xx as network errors and converts the rest as success.
                    deliver(call, callback, body, response.isSuccessful() ? null
                            : new IOException("HTTP " + response.code() + " " + response.message()));
                } catch (IOException e) {
                    deliver(call, callback, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** On the main thread; a call cancelled by its tag meanwhile delivers nothing. */
    private void deliver(final Call call, final StringCallback callback, final String body, final Throwable error) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                if (error == null) {
                    callback.onSuccess(new Response<>(body, null));
                } else {
                    callback.onError(new Response<>(body, error));
                }
                callback.onFinish();
            }
        });
    }
}
