/*
 * Stand-in of the app's vehicle backend (the REST server behind the Retrofit clients, which can't
 * be reached from here): a plain HTTP server on loopback, started by the tests that need it and by
 * the start command. It answers from one small data file (stubs/backend/backend-data.json: an
 * account with two vehicles, one CY17+ and one CY17) and keeps in memory what requests change.
 * start() points every base URL of the app at it through RetrofitModule's setting.
 *
 * Each part adds the endpoints of its jobs in a class of its own beside this one, with a static
 * register(Backend) that calls route(...), and one line in ENDPOINTS below.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    /** The endpoint sets that start() registers, one line per part. */
    private static final List<Consumer<Backend>> ENDPOINTS = List.of(
            CoreDataEndpoints::register,
            GarageEndpoints::register,
            CappEndpoints::register,
            MapUpdateEndpoints::register,
            DealerServiceEndpoints::register,
            FlexEndpoints::register,
            VehicleScreensEndpoints::register,
            ChargingConsentEndpoints::register,
            EvEndpoints::register,
            AccountEndpoints::register,
            PushWatchEndpoints::register,
            ParkingEndpoints::register,
            FinanceConsentEndpoints::register,
            PublicChargingEndpoints::register,
            WidgetsEndpoints::register,
            DigitalKeyEndpoints::register);

    /** System property of RetrofitModule that points the base URLs at another host. */
    public static final String BACKEND_URL_SETTING = "oneapp.backend.url";
    public static final String DATA_FILE = "stubs/backend/backend-data.json";

    private static Backend running;
    /** Requests being answered now (a test waits until none is). */
    private static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    /** The data file's content, changed in place by the requests. */
    public final JsonObject state;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** Every request that came, in order (method, path, headers, body). */
    public final List<Request> served = Collections.synchronizedList(new ArrayList<>());

    /** What a handler gets: the request, the path parameters and the backend's state. */
    public static final class Request {
        public final String method;
        public final String path;
        public final HttpExchange exchange;
        public final JsonElement body;
        public final List<String> params;

        Request(HttpExchange exchange, JsonElement body, List<String> params) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.body = body;
            this.params = params;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    public interface Handler {
        /** The JSON to answer with 200, null to leave it to the next route, or throw Failure for another status. */
        JsonElement handle(Request request);
    }

    /** Answers the request with this status and message. */
    public static final class Failure extends RuntimeException {
        final int code;
        /** The answer's payload beside the message (an offer such as an ownership override), or null. */
        JsonElement payload;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }

        public Failure with(JsonElement payload) {
            this.payload = payload;
            return this;
        }

        /** The answer's own response code (a finance error such as AC001), or null for OneApp-<status>. */
        String responseCode;

        public Failure code(String responseCode) {
            this.responseCode = responseCode;
            return this;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private Backend(JsonObject state) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        for (Consumer<Backend> endpoints : ENDPOINTS) endpoints.accept(this);
        server.start();
    }

    /**
     * Starts the backend with a fresh copy of the data file (stopping one already running) and
     * points the app's base URLs at it.
     */
    public static synchronized Backend start() {
        stop();
        try {
            String data = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
            running = new Backend(JsonParser.parseString(data).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
        System.setProperty(BACKEND_URL_SETTING, running.url());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
            System.clearProperty(BACKEND_URL_SETTING);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds an endpoint; {name} in the path stands for one path segment, handed on in params. */
    public void route(String method, String path, Handler handler) {
        String regex = path.replaceAll("\\{[^/]+\\}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    /** The envelope most answers use: {"payload": ..., "status": {"messages": [...]}} */
    public static JsonObject payload(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.add("payload", payload == null ? JsonNull.INSTANCE : payload);
        JsonObject status = new JsonObject();
        status.add("messages", JsonParser.parseString(
                "[{\"responseCode\":\"OneApp-200\",\"description\":\"Request Completed Successfully\"}]"));
        answer.add("status", status);
        return answer;
    }

    /** True while a request is being answered. */
    public static boolean busy() {
        return inFlight.get() > 0;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    /** A form body's fields, decoded, as one JSON object. */
    private static JsonObject formFields(String text) {
        JsonObject fields = new JsonObject();
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.addProperty(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        String out;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // a multipart body (a file upload) is kept as it came, one char a byte
            JsonElement body = text.isEmpty() ? JsonNull.INSTANCE : type != null && type.startsWith("multipart/")
                    ? new com.google.gson.JsonPrimitive(new String(raw, StandardCharsets.ISO_8859_1))
                    : type != null && type.startsWith("application/x-www-form-urlencoded") ? formFields(text) : JsonParser.parseString(text);
            served.add(new Request(exchange, body, List.of()));
            Route found = null;
            JsonElement answer = null;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (route.method.equals(method) && m.matches()) {
                    found = route;
                    List<String> params = new ArrayList<>();
                    for (int i = 1; i <= m.groupCount(); i++) params.add(m.group(i));
                    // a handler that answers null leaves the request to the next route of the path
                    synchronized (state) {
                        answer = route.handler.handle(new Request(exchange, body, params));
                    }
                    if (answer != null) break;
                }
            }
            if (found == null) throw new Failure(404, "No such endpoint: " + method + " " + path);
            out = new Gson().toJson(answer);
        } catch (Failure failure) {
            code = failure.code;
            out = "{\"status\":{\"messages\":[{\"responseCode\":\"" + (failure.responseCode != null ? failure.responseCode : "OneApp-" + code) + "\",\"description\":"
                    + new Gson().toJson(failure.getMessage()) + "}]}}";
            if (failure.payload != null) out = out.substring(0, out.length() - 1) + ",\"payload\":" + new Gson().toJson(failure.payload) + "}";
        } catch (RuntimeException e) {
            code = 500;
            out = "{\"status\":{\"messages\":[{\"description\":" + new Gson().toJson(String.valueOf(e)) + "}]}}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Runs the backend alone until stopped, printing its address. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("Backend on " + start().url());
        Thread.currentThread().join();
    }
}
