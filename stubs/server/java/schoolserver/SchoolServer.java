/*
 * Stand-in for the school's PHP server (not available here): the HTTP side. Every request is
 * answered by the last segment of its path (login.php, fees.php, feesdetails ...), with the form
 * fields of the body (or query) handed to School; any path holding /storage/app/ is a file served
 * from the uploads or from the data folder's storage/app.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class SchoolServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String FILES = "/storage/app/";

    private final HttpServer http;
    private final Path data;
    private School school;

    private SchoolServer(HttpServer http, Path data) {
        this.http = http;
        this.data = data;
        reset();
    }

    /** Starts the server on the port (0 = a free one) with the data folder of "schoolserver.data". */
    public static SchoolServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            SchoolServer server = new SchoolServer(http,
                    Paths.get(System.getProperty("schoolserver.data", "stubs/server/data")).toAbsolutePath());
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "schoolserver");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed, forgetting everything sent, uploaded and issued since. */
    public synchronized void reset() {
        school = new School(data.resolve("seed.json"));
    }

    /** The last OTP issued for the mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        return school.issuedOtps.get(mobile);
    }

    /** A copy of the stored records of a kind: parents, employees, leaves, attendance, feedback, fees ... */
    public synchronized List<Map<String, Object>> stored(String kind) {
        return GSON.fromJson(GSON.toJson(school.table(kind)), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            int filesStart = path.indexOf(FILES);
            if (filesStart >= 0) {
                sendFile(exchange, path.substring(filesStart + FILES.length()));
                return;
            }
            Map<String, String> form = form(exchange.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8));
            Object answer;
            String json;
            synchronized (this) {
                answer = school.answer(path.substring(path.lastIndexOf('/') + 1), form);
                json = GSON.toJson(answer != null ? answer : School.failure("Unknown address " + path));
            }
            send(exchange, answer == null ? 404 : 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=UTF-8",
                    GSON.toJson(School.failure("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = school.uploads.get(name);
        }
        Path root = data.resolve("storage/app").normalize();
        Path file = root.resolve(name).normalize();
        if (bytes == null && file.startsWith(root) && Files.isRegularFile(file)) {
            bytes = Files.readAllBytes(file);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", ("No file " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                    : "application/octet-stream", bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Form fields of the query and a url-encoded body; a JSON object body is taken field by field. */
    static Map<String, String> form(String query, String body) {
        Map<String, String> form = new HashMap<>();
        if (body.trim().startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            json.forEach((k, v) -> form.put(k, v == null ? "" : v instanceof String ? (String) v : GSON.toJson(v)));
            body = "";
        }
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (!part.isEmpty()) {
                int eq = part.indexOf('=');
                form.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    public static void main(String[] args) {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("School stand-in server at http://127.0.0.1:" + server.port() + " (data " + server.data + ")");
    }
}
