/*
 * Holds one OkHttpClient configured from static settings. init stores the cache and timeout values
 * and then constructs the instance, whose constructor reads them; getInstance returns null until
 * that has happened. Every request passes through an interceptor that adds the current common
 * headers and optionally logs, so headers and logging can change after the client is built. The
 * client also keeps cookies in memory per host, uses HTTP/1.1 only with the TLS setup from
 * SSLSocketFactoryImp, and resolves hosts with IPv4 addresses first.
 */
package com.garriro.network.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.garriro.common.manager.LoginInfo;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.Utils;
import com.garriro.network.SSLSocketFactoryImp;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class OkHttpUtil {
    private static final String TAG = "OkHttpUtil";

    private static OkHttpUtil sInstance = null;
    /**
     * The interceptor reads this on each request, so setLog affects the client that is already
     * built.
     */
    private boolean mLog = false;
    private OkHttpClient mClient = null;
    private static String sCacheDirectory = null;
    private static long sCacheSize = 0;
    /**
     * Stays zero unless init sets it; OkHttp treats a zero timeout as no timeout.
     */
    private static long sConnectTimeout = 0;
    private static long sReadTimeout = 0;
    private static long sWriteTimeout = 0;
    /**
     * A concurrent map lets setCommentHeader change entries while the interceptor iterates them,
     * without a ConcurrentModificationException. The map belongs to the instance, so each init
     * starts with no headers.
     */
    private Map<String, String> mCommonHeader = new ConcurrentHashMap<>();
    private OkHttpClient.Builder mBuilder = null;

    private OkHttpUtil() {
        mBuilder = new OkHttpClient.Builder();
        // The cache needs both a directory and a positive size, so init(dir, 0, ...) builds a
        // client without one.
        if (sCacheDirectory != null && sCacheSize > 0) mBuilder.cache(new Cache(new File(sCacheDirectory), sCacheSize));
        mBuilder.connectTimeout(sConnectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(sReadTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(sWriteTimeout, TimeUnit.MILLISECONDS);
        //添加拦截器：公共头与日志
        mBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (mCommonHeader.size() > 0) {
                    Request.Builder commentHeader = request.newBuilder();
                    for (Map.Entry<String, String> entry : mCommonHeader.entrySet()) {
                        // header() replaces any value the request already has under that name, so
                        // a request carrying user=a goes out with the common value user=b.
                        commentHeader.header(entry.getKey(), entry.getValue());
                    }
                    request = commentHeader.build();
                }
                if (mLog) Log.i(TAG, "---> " + requestToString(request));
                long startTime = System.nanoTime();
                Response response = chain.proceed(request);
                long endTime = System.nanoTime();
                // Measures the whole downstream chain, cache or network, truncated to
                // milliseconds: 1,999,999 ns is logged as 1ms.
                long intervalTime = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
                // A null networkResponse means the cache answered without contacting the server.
                if (mLog) Log.i(TAG, "<--- (" + intervalTime + "ms) [" + (response.networkResponse() == null ? "cache" : "network") + "]" + response.request().method() + "-RESPONSE:" + response.toString());
                return response;
            }
        });
        //配置cookiJar
        mBuilder.cookieJar(new CookieJar() {
            // Keyed by host only. Each response that sets cookies replaces that host's whole list,
            // so cookies from different responses are not merged.
            private final Map<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                // Returns an empty list rather than null, so OkHttp simply adds no Cookie header.
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        });
        //自定义信任证书
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            SSLSocketFactoryImp sslSocketFactory = new SSLSocketFactoryImp(KeyStore.getInstance(KeyStore.getDefaultType()));
            // The socket factory and the trust manager come from the same SSLSocketFactoryImp
            // context. Protocols are limited to HTTP/1.1, so HTTP/2 is never negotiated.
            mBuilder.sslSocketFactory(sslSocketFactory.getSSLContext().getSocketFactory(), sslSocketFactory.getTrustManager())
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } catch (KeyStoreException e) {
            // On any of these failures the builder keeps OkHttp's default TLS and protocol
            // settings, and the client is still built.
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        mBuilder.dns(new OkHttpDns());
        mClient = mBuilder.build();
    }

    /**
     * Returns null before init. Each init replaces the instance, so clients and headers obtained
     * from an earlier instance stay with that instance.
     */
    public final static OkHttpUtil getInstance() {
        return sInstance;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * 初始化okhttp
     *
     * @param cacheDirectory
     * @param cacheSize
     * @param connectTimeout
     * @param readTimeout
     * @param writeTimeout
     */
    public static void init(String cacheDirectory, long cacheSize, long connectTimeout, long readTimeout, long writeTimeout) {
        sConnectTimeout = connectTimeout;
        sReadTimeout = readTimeout;
        sWriteTimeout = writeTimeout;
        sCacheDirectory = cacheDirectory;
        sCacheSize = cacheSize;
        // Must come after the assignments above, because the constructor reads these static
        // fields.
        sInstance = new OkHttpUtil();
    }

    public void setLog(boolean log) {
        mLog = log;
    }

    private String requestToString(Request request) {
        return request.method() + ":" + request.url();
    }

    private String responseToString(Response response) {
        try {
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }

            if (contentLength != 0) {
                return buffer.clone().readString(charset);
            } else {
                return "response Empty";
            }
        } catch (Exception e) {
            return "response IOException";
        }
    }

    /**
     * 设置公共头
     *
     * @param key
     */
    public void setCommentHeader(String key, String value) {
        // A null value removes the key instead, because ConcurrentHashMap does not accept null
        // values.
        if (value != null) mCommonHeader.put(key, value);
        else mCommonHeader.remove(key);
    }

    /**
     * 获取公共头
     *
     * @param key
     */
    public String getCommentHeader(String key) {
        if (mCommonHeader.containsKey(key)) return mCommonHeader.get(key);
        return "";
    }

    /**
     * Writes through getInstance rather than this object. Nothing is set unless a login phone is
     * stored. If the token read is null, tbauth is removed rather than set, because the null value
     * goes through setCommentHeader. product_id joins the two ids with an underscore, so 12 and 3
     * give 12_3.
     */
    public void setGlobalHead() {
        String user = SharedPreferenceHelper.getString("loginPhone");
        String token = SharedPreferenceHelper.getString("shorToken");
        if (!TextUtils.isEmpty(user)) {
            Map<String, String> commentHeader = new HashMap<>();
            commentHeader.put("tbauth", token);
            commentHeader.put("user", user);
            commentHeader.put("product_id", LoginInfo.getInstance().getProductId() + "_" + LoginInfo.getInstance().getBrokerId());
            commentHeader.put("mac", Build.MODEL);
            commentHeader.put("tbversion", AppUtils.getVersionName(Utils.getContext()));
            OkHttpUtil.getInstance().setMonitorHeader(commentHeader);
        }
    }

    /**
     * Applies the entries one by one, so null values remove headers, and headers absent from the
     * map are left as they were.
     */
    public void setMonitorHeader(Map<String, String> map) {
        Iterator keyIterator = map.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next().toString();
            setCommentHeader(key, map.get(key));
        }
    }

    public class OkHttpDns implements Dns {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            try {
                List<InetAddress> inetAddressList = new ArrayList<>();
                for (InetAddress inetAddress : InetAddress.getAllByName(hostname)) {
                    // Each IPv4 address is inserted at index 0, so IPv4 comes first but in reverse
                    // resolver order: [v6a, v4a, v4b] becomes [v4b, v4a, v6a].
                    if (inetAddress instanceof Inet4Address)
                        inetAddressList.add(0, inetAddress);    //优先ipv4
                    else
                        inetAddressList.add(inetAddress);
                }
                return inetAddressList;
            } catch (NullPointerException npe) {
                UnknownHostException uhe = new UnknownHostException("Broken system behavior");
                uhe.initCause(npe);
                throw uhe;
            }
        }
    }
}
