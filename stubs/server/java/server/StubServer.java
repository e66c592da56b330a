package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's JSON backend (".../controller/"), which can't be had here: an HTTP server on
 * 127.0.0.1 that serves every path the app calls from its own state (see Store), plus the placeholder
 * images, uploaded files and small web pages its data links to. Run: java -cp ... server.StubServer [port].
 */
public class StubServer {
    /** One endpoint: returns the envelope's data, an Out (data + msg) or a Whole (the whole body). */
    interface H {
        Object run(Req r) throws Exception;
    }

    /** A failed call: code 500 with a message for the screen. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static class Out {
        final Object data;
        final String msg;

        Out(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A whole body (code, msg, data and extra top-level keys) for the callers that parse the body into a bean. */
    static class Whole extends JSONObject {
        Whole(Object data) {
            put("code", 200);
            put("msg", "成功");
            put("data", data);
        }

        Whole with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    /** The request's parameters from the query, a form, a JSON body or a multipart body; all values as text. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        String base;
        String fileName;
        byte[] file;

        String s(String key) {
            return p.get(key);
        }

        String need(String key) {
            String v = p.get(key);
            if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数" + key);
            return v.trim();
        }

        int i(String key) {
            String v = p.get(key);
            try {
                return v == null || v.trim().isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数错误" + key);
            }
        }

        double d(String key) {
            try {
                return Double.parseDouble(need(key));
            } catch (NumberFormatException e) {
                throw new Fail("金额错误");
            }
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, H> routes = new HashMap<>();

    private StubServer(int port) throws Exception {
        store = new Store();
        UserApi.register(routes, store);
        CourseApi.register(routes, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public String lastCode(String phone, String type) {
        return store.codes.get(phone + "/" + type);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println("Stand-in server at " + s.url());
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            if (path.startsWith("/controller/")) {
                byte[] body = read(ex.getRequestBody());
                Req r = parse(ex, body);
                r.base = base;
                String json = answer(path.substring(12), r);
                for (String dir : new String[]{"img/", "files/", "web/", "video/"}) json = json.replace("\"" + dir, "\"" + base + dir);
                write(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && !path.contains("..")) {
                InputStream in = StubServer.class.getResourceAsStream("/img/" + path.substring(5));
                if (in == null) write(ex, 404, "text/plain", new byte[0]);
                else write(ex, 200, "image/png", read(in));
            } else if (path.startsWith("/files/") && !path.contains("..")) {
                File f = new File(store.uploads, path.substring(7));
                if (f.isFile()) write(ex, 200, "image/" + (path.endsWith(".png") ? "png" : "jpeg"), Files.readAllBytes(f.toPath()));
                else write(ex, 404, "text/plain", new byte[0]);
            } else if (path.startsWith("/web/")) {
                write(ex, 200, "text/html;charset=utf-8", store.page(path.substring(5)).getBytes(StandardCharsets.UTF_8));
            } else {
                write(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                write(ex, 500, "text/plain", new byte[0]);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private String answer(String route, Req r) {
        H h = routes.get(route);
        JSONObject env = new JSONObject(true);
        try {
            if (h == null) throw new Fail("接口不存在: " + route);
            Object res = h.run(r);
            if (res instanceof Whole) return JSON.toJSONString(res, SerializerFeature.WriteMapNullValue);
            env.put("code", 200);
            env.put("msg", res instanceof Out ? ((Out) res).msg : "成功");
            env.put("data", res instanceof Out ? ((Out) res).data : res);
        } catch (Fail e) {
            env.put("code", 500);
            env.put("msg", e.getMessage());
            env.put("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "服务器错误");
            env.put("data", null);
        }
        return JSON.toJSONString(env, SerializerFeature.WriteMapNullValue);
    }

    private static Req parse(HttpExchange ex, byte[] body) throws Exception {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        String header = ex.getRequestHeaders().getFirst("Content-Type");
        String type = header == null ? "" : header.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            multipart(body, header.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (type.contains("json") || text.startsWith("{")) {
            if (!text.isEmpty()) {
                for (Map.Entry<String, Object> e : JSON.parseObject(text).entrySet()) {
                    if (e.getValue() != null) r.p.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        } else {
            form(text, r.p);
        }
        return r;
    }

    private static void form(String s, Map<String, String> p) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Takes the first file part (its part name is the file name) and any plain fields. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (file != null && r.file == null) {
                r.fileName = new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (file == null && name != null) {
                r.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = headers.indexOf('"', at) + 1;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        }
    }
}
