// Stand-in for the ad server: a local HTTP server on 127.0.0.1. For each POST it decodes the device
// report, keeps it for whoever started the server, and answers 200 with how many fields it got.
package stubs;

import com.bytedance.sdk.component.utils.a;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdServer implements AutoCloseable {
    private final HttpServer server;
    private final List<JSONObject> reports = new ArrayList<>();

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized int count() {
        return reports.size();
    }

    // Waits at most timeoutMs for the count-th report; null when it has not come.
    public synchronized JSONObject await(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (reports.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return reports.size() >= count ? reports.get(count - 1) : null;
    }

    private synchronized void keep(JSONObject report) {
        reports.add(report);
        notifyAll();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        byte[] answer = new byte[0];
        if ("POST".equals(exchange.getRequestMethod())) {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject report = new JSONObject(a.b(new JSONObject(body).getString("message")));
                keep(report);
                answer = new JSONObject().put("fields", report.length()).toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (Exception e) {
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
