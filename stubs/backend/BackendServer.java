package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's Supabase backend: a small PostgREST-compatible server on 127.0.0.1.
 *
 * <p>{@code GET /rest/v1/<table>} answers the tables {@code wallpapers}, {@code categories},
 * {@code collections} and {@code tags}, read from {@code <table>.json} in the data directory, with
 * PostgREST's query syntax (see {@link PostgrestQuery}): {@code select}, column filters
 * {@code eq neq gt gte lt lte like ilike in is} (and {@code cs cd ov} on array columns), logic
 * trees {@code and=(...)}/{@code or=(...)}, {@code order}, {@code limit}, {@code offset}. Errors
 * come back as PostgREST's JSON error body. {@code GET /media/<file>} serves the files of the data
 * directory's {@code media/} folder; a string value in a row that starts with {@code /media/} is
 * answered as {@code baseUrl() + value}, so it points at this running server.
 *
 * <pre>
 * BackendServer server = new BackendServer().start();
 * String url = server.baseUrl();   // e.g. http://127.0.0.1:41234, the Supabase URL
 * ...
 * server.stop();
 * </pre>
 */
public final class BackendServer implements AutoCloseable {

    /** The data directory used by {@link #BackendServer()}, relative to the working directory. */
    public static final Path DEFAULT_DATA_DIR = Paths.get("stubs", "backend", "data");
    /** The tables served, each read from {@code <name>.json}. */
    public static final List<String> TABLES = List.of("wallpapers", "categories", "collections", "tags");

    private static final String REST_PREFIX = "/rest/v1/";
    private static final String MEDIA_PREFIX = "/media/";
    private static final Map<String, String> MEDIA_TYPES = Map.ofEntries(
            Map.entry("png", "image/png"), Map.entry("jpg", "image/jpeg"), Map.entry("jpeg", "image/jpeg"),
            Map.entry("webp", "image/webp"), Map.entry("gif", "image/gif"), Map.entry("svg", "image/svg+xml"),
            Map.entry("mp4", "video/mp4"), Map.entry("webm", "video/webm"), Map.entry("json", "application/json"),
            Map.entry("txt", "text/plain; charset=utf-8"));

    private final Path dataDir;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private volatile Map<String, Table> tables = Map.of();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    /** Serves {@link #DEFAULT_DATA_DIR} ({@code stubs/backend/data} under the working directory). */
    public BackendServer() {
        this(DEFAULT_DATA_DIR);
    }

    /** Serves the data files and the {@code media/} folder of {@code dataDir}. */
    public BackendServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    /** Reads the data files and starts listening on a free port of 127.0.0.1. */
    public synchronized BackendServer start() {
        if (server != null) {
            return this;
        }
        Map<String, Table> loaded = new LinkedHashMap<>();
        for (String name : TABLES) {
            Path file = dataDir.resolve(name + ".json");
            try {
                loaded.put(name, Table.load(name, file));
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("cannot read " + file + ": " + e.getMessage(), e);
            }
        }
        // Rows are read once here; edits to the data files show only after a stop and a new start,
        // unlike a database, which answers each read from its current rows.
        tables = Collections.unmodifiableMap(loaded);
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        // The JDK server's dispatcher thread takes its daemon flag from the thread that starts it;
        // starting it from a daemon thread keeps a server nobody stopped from holding the JVM open.
        HttpServer starting = server;
        Thread starter = new Thread(starting::start, "backend-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return this;
    }

    /** The server's root, e.g. {@code http://127.0.0.1:41234}; the Supabase URL to give the client. */
    public synchronized String baseUrl() {
        if (baseUrl == null) {
            throw new IllegalStateException("BackendServer not started");
        }
        return baseUrl;
    }

    public synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public Path dataDir() {
        return dataDir;
    }

    /** Stops listening; a stopped server can be started again (on a new port). */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            baseUrl = null;
        }
    }

    @Override
    public void close() {
        stop();
    }

    /** The requests received so far, each as {@code "METHOD /path?raw-query"}, oldest first. */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    public void clearRequestLog() {
        requestLog.clear();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            requestLog.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            boolean head = method.equals("HEAD");
            // Requests are served whatever their apikey or Authorization headers say; Supabase's
            // gateway refuses a request that carries no API key.
            if (path.startsWith(REST_PREFIX)) {
                // Writes get 405 here; PostgREST treats POST, PATCH, PUT and DELETE on a table as
                // inserts, updates, upserts and deletes.
                if (!method.equals("GET") && !head) {
                    throw new PostgrestException(405, "PGRST105", "This stand-in serves reads only (GET), not " + method);
                }
                serveTable(exchange, decode(path.substring(REST_PREFIX.length())), rawQuery, head);
            } else if (path.startsWith(MEDIA_PREFIX)) {
                if (!method.equals("GET") && !head) {
                    throw new PostgrestException(405, "PGRST105", "Method " + method + " not allowed on media");
                }
                serveMedia(exchange, decode(path.substring(MEDIA_PREFIX.length())), head);
            } else {
                throw new PostgrestException(404, "PGRST125", "Invalid path specified in request URL");
            }
        } catch (PostgrestException e) {
            send(exchange, e.status, "application/json; charset=utf-8", gson.toJson(e.toJson()).getBytes(StandardCharsets.UTF_8), false);
        } catch (RuntimeException e) {
            PostgrestException internal = new PostgrestException(500, "XX000", String.valueOf(e), null, null);
            send(exchange, 500, "application/json; charset=utf-8", gson.toJson(internal.toJson()).getBytes(StandardCharsets.UTF_8), false);
        } finally {
            exchange.close();
        }
    }

    private void serveTable(HttpExchange exchange, String name, String rawQuery, boolean head) throws IOException {
        if (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        Table table = tables.get(name);
        if (table == null) {
            throw new PostgrestException(404, "PGRST205", "Could not find the table 'public." + name + "' in the schema cache",
                    null, null);
        }
        // Only limit and offset page the rows here; the Range and Accept-Profile request headers,
        // which PostgREST reads for paging and schema choice, are ignored.
        PostgrestQuery.Result result = PostgrestQuery.parse(table, parseQuery(rawQuery)).execute();

        String base = baseUrl();
        JsonArray rows = new JsonArray();
        for (JsonObject row : result.rows) {
            rows.add(rewriteMedia(row, base));
        }
        Headers request = exchange.getRequestHeaders();
        String accept = String.valueOf(request.getFirst("Accept"));
        String prefer = String.valueOf(request.getFirst("Prefer")).toLowerCase(Locale.ROOT);
        Headers response = exchange.getResponseHeaders();
        // planned and estimated give the exact total here, while PostgREST takes those from the
        // planner's estimate, which may differ from the real count.
        String total = prefer.contains("count=exact") || prefer.contains("count=planned") || prefer.contains("count=estimated")
                ? String.valueOf(result.total) : "*";
        response.set("Content-Range", (rows.size() == 0 ? "*" : result.offset + "-" + (result.offset + rows.size() - 1)) + "/" + total);

        JsonElement body = rows;
        String contentType = "application/json; charset=utf-8";
        // Any other Accept, text/csv included, still gets a JSON array here; PostgREST answers CSV
        // when text/csv is asked for.
        if (accept.contains("application/vnd.pgrst.object+json")) {
            if (rows.size() != 1) {
                throw new PostgrestException(406, "PGRST116", "JSON object requested, multiple (or no) rows returned",
                        "The result contains " + rows.size() + " rows", null);
            }
            body = rows.get(0);
            contentType = "application/vnd.pgrst.object+json; charset=utf-8";
        }
        send(exchange, 200, contentType, gson.toJson(body).getBytes(StandardCharsets.UTF_8), head);
    }

    private void serveMedia(HttpExchange exchange, String name, boolean head) throws IOException {
        Path mediaDir = dataDir.resolve("media");
        Path file = mediaDir.resolve(name).normalize();
        if (name.isEmpty() || name.contains("\\") || name.contains("\0") || !file.startsWith(mediaDir)
                || !Files.isRegularFile(file)) {
            throw new PostgrestException(404, "404", "Object not found: /media/" + name);
        }
        String fileName = file.getFileName().toString();
        int dot = fileName.lastIndexOf('.');
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MEDIA_TYPES.getOrDefault(ext, "application/octet-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        send(exchange, 200, type, Files.readAllBytes(file), head);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body, boolean head) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Decoded {key, value} pairs in request order; '+' reads as a space, as in form encoding. */
    private static List<String[]> parseQuery(String rawQuery) {
        List<String[]> params = new ArrayList<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String part : rawQuery.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            params.add(new String[]{decode(key.replace('+', ' ')), decode(value.replace('+', ' '))});
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw PostgrestException.parse("query string", s, "bad percent-encoding");
        }
    }

    private static JsonElement rewriteMedia(JsonElement e, String base) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().startsWith(MEDIA_PREFIX) ? new JsonPrimitive(base + p.getAsString()) : e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(rewriteMedia(item, base));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), rewriteMedia(entry.getValue(), base));
            }
            return out;
        }
        return e;
    }

    /** Runs the server until the process is stopped: {@code java backend.BackendServer [dataDir]}. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = args.length > 0 ? new BackendServer(Paths.get(args[0])) : new BackendServer();
        s.start();
        System.out.println("Backend stand-in at " + s.baseUrl() + " serving " + s.dataDir());
        Thread.currentThread().join();
    }
}
