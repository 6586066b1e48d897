package com.gallaro;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.Permission;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import com.gallaro.backend.Backend;

/**
 * Takes every http and https URL opened in this JVM to the backend stand-in on 127.0.0.1 (port in
 * the system property {@link #PORT}), carrying the original "scheme://host[:port]" in the
 * X-Original-Host header. A PATCH, which a phone sends but the JVM's connection refuses, goes as a POST
 * carrying "PATCH" in the X-Original-Method header. Nothing leaves the machine: with no stand-in
 * running, opening fails.
 * Installed once per JVM (URL allows one factory); it reads the port on every connection, so it keeps
 * working for stand-ins started later, from any Robolectric sandbox.
 */
public final class BackendRouting {

    public static final String PORT = "gallaro.backend.port";

    private BackendRouting() {
    }

    public static void install() {
        try {
            // Made before the factory is set, so it keeps the JDK's own http handler; URLs built
            // against it inherit that handler.
            final URL plain = new URL("http://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) || "https".equals(protocol)
                    ? new Handler(plain) : null);
        } catch (Error alreadyInstalled) {
            // A factory is set already (this JVM installed it before).
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Handler extends URLStreamHandler {
        private final URL plain;

        Handler(URL plain) {
            this.plain = plain;
        }

        @Override
        protected int getDefaultPort() {
            return 80;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            String port = System.getProperty(PORT);
            if (port == null) throw new IOException("No backend stand-in running for " + u);
            HttpURLConnection c = (HttpURLConnection) new URL(plain, "http://127.0.0.1:" + port + u.getFile()).openConnection();
            c.setRequestProperty(Backend.ORIGINAL_HOST, u.getProtocol() + "://" + u.getAuthority());
            return new Routed(u, c);
        }

        @Override
        protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
            return openConnection(u);
        }
    }

    /**
     * An http or https connection as the caller sees it (an HttpsURLConnection, so that it serves as
     * either), carried by a plain http connection to the stand-in.
     */
    private static final class Routed extends HttpsURLConnection {
        private final HttpURLConnection c;

        Routed(URL url, HttpURLConnection c) {
            super(url);
            this.c = c;
        }

        @Override public String getCipherSuite() { return "TLS_STAND_IN"; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() { return new Certificate[0]; }
        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return false; }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public String getRequestMethod() { return method; }

        @Override
        public void setRequestMethod(String method) throws ProtocolException {
            boolean patch = "PATCH".equals(method);
            c.setRequestMethod(patch ? "POST" : method);
            if (patch) c.setRequestProperty(Backend.ORIGINAL_METHOD, method);
            this.method = method;
        }

        @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return c.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
        @Override public void setDoInput(boolean v) { c.setDoInput(v); }
        @Override public boolean getDoInput() { return c.getDoInput(); }
        @Override public void setDoOutput(boolean v) { c.setDoOutput(v); }
        @Override public boolean getDoOutput() { return c.getDoOutput(); }
        @Override public void setUseCaches(boolean v) { c.setUseCaches(v); }
        @Override public boolean getUseCaches() { return c.getUseCaches(); }
        @Override public void setAllowUserInteraction(boolean v) { c.setAllowUserInteraction(v); }
        @Override public void setIfModifiedSince(long v) { c.setIfModifiedSince(v); }
        @Override public long getIfModifiedSince() { return c.getIfModifiedSince(); }
        @Override public void setConnectTimeout(int t) { c.setConnectTimeout(t); }
        @Override public int getConnectTimeout() { return c.getConnectTimeout(); }
        @Override public void setReadTimeout(int t) { c.setReadTimeout(t); }
        @Override public int getReadTimeout() { return c.getReadTimeout(); }
        @Override public void setInstanceFollowRedirects(boolean v) { c.setInstanceFollowRedirects(v); }
        @Override public boolean getInstanceFollowRedirects() { return c.getInstanceFollowRedirects(); }
        @Override public void setChunkedStreamingMode(int n) { c.setChunkedStreamingMode(n); }
        @Override public void setFixedLengthStreamingMode(int n) { c.setFixedLengthStreamingMode(n); }
        @Override public void setFixedLengthStreamingMode(long n) { c.setFixedLengthStreamingMode(n); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return c.getHeaderFields(); }
        @Override public long getHeaderFieldDate(String name, long d) { return c.getHeaderFieldDate(name, d); }
        @Override public int getContentLength() { return c.getContentLength(); }
        @Override public long getContentLengthLong() { return c.getContentLengthLong(); }
        @Override public String getContentType() { return c.getContentType(); }
        @Override public String getContentEncoding() { return c.getContentEncoding(); }
        @Override public long getDate() { return c.getDate(); }
        @Override public long getExpiration() { return c.getExpiration(); }
        @Override public long getLastModified() { return c.getLastModified(); }
        @Override public Permission getPermission() throws IOException { return c.getPermission(); }
    }
}
