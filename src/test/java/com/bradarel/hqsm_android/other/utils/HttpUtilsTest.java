/*
 * Exercises HttpUtils against a real local HttpServer whose handler chooses the answer from the
 * request path's ending. The handler and the shared callback write the results to the data, error
 * and query fields. The test reads those fields after answered() polls until one callback has
 * fired. Each request clears data and error first, so a wait never ends on the previous request's
 * result.
 */
package com.bradarel.hqsm_android.other.utils;

import com.bradarel.hqsm_android.AppTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private HttpServer server;
    private String url;
    /**
     * Written by the server thread (query) or by the callback (data, error), and read by the test
     * thread once answered() returns.
     */
    private String data, error, query;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Kept so a test can see how parameters were encoded in the url; it is null when the
            // request has none.
            query = exchange.getRequestURI().getQuery();
            // An ending of "ok" gives a code 200 answer with a data object, "refused" gives code
            // 500 with a message, and any other path gives the non-JSON text "<html>".
            byte[] body = (path.endsWith("ok") ? "{\"code\":200,\"msg\":\"成功\",\"data\":{\"gId\":7}}"
                    : path.endsWith("refused") ? "{\"code\":500,\"msg\":\"密码错误\",\"data\":null}"
                    : "<html>").getBytes(StandardCharsets.UTF_8);
            // Only "missing" gets a 404, and it carries the "<html>" body too; every other path
            // gets 200.
            exchange.sendResponseHeaders(path.endsWith("missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once and frees its port for the next test's setUp.
        server.stop(0);
    }

    private final HttpUtils.OnCallBack<String> callBack = new HttpUtils.OnCallBack<String>() {
        @Override
        public void success(String d, HttpBaseBean baseBean) {
            data = d;
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }
    };

    private void post(String path) throws Exception {
        // Clearing both fields keeps answered() from returning on the previous request's outcome.
        data = error = null;
        HttpUtils.getInstance().post(url + path, (com.alibaba.fastjson.JSONObject) null, this, callBack);
        answered();
    }

    private void answered() throws Exception {
        AppTest.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return data != null || error != null;
            }
        });
    }

    @Test
    public void code200HandsDataOnOtherCodesTheServerMessage() throws Exception {
        post("ok");
        // The success callback gets the "data" member as JSON text, not the whole answer.
        assertEquals("{\"gId\":7}", data);
        post("refused");
        assertNull(data);
        assertEquals("密码错误", error);
    }

    @Test
    public void unreadableOrFailedAnswersAskToCheckTheNetwork() throws Exception {
        post("html");
        assertEquals("请检查网络", error);
        post("missing");
        assertEquals("请检查网络", error);
    }

    @Test
    public void numberParametersAreSentAsText() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 2);
        data = error = null;
        HttpUtils.getInstance().get(url + "ok", params, this, callBack);
        answered();
        // The Integer 2 in the map reaches the server as the text "pageNo=2".
        assertEquals("pageNo=2", query);
    }
}
