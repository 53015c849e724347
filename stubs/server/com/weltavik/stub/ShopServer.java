/*
 * Runs an HTTP/1.1 server on a loopback socket inside this JVM: a daemon acceptor thread hands
 * each connection to a pooled daemon worker, which reads the request line, headers and a
 * Content-Length body, passes them to Shop.handle, and writes back one response before closing the
 * connection. get() builds the single instance lazily. The constructor binds the port first, fills
 * the secret property if it is unset, and publishes the base URL in the address and WeChat API
 * properties before accepting starts.
 */
package com.weltavik.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's API server (and the WeChat web API paths /sns/*): an HTTP/1.1 server on
 * 127.0.0.1 at a free port, in this JVM, with its state in {@link Shop} (seeded from seed.json).
 * It reads requests itself, on a plain socket.
 * Tests reach it through get(); starting it publishes its address in the system properties
 * weltavik.server, which the native stand-in (ShadowNative.getAD) hands to the app, and
 * weltavik.wx.api, the app's WeChat web API address.
 * Run main() to serve by hand (port from the first argument, 0 = any).
 */
public final class ShopServer {

    public static final String ADDRESS_PROPERTY = "weltavik.server";
    public static final String SECRET_PROPERTY = "weltavik.app.secret";
    /** The WeChat web API address the app reads (AppConfig.WX_API_URL): this server serves /sns/*. */
    public static final String WX_API_PROPERTY = "weltavik.wx.api";

    private static ShopServer instance;

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "shop-server");
        t.setDaemon(true);
        return t;
    });
    private final String baseUrl;
    private final Shop shop;

    private ShopServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
        if (System.getProperty(SECRET_PROPERTY) == null) {
            System.setProperty(SECRET_PROPERTY, "stand-in-app-secret");
        }
        shop = new Shop(baseUrl, System.getProperty(SECRET_PROPERTY));
        System.setProperty(ADDRESS_PROPERTY, baseUrl);
        System.setProperty(WX_API_PROPERTY, baseUrl);
        Thread acceptor = new Thread(this::accept, "shop-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The running server, started on the first call. */
    public static synchronized ShopServer get() {
        if (instance == null) {
            try {
                instance = new ShopServer(0);
            } catch (IOException e) {
                throw new IllegalStateException("shop server did not start", e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        instance = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("shop server at " + instance.baseUrl + " (secret: system property " + SECRET_PROPERTY + ")");
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The last SMS code sent to phone, or null. */
    public String smsCode(String phone) {
        return shop.smsCode(phone);
    }

    /** Back to the seed state: no users, carts, orders or stored reports. */
    public void reset() {
        shop.reset();
    }

    /** The state, for the few checks a test makes (stored records, order status). */
    public Shop shop() {
        return shop;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (IOException e) {
                // closed or a failed accept: the loop condition decides
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            c.setSoTimeout(10000);
            InputStream in = c.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            Map<String, List<String>> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.computeIfAbsent(line.substring(0, colon).trim().toLowerCase(), k -> new ArrayList<>())
                            .add(line.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[0];
            List<String> length = headers.get("content-length");
            if (length != null) {
                body = in.readNBytes(Integer.parseInt(length.get(0)));
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            // the request target may hold spaces only if the client sent them raw: keep all but the version
            int end = requestLine.lastIndexOf(" HTTP/");
            String target = end > method.length() ? requestLine.substring(method.length() + 1, end) : parts[1];
            Shop.Request request = new Shop.Request(method, target, headers.get("cookie"),
                    new String(body, StandardCharsets.UTF_8));
            Shop.Response response = shop.handle(request);
            write(c.getOutputStream(), response);
        } catch (Exception e) {
            // a broken connection ends this exchange only
        }
    }

    /** Reads one line of bytes up to CRLF and decodes it as UTF-8. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static void write(OutputStream out, Shop.Response response) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status)
                .append(response.status == 200 ? " OK" : " Error").append("\r\n");
        head.append("Content-Type: ").append(response.contentType).append("\r\n");
        head.append("Content-Length: ").append(response.body.length).append("\r\n");
        for (String cookie : response.cookies) {
            head.append("Set-Cookie: ").append(cookie).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(response.body);
        out.flush();
    }
}
