// Stand-in for the outside hosts the speed tests name (the speed-test server, the public-IP service api.ipify.org and the ping targets): none can be reached here, so it answers for them on loopback.
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves on loopback: GET /speedtest/randomNxN.jpg with the real file sizes, POST /speedtest/upload.php (reads the
 * body, answers size=n), and GET /?format=json with the caller's address.
 * Tests and the README's run start it and point the apps' speed-test setting at {@link #host()}.
 */
public final class LocalSpeedTestServer implements AutoCloseable {
    static final Map<Integer, Integer> SIZES = Map.of(350, 245388, 500, 505544, 750, 1118012, 1000, 1986284,
            1500, 4468241, 2000, 7907740, 2500, 12407926, 3000, 17816816, 3500, 24262167, 4000, 31625365);
    private static final Pattern IMAGE = Pattern.compile("/speedtest/random(\\d+)x\\1\\.jpg");
    private final HttpServer server;

    public LocalSpeedTestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** host:port of the server, for the speed-test setting. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher image = IMAGE.matcher(path);
        try (exchange) {
            if (image.matches() && SIZES.containsKey(Integer.parseInt(image.group(1)))) {
                int size = SIZES.get(Integer.parseInt(image.group(1)));
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(200, size);
                byte[] chunk = new byte[64 * 1024];
                new Random(size).nextBytes(chunk);
                OutputStream out = exchange.getResponseBody();
                for (int left = size; left > 0; left -= chunk.length) out.write(chunk, 0, Math.min(left, chunk.length));
            } else if (path.equals("/speedtest/upload.php")) {
                long read = 0;
                InputStream in = exchange.getRequestBody();
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) read += n;
                reply(exchange, 200, "size=" + read);
            } else if (path.equals("/") && "format=json".equals(exchange.getRequestURI().getQuery())) {
                reply(exchange, 200, "{\"ip\":\"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}");
            } else {
                reply(exchange, 404, "not found");
            }
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
