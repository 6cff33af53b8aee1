// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A plain HTTP stand-in for the app's backend (the ApiService paths, the calendar URLs, the files
 * the app downloads) and for Qiniu (form upload at "/", files under "cdn/", prefop status). It
 * listens on 127.0.0.1 only and keeps its state in memory. Every answer is computed from the
 * request and from what earlier requests stored; payments stay unpaid until a test calls
 * {@link #markPaid(String)}. "/socket.io/" is the render-progress channel ({@link RenderSocket}).
 */
public class Backend {

    /** One endpoint: returns an envelope or plain JSON (JsonElement) or a {@link Raw} file. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** Ends a request with a BaseResult failure: code and message shown to the user. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this("400", msg);
        }
    }

    /** A non-JSON answer. */
    static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    final Data data;

    private Backend(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        this.data = new Data("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        this.data.renders = new RenderSocket(data);
        AccountApi.install(this);
        WorkApi.install(this);
        PayApi.install(this);
        MediaApi.install(this);
        CatalogApi.install(this);
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static Backend start() {
        return start(0);
    }

    private static Backend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            // Cached: each socket.io client holds a thread with its pending long poll.
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread t = new Thread(runnable, "standin-backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            Backend backend = new Backend(server, executor);
            server.createContext("/", backend::serve);
            server.createContext("/socket.io/", backend::socketIo);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", the value for cylatec.baseUrl. */
    public String baseUrl() {
        return data.base;
    }

    /** "127.0.0.1:PORT", the value for cylatec.qiniuHost (form uploads are served at "/"). */
    public String qiniuHost() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        data.renders.stop();
        executor.shutdownNow();
    }

    /** Runs a stand-in alone: optional port argument, prints the base URL. */
    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.baseUrl());
    }

    // ---- test hooks ----

    /** The last SMS code "sent" to this phone (any purpose), or null. */
    public String lastCode(String phone) {
        synchronized (data) {
            return data.lastCodes.get(phone);
        }
    }

    /** The id of the last order created by m/pay/*, or null. */
    public String lastOrderId() {
        synchronized (data) {
            return data.lastOrderId;
        }
    }

    /** The billing side: marks an order paid and applies what it bought. */
    public void markPaid(String orderId) {
        synchronized (data) {
            PayApi.markPaid(data, orderId);
        }
    }

    /** The WeChat side: the user's WeChat account follows the official account. */
    public void followOfficialAccount(String uid) {
        synchronized (data) {
            data.users.get(Integer.parseInt(uid.trim())).followsOfficial = true;
        }
    }

    /** The renderer side: a paid MV work is rendering, percent done. */
    public void renderProgress(String videoId, int percent) {
        synchronized (data) {
            MediaApi.renderProgress(data, Integer.parseInt(videoId.trim()), percent);
        }
    }

    /** The renderer side: a paid MV work that is waiting becomes a finished video. */
    public void finishRender(String videoId) {
        synchronized (data) {
            MediaApi.finishRender(data, Integer.parseInt(videoId.trim()));
        }
    }

    /**
     * The guest side of a work page: a barrage, huizhi (RSVP) or biaodan (form) message. fields are
     * the row's JSON fields (nickname, headimg, name, tel, num, nan, content).
     */
    public void addGuestMessage(String workId, String cat, Map<String, String> fields) {
        synchronized (data) {
            WorkApi.addMessage(data, Integer.parseInt(workId.trim()), cat, fields);
        }
    }

    /** The guest side of a work page: a guest opens it (and likes it when like is true). */
    public void addGuestVisit(String workId, String openid, String nickname, boolean like) {
        synchronized (data) {
            WorkApi.addVisit(data, Integer.parseInt(workId.trim()), openid, nickname, like);
        }
    }

    /** The guest side of a work page: a guest sends num gifts of unitPrice yuan each. */
    public void addGift(String workId, String nickname, String gift, int num, String unitPrice) {
        synchronized (data) {
            PayApi.addGift(data, Integer.parseInt(workId.trim()), nickname, gift, num, unitPrice);
        }
    }

    // ---- routing ----

    void route(String path, Route route) {
        routes.put(path, route);
    }

    static JsonObject ok(Object payload) {
        return ok("ok", payload);
    }

    static JsonObject ok(String msg, Object payload) {
        return Data.o("code", "200", "msg", msg, "data", payload == null ? "" : payload);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        try {
            Req req = Req.parse(ex, this);
            Route route = routes.get(req.path);
            if (route == null && req.path.startsWith("cdn/")) {
                route = routes.get("cdn/");
            }
            if (route == null && req.path.startsWith("files/")) {
                route = routes.get("files/");
            }
            if (route == null) {
                result = new Raw(404, "application/json; charset=utf-8",
                        GSON.toJson(Data.o("code", "404", "msg", "no such endpoint: " + req.path, "data", "")).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (data) {
                    result = route.handle(req);
                }
            }
        } catch (Fail f) {
            // No data: a typed call (BaseResult<SomeBean>) could not read "" and would log the user out.
            result = Data.o("code", f.code, "msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            result = new Raw(500, "application/json; charset=utf-8",
                    GSON.toJson(Data.o("code", "500", "msg", "stand-in error: " + e, "data", "")).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(result instanceof JsonElement ? result : Data.json(result)).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("X-Reqid", data.hex(8));
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(raw.status, head ? -1 : raw.bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.bytes);
            }
        }
        ex.close();
    }

    /** Hands a socket.io long-poll request on to the render socket and its answer back. */
    private void socketIo(HttpExchange ex) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + data.renders.port
                + ex.getRequestURI().getRawPath() + "?" + ex.getRequestURI().getRawQuery()).openConnection();
        c.setRequestMethod(ex.getRequestMethod());
        for (String name : new String[]{"Content-Type", "Cookie", "Origin"}) {
            String value = ex.getRequestHeaders().getFirst(name);
            if (value != null) {
                c.setRequestProperty(name, value);
            }
        }
        byte[] body = Req.readAll(ex.getRequestBody());
        if (body.length > 0) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] answer = in == null ? new byte[0] : Req.readAll(in);
        for (String name : new String[]{"Content-Type", "Set-Cookie"}) {
            String value = c.getHeaderField(name);
            if (value != null) {
                ex.getResponseHeaders().set(name, value);
            }
        }
        ex.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        if (answer.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        }
        ex.close();
    }

    /** One parsed request: path without the leading "/", query and form fields, multipart files. */
    static class Req {
        String method;
        String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        Backend backend;
        Data data;

        static class Part {
            String filename;
            String type;
            byte[] bytes;
        }

        static Req parse(HttpExchange ex, Backend b) throws IOException {
            Req r = new Req();
            r.backend = b;
            r.data = b.data;
            r.method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            r.path = p.startsWith("/") ? p.substring(1) : p;
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
            return r;
        }

        /** The field as sent, "" when missing. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in account from uid + token, or a "301" answer. */
        Data.User user() {
            Data.User u = userOrNull();
            if (u == null) {
                throw new Fail("301", "登录已失效，请重新登录");
            }
            return u;
        }

        /** The logged-in account when uid + token match a session, else null (guest). */
        Data.User userOrNull() {
            Integer uid = data.sessions.get(p("token"));
            if (uid == null || !String.valueOf(uid).equals(p("uid").trim())) {
                return null;
            }
            Data.User u = data.users.get(uid);
            return u == null || u.deleted ? null : u;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.put(k, v);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        private static void parseMultipart(byte[] body, String type, Req r) {
            int bi = type.indexOf("boundary=");
            if (bi < 0) {
                return;
            }
            String boundary = type.substring(bi + 9).trim();
            if (boundary.startsWith("\"")) {
                boundary = boundary.substring(1, boundary.length() - 1);
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the boundary
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the next boundary
                String name = null;
                String filename = null;
                String partType = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                byte[] value = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, value, 0, value.length);
                if (name != null) {
                    if (filename != null || "file".equals(name)) {
                        Part part = new Part();
                        part.filename = filename;
                        part.type = partType;
                        part.bytes = value;
                        r.files.put(name, part);
                    } else {
                        r.params.put(name, new String(value, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String header, String key) {
            for (String piece : header.split(";")) {
                String t = piece.trim();
                if (t.startsWith(key + "=")) {
                    String v = t.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
