package com.garriro.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's client-certificate TLS: the factory SSLHelper builds from the BKS stores in assets
 * completes a handshake with the stand-in's HTTPS side (which requires a client certificate it
 * trusts) and gets an answer; a client without the app's key pair is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SSLHelperTest {

    @Test
    public void appKeyStoresReachTheServerThatRequiresAClientCertificate() throws Exception {
        SSLSocketFactory factory = SSLHelper.getSSLCertifcation(RuntimeEnvironment.getApplication());
        assertNotNull(factory);
        int port = URI.create(StandInServer.get().httpsOrigin()).getPort();
        try (SSLSocket socket = (SSLSocket) factory.createSocket("127.0.0.1", port)) {
            socket.startHandshake();
            // the server's certificate was checked against the app's trust store (tb_ts.bks)
            assertEquals("CN=localhost,OU=stand-in,O=stand-in", socket.getSession().getPeerPrincipal().getName());
            assertEquals("HTTP/1.1 404 Not Found", statusLine(socket));
        }

        // no client key pair (and any server trusted): the server ends the connection
        SSLContext noKey = SSLContext.getInstance("TLS");
        noKey.init(null, new X509TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        try (SSLSocket socket = (SSLSocket) noKey.getSocketFactory().createSocket("127.0.0.1", port)) {
            assertNull(statusLine(socket));
        }
    }

    /** Sends a request for a path no route serves; the status line of the answer, or null when refused. */
    private static String statusLine(SSLSocket socket) {
        try {
            OutputStream out = socket.getOutputStream();
            out.write("GET /no-such-route HTTP/1.1\r\nHost: 127.0.0.1\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII)).readLine();
        } catch (IOException refused) {
            return null;
        }
    }
}
