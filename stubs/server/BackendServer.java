// Stand-in for the app's backend (a server that can't be had here). A small HTTP server on
// 127.0.0.1 that keeps its state in memory, seeded from seed.json beside this file, and computes
// every reply {code, msg, data} from that state; code 999 is success, as the app expects.
// Start it with: mvn -q compile exec:java -Dexec.mainClass=server.BackendServer [-Dexec.args=PORT]
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Each HTTP request goes through serve, which first appends its path to calls. A file stored in
 * the state at that path is returned as raw bytes. Otherwise serve uses the endpoint for the exact
 * path, then any prefix endpoint the path starts with (when several match, the last in HashMap
 * order wins), and failing both sends a 404 with a fail reply. parse merges the query's fields
 * with the body's form or multipart fields; multipart parts that have a filename go to files. Four
 * pool threads serve requests, but endpoints run one at a time, synchronized on state. start sets
 * the state's base URL only after the port is bound, so port 0 works.
 */
public class BackendServer {
    public static final int SUCCESS = 999;
    public static final int FAILURE = 0;

    /** One endpoint: the request's form fields and uploaded files in, the reply out. */
    public interface Endpoint {
        JSONObject handle(Request request);
    }

    /** A request's form fields and its uploaded files (multipart). */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;

        Request(String path, Map<String, String> params, Map<String, byte[]> files) {
            this.path = path;
            this.params = params;
            this.files = files;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> prefixes = new HashMap<>();
    /** The paths asked for, in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    public final State state;

    public BackendServer(int port, Path seed) throws IOException {
        state = new State(JSON.parseObject(Files.readString(seed)));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountApi.register(this);
        VideoApi.register(this);
        MineApi.register(this);
        SettingApi.register(this);
        VoiceApi.register(this);
        MoneyApi.register(this);
        FamilyApi.register(this);
        LiveApi.register(this);
        GiftApi.register(this);
        MainApi.register(this);
        RedPacketApi.register(this);
    }

    /** Starts on the port (0 for a free one) with the seed data beside this file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, Paths.get("stubs/server/seed.json"));
        server.http.start();
        server.state.setBaseUrl(server.url());
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend stand-in on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** One endpoint for every path under the prefix. */
    public void onPrefix(String prefix, Endpoint endpoint) {
        prefixes.put(prefix, endpoint);
    }

    public static JSONObject ok(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", SUCCESS);
        reply.put("msg", "成功");
        reply.put("data", data);
        return reply;
    }

    public static JSONObject ok(String msg, Object data) {
        JSONObject reply = ok(data);
        reply.put("msg", msg);
        return reply;
    }

    public static JSONObject fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", FAILURE);
        reply.put("msg", msg);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        calls.add(path);
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] stored = state.file(path);
        if (stored != null) {
            out = stored;
            type = "application/octet-stream";
        } else {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                for (Map.Entry<String, Endpoint> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        endpoint = e.getValue();
                    }
                }
            }
            if (endpoint == null) {
                status = 404;
                out = fail("no such endpoint: " + path).toJSONString().getBytes(StandardCharsets.UTF_8);
            } else {
                Request request = parse(exchange, path);
                JSONObject reply;
                synchronized (state) {
                    reply = endpoint.handle(request);
                }
                out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request parse(HttpExchange exchange, String path) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        if (contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
            parseMultipart(body, boundary, params, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return new Request(path, params, files);
    }

    private static void parseForm(String form, Map<String, String> params) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int headStart = pos + delimiter.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(headStart, headEnd);
            String name = attribute(head, "name");
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (attribute(head, "filename") != null) {
                files.put(name, content);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attribute(String head, String name) {
        String key = " " + name + "=\"";
        int start = head.indexOf(key);
        if (start < 0) {
            key = ";" + name + "=\"";
            start = head.indexOf(key);
        }
        if (start < 0) {
            return null;
        }
        start += key.length();
        return head.substring(start, head.indexOf('"', start));
    }
}
