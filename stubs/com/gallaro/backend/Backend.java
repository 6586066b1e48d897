/*
 * A stand-in for the app's backend, written for this app's tests and start harness; it is not part of
 * the app. A small HTTP server on this machine (okhttp3 MockWebServer with a Dispatcher) that answers
 * each request from data the run or test hands it, looked up by the request's original host and path
 * (and method), answers 404 where it has none, and keeps every request it got.
 *
 * The harness routes the app's http/https URLs to this server and carries the original
 * "scheme://host[:port]" in the X-Original-Host header; the path and query arrive as sent. A method the
 * JVM cannot send (PATCH) arrives as POST with the method in the X-Original-Method header, and counts as
 * that method here.
 *
 * Answers:
 *  - in code: answer("POST https://host/path", "{json}") (method-less "https://host/path" answers any
 *    method); answer(key, MockResponse) for anything else (status codes, dropped connections).
 *  - from a data folder: load(folder) reads every file <folder>/<host>/<path> (e.g.
 *    data/api.example/kZD0rgbzHk/api/index.php/mobile/student/loginwithOtpV2.json): the file's text
 *    answers any method on that host and path, status 200. A trailing ".json" on the file name is
 *    dropped; a file named "<path>.POST.json" (or GET, PUT, DELETE) answers only that method.
 * The scheme and the query string play no part in the lookup.
 */
package com.gallaro.backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class Backend extends Dispatcher {

    public static final String ORIGINAL_HOST = "X-Original-Host";
    public static final String ORIGINAL_METHOD = "X-Original-Method";

    /** One request the stand-in got. */
    public static class Sent {
        public final String method;
        public final String url;
        public final Headers headers;
        public final String body;

        Sent(String method, String url, Headers headers, String body) {
            this.method = method;
            this.url = url;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + url + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final List<Sent> sent = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    /** "METHOD scheme://host/path" or "scheme://host/path" → JSON text, status 200. */
    public Backend answer(String key, String json) {
        return answer(key, new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json));
    }

    public Backend answer(String key, MockResponse response) {
        String[] parts = key.trim().split("\\s+", 2);
        String method = parts.length == 2 ? parts[0].toUpperCase() : "*";
        answers.put(method + " " + strip(parts[parts.length - 1]), response);
        return this;
    }

    /** Reads the answers in a data folder (see the top comment). */
    public Backend load(File folder) throws IOException {
        List<File> files = new ArrayList<>();
        collect(folder, files);
        String root = folder.getCanonicalPath() + File.separator;
        for (File f : files) {
            String rel = f.getCanonicalPath().substring(root.length()).replace(File.separatorChar, '/');
            String method = "";
            if (rel.endsWith(".json")) {
                rel = rel.substring(0, rel.length() - 5);
                int dot = rel.lastIndexOf('.');
                String m = dot < 0 ? "" : rel.substring(dot + 1);
                if (m.matches("GET|POST|PUT|DELETE|PATCH")) {
                    method = m + " ";
                    rel = rel.substring(0, dot);
                }
            }
            answer(method + "http://" + rel, new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
        return this;
    }

    private static void collect(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) collect(f, out);
            else if (!f.getName().startsWith(".")) out.add(f);
        }
    }

    /** "https://host/path?q" → "host/path". */
    private static String strip(String url) {
        int s = url.indexOf("://");
        String rest = s < 0 ? url : url.substring(s + 3);
        int q = rest.indexOf('?');
        return q < 0 ? rest : rest.substring(0, q);
    }

    /** Starts on 127.0.0.1 and returns the port. */
    public synchronized int start() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(this);
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        }
        return server.getPort();
    }

    public synchronized void stop() throws IOException {
        if (server != null) server.shutdown();
        server = null;
    }

    /** Every request got so far, in order. */
    public List<Sent> requests() {
        return new ArrayList<>(sent);
    }

    /** The last request for "METHOD scheme://host/path" (or any method), or null. */
    public Sent last(String key) {
        String[] parts = key.trim().split("\\s+", 2);
        String path = strip(parts[parts.length - 1]);
        for (int i = sent.size() - 1; i >= 0; i--) {
            Sent r = sent.get(i);
            if ((parts.length == 1 || r.method.equalsIgnoreCase(parts[0])) && strip(r.url).equals(path)) return r;
        }
        return null;
    }

    public void clear() {
        answers.clear();
        sent.clear();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String origin = request.getHeader(ORIGINAL_HOST);
        if (origin == null) origin = "http://" + request.getHeader("Host");
        String url = origin + request.getPath();
        String method = request.getHeader(ORIGINAL_METHOD) != null ? request.getHeader(ORIGINAL_METHOD) : request.getMethod();
        sent.add(new Sent(method, url, request.getHeaders(), request.getBody().readUtf8()));
        MockResponse answer = answers.get(method + " " + strip(url));
        if (answer == null) answer = answers.get("* " + strip(url));
        return answer != null ? answer : new MockResponse().setResponseCode(404).setBody("{}");
    }
}
