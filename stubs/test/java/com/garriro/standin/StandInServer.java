// Stand-in for the app's HTTP backends (auth/user, config, market info, cloud conditional orders,
// warnings, push records, PC-client link, broker lists, upgrade): one loopback server with in-memory
// state, answering from the state that earlier requests built. Host-side only (tests and the start).
// It listens twice with the same routes: plain HTTP for the app's plain clients, and HTTPS with a
// required client certificate (stubs/test/tls) for the clients built on SSLHelper's key stores.
package com.garriro.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

/**
 * One server on 127.0.0.1. Port: system property {@code standin.port} (0 or unset = a free port);
 * HTTPS port: {@code standin.tlsPort} (0 or unset = a free port).
 * {@link #start()} starts it once per JVM and returns the base URL ("http://127.0.0.1:PORT/");
 * {@link #httpsOrigin()} gives the HTTPS one ("https://127.0.0.1:TLSPORT").
 * {@link #pointApp()} writes that URL into every host setting the app reads.
 */
public final class StandInServer {

    /** A request as the handlers see it. */
    public static final class Req {
        public String method;
        public String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] raw = new byte[0];
        public String contentType = "";

        public String body() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (empty object when it is no JSON object). */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body());
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            return new JsonObject();
        }

        public JsonElement jsonElement() {
            try {
                return JsonParser.parseString(body());
            } catch (RuntimeException e) {
                return null;
            }
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        public String queryParam(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }
    }

    /** An answer: status, content type and bytes. */
    public static final class Resp {
        final int status;
        final String type;
        final byte[] bytes;

        Resp(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Resp json(Object o) {
            String s = o instanceof JsonElement ? o.toString() : GSON.toJson(o);
            return new Resp(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Resp text(int status, String s) {
            return new Resp(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Resp html(String s) {
            return new Resp(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Resp bytes(String type, byte[] b) {
            return new Resp(200, type, b);
        }
    }

    public interface Handler {
        Resp handle(Req r) throws Exception;
    }

    static final Gson GSON = new Gson();
    private static StandInServer instance;

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer http;
    private HttpsServer https;

    /** Password of the stand-in's stores (stubs/test/tls), the same literal as the app's. */
    private static final char[] STORE_PASSWORD = "<keystore-password>".toCharArray();

    public final UserService users = new UserService(this);
    public final ConfigService config = new ConfigService(this);
    public final MarketService market = new MarketService(this);
    public final TradeCloudService trade = new TradeCloudService(this);
    public final PcLinkService pc = new PcLinkService(this);
    public final SelectionService selection = new SelectionService(this);
    public final OptionService options = new OptionService(this);
    public final WeChatService wechat = new WeChatService(this);

    private StandInServer() {
        users.register();
        config.register();
        market.register();
        trade.register();
        pc.register();
        selection.register();
        options.register();
        wechat.register();
    }

    /** Starts the stand-in once and returns its base URL, e.g. http://127.0.0.1:39817/ . */
    public static synchronized String start() {
        if (instance == null) {
            StandInServer s = new StandInServer();
            try {
                int port = Integer.getInteger("standin.port", 0);
                s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot bind", e);
            }
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            s.http.createContext("/", s::serve);
            s.http.setExecutor(pool);
            s.http.start();
            try {
                int tlsPort = Integer.getInteger("standin.tlsPort", 0);
                s.https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), tlsPort), 0);
                SSLContext tls = serverTls();
                s.https.setHttpsConfigurator(new HttpsConfigurator(tls) {
                    @Override
                    public void configure(HttpsParameters params) {
                        SSLParameters p = tls.getDefaultSSLParameters();
                        p.setNeedClientAuth(true);
                        params.setSSLParameters(p);
                    }
                });
            } catch (Exception e) {
                s.http.stop(0);
                throw new IllegalStateException("stand-in HTTPS server cannot start", e);
            }
            s.https.createContext("/", s::serve);
            s.https.setExecutor(pool);
            s.https.start();
            instance = s;
            // the report server's and the H5 pages' addresses the mobile config names (account analysis, help pages)
            s.config.put(ConfigService.SYSTEM, "mobile", "default", "report_url", s.origin());
            s.config.put(ConfigService.SYSTEM, "mobile", "default", "data_url", s.origin());
            System.out.println("[stand-in] server up at " + s.baseUrl() + " and " + s.httpsOrigin() + "/");
        }
        return instance.baseUrl();
    }

    /** The running server (starts it when needed). */
    public static StandInServer get() {
        start();
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance.https.stop(0);
            instance = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Base URL without the trailing slash (for hosts the code joins with "/path"). */
    public String origin() {
        String b = baseUrl();
        return b.substring(0, b.length() - 1);
    }

    /** The HTTPS origin (no trailing slash), e.g. https://127.0.0.1:39818 . */
    public String httpsOrigin() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /**
     * The server side of the TLS: key pair from tls/server.p12 (CN=localhost, SAN IP 127.0.0.1),
     * client certificates trusted from tls/server-trust.p12 (the app's client certificate). The TLS
     * is Conscrypt's, as on the app's side under Robolectric (the JDK's own TLS classes fail once
     * Robolectric has put Conscrypt first), whether or not a sandbox has registered it yet.
     */
    private static SSLContext serverTls() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (InputStream k = java.util.Objects.requireNonNull(StandInServer.class.getResourceAsStream("/tls/server.p12"), "tls/server.p12");
             InputStream t = java.util.Objects.requireNonNull(StandInServer.class.getResourceAsStream("/tls/server-trust.p12"), "tls/server-trust.p12")) {
            keys.load(k, STORE_PASSWORD);
            trust.load(t, STORE_PASSWORD);
        }
        java.security.Provider conscrypt = org.conscrypt.Conscrypt.newProvider();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509", conscrypt);
        kmf.init(keys, STORE_PASSWORD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509", conscrypt);
        tmf.init(trust);
        SSLContext tls = SSLContext.getInstance("TLS", conscrypt);
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return tls;
    }

    /** Points every host setting the app reads at this server (needs SharedPreferenceHelper initialised). */
    public static void pointApp() {
        DeviceCallbacks.install();
        HostSettings.pointAt(get().origin(), get().httpsOrigin());
    }

    public synchronized List<String> requestLog() {
        return new ArrayList<>(log);
    }

    void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        r.path = p.replaceAll("/+", "/");
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i));
                String v = i < 0 ? "" : dec(kv.substring(i + 1));
                r.query.put(k, v);
            }
        }
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        r.contentType = r.header("content-type");
        r.raw = readAll(ex.getRequestBody());
        synchronized (this) {
            log.add(r.method + " " + r.path);
        }
        Resp resp;
        try {
            Handler h = find(r.method, r.path);
            resp = h == null ? Resp.text(404, "no stand-in route for " + r.method + " " + r.path) : h.handle(r);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.bytes.length == 0 ? -1 : resp.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(resp.bytes);
        }
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        if (h != null) return h;
        // routes registered with a trailing "/*" take any path below them
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("/*") && (method + " " + path).startsWith(k.substring(0, k.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }
}
