// Stand-in for the MES server (not the real server): a loopback HTTP server speaking the app's
// /ANDROID/*.do, /WC/*.do, /version.json and /uminDOC/ protocol, answering from MesStore (seed.txt),
// for Robolectric tests and local runs. Every request is recorded so tests can inspect it.
package messerver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MesServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String BAD_LOGIN = "아이디 또는 비밀번호가 올바르지 않습니다.";

    /** Served by GET /version.json; tests may change it. */
    public volatile String version = "25.04.08.02";

    private final HttpServer http;
    private final ExecutorService pool;
    private final MesStore store = new MesStore();
    private final Path uploadDir;
    private final List<Map<String, Object>> log = new ArrayList<>();   // guarded by itself
    private final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> failNext = new HashMap<>();     // guarded by this
    private final Map<String, Integer> keyCounters = new HashMap<>();  // guarded by this
    private int docCounter;                                            // guarded by this
    private final AtomicInteger answering = new AtomicInteger();       // requests not yet answered

    private MesServer(int port, List<String> seed) throws IOException {
        store.load(seed);
        uploadDir = Files.createTempDirectory("mes-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "mes-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Seeds from classpath /messerver/seed.txt, on a free port of 127.0.0.1. */
    public static MesServer start() throws IOException { return start(0, null); }

    /** port 0 = a free port; seed null = the classpath seed. */
    public static MesServer start(int port, Path seed) throws IOException {
        return new MesServer(port, seed == null ? readSeed(null, "seed.txt") : readSeed(seed.getParent(), seed.getFileName().toString()));
    }

    /** The seed file's lines, with each "include NAME" line replaced by the lines of NAME beside it. */
    private static List<String> readSeed(Path dir, String name) throws IOException {
        List<String> lines;
        if (dir != null) {
            lines = Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8);
        } else try (InputStream in = MesServer.class.getResourceAsStream("/messerver/" + name)) {
            if (in == null) throw new IOException("classpath resource /messerver/" + name + " not found");
            lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        }
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            if (line.startsWith("include ")) out.addAll(readSeed(dir, line.substring(8).trim()));
            else out.add(line);
        }
        out.add("");
        return out;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        store.close();
    }

    // ---------------------------------------------------------------- test API

    /**
     * Recorded requests whose query id (or section name, e.g. "WM_DATA_GET WM_X") is queryId, oldest
     * first. Each map is the decoded P_QUERY_PARAMS (or form fields) in order, plus "_PATH" and "_QUERY_ID".
     */
    public List<Map<String, Object>> requests(String queryId) {
        String q = MesStore.key(queryId);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (log) {
            for (Map<String, Object> r : log) {
                if (q.equals(r.get("_QUERY_ID")) || q.equals(r.get("_SECTION"))) {
                    Map<String, Object> copy = new LinkedHashMap<>(r);
                    copy.remove("_SECTION");
                    out.add(copy);
                }
            }
        }
        return out;
    }

    public Map<String, Object> lastRequest(String queryId) {
        List<Map<String, Object>> all = requests(queryId);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Names of stored upload files (e.g. "<uuid>.jpg"), in arrival order. */
    public List<String> uploads() { synchronized (uploads) { return new ArrayList<>(uploads); } }

    public Path uploadDir() { return uploadDir; }

    /** How many of the requests received are not answered yet. */
    public int answering() { return answering.get(); }

    /** section: "QUERY_ID [PROGRAM_ID]", "users" or "table NAME"; lines[0] = tab-separated header. */
    public void addRows(String section, String... tsvLines) { store.addRows(section, tsvLines); }

    public void clear(String section) { store.clear(section); }

    public void addSave(String... ids) { store.addSave(ids); }

    /** The next request of queryId fails: a save answers O_MSG=msg, a query answers HTTP 500 with msg. */
    public synchronized void failNext(String queryId, String msg) { failNext.put(queryId.trim(), msg); }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        String path = ex.getRequestURI().getPath();
        String what = "";
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String id = query.getOrDefault("P_QUERY_ID", "").trim();
            what = id;
            if (path.equals("/version.json")) {
                send(ex, 200, Map.of("version", version));
            } else if (path.contains("/uminDOC/")) {
                serveFile(ex, path.substring(path.lastIndexOf('/') + 1));
            } else if (path.equals("/ANDROID/fileUpload.do")) {
                List<String> names = new ArrayList<>();
                for (Part p : multipart(ex, body)) if (p.name.equals("files")) names.add(storeUpload(p));
                record(path, "fileUpload", null, new LinkedHashMap<>(Map.of("files", names)));
                what = names.toString();
                send(ex, 200, Map.of("RESULT_CD", "0", "RESULT_DATA", "uploaded " + names.size()));
            } else if (path.equals("/WC/ADlogin.do")) {
                what = "ADlogin";
                login(ex, new LinkedHashMap<>(form(new String(body, StandardCharsets.UTF_8))));
            } else if (path.equals("/ANDROID/getDataSet.do") || path.equals("/ANDROID/getDataSet2.do")) {
                answer(ex, path, id, params(query.get("P_QUERY_PARAMS")), false);
            } else if (path.equals("/ANDROID/callSP.do") || path.equals("/ANDROID/save.do")) {
                answer(ex, path, id, params(query.get("P_QUERY_PARAMS")), true);
            } else if (path.equals("/ANDROID/et020.do")) {
                answer(ex, path, what = "et020", params(query.get("P_QUERY_PARAMS")), true);
            } else if (path.equals("/WC/callCutTransSP.do")) {
                Map<String, Object> params = params(query.get("P_QUERY_PARAMS"));
                for (Part p : multipart(ex, body)) if (p.filename != null) params.put("_" + p.name, storeUpload(p));
                answer(ex, path, id, params, true);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            what += " ! " + e;
            error(ex, String.valueOf(e.getMessage()));
        } finally {
            System.out.println("[mes] " + ex.getRequestMethod() + " " + path + " " + what + " -> " + ex.getResponseCode());
            ex.close();
            answering.decrementAndGet();
        }
    }

    /** One Retrofit call: a query, the H2 dynamic select, or a save. */
    private void answer(HttpExchange ex, String path, String id, Map<String, Object> p, boolean saveEndpoint) throws Exception {
        String proc = null;
        List<String> names = new ArrayList<>();
        if (id.equals("WM_DATA_GET") || id.equals("WM_DATA_PROC")) {
            proc = str(p.get("P_PROCEDURE_NAME")).isEmpty() ? str(p.get("P_PROGRAM_ID")) : str(p.get("P_PROCEDURE_NAME"));
            if (!proc.isEmpty()) names.add(id + " " + proc);
        } else if (!str(p.get("P_PROGRAM_ID")).isEmpty()) {
            names.add(id + " " + str(p.get("P_PROGRAM_ID")));
        }
        names.add(id);
        record(path, id, proc == null ? null : id + " " + proc, p);
        boolean isSave = store.isSave(id) || (proc != null && store.isSave(proc));
        String fail;
        synchronized (this) {
            fail = failNext.remove(id);
            if (fail == null && proc != null) fail = failNext.remove(id + " " + proc);
        }
        if (fail != null && !(isSave || saveEndpoint)) { error(ex, fail); return; }
        if (fail != null) { saveReply(ex, fail, ""); return; }
        if (id.equals("WC.DYNAMIC_SELECT")) { rows(ex, store.sql(str(p.get("P_QUERY_TEXT")))); return; }
        if (store.isKeyGen(id)) {
            String key = newKey(p);
            saveReply(ex, key, key);
        } else if (isSave) {
            saveReply(ex, "", str(p.get("P_DOC_NO")).isEmpty() ? newDocNo() : str(p.get("P_DOC_NO")));
        } else if (saveEndpoint && names.stream().noneMatch(store::hasSection)) {
            saveReply(ex, "unknown save " + (proc == null ? id : id + " " + proc), "");
        } else {
            rows(ex, store.query(names, p));
        }
    }

    private void login(HttpExchange ex, Map<String, Object> f) throws IOException {
        record("/WC/ADlogin.do", "ADlogin", null, f);
        Map<String, String> user = store.user(str(f.get("P_USER_ID")));
        if (user == null || !user.get("PASSWORD").equals(str(f.get("P_USER_PWD")))) { error(ex, BAD_LOGIN); return; }
        user.remove("PASSWORD");
        reply(ex, "{}", GSON.toJson(user));
    }

    private synchronized String newDocNo() {
        return "DOC" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++docCounter);
    }

    /** SP_GET_KEYNO: P_KEY01 + counter padded to P_LEN with P_FILLCHAR, counted per table and prefix. */
    private synchronized String newKey(Map<String, Object> p) {
        String prefix = str(p.get("P_KEY01"));
        int n = keyCounters.merge(str(p.get("P_TABLE_NM")) + "\t" + prefix, 1, Integer::sum);
        int len = str(p.get("P_LEN")).isEmpty() ? 4 : (int) Double.parseDouble(str(p.get("P_LEN")));
        String fill = str(p.get("P_FILLCHAR")).isEmpty() ? "0" : str(p.get("P_FILLCHAR")).substring(0, 1);
        String num = String.valueOf(n);
        return prefix + fill.repeat(Math.max(0, len - num.length())) + num;
    }

    private void record(String path, String id, String section, Map<String, Object> params) {
        Map<String, Object> r = new LinkedHashMap<>(params);
        r.put("_PATH", path);
        r.put("_QUERY_ID", id);
        if (section != null) r.put("_SECTION", section);
        synchronized (log) { log.add(r); }
    }

    // ---------------------------------------------------------------- replies

    private void rows(HttpExchange ex, MesStore.Result res) throws IOException {
        Map<String, String> cols = new LinkedHashMap<>();
        for (int i = 0; i < res.columns().size(); i++) cols.put(String.valueOf(i), res.columns().get(i));
        List<Map<String, String>> data = new ArrayList<>();
        for (List<String> row : res.rows()) {
            Map<String, String> m = new LinkedHashMap<>();
            for (int i = 0; i < row.size(); i++) m.put(String.valueOf(i), row.get(i));
            data.add(m);
        }
        reply(ex, GSON.toJson(cols), GSON.toJson(data));
    }

    private void saveReply(HttpExchange ex, String msg, String docNo) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("O_MSG", msg);
        m.put("O_DOC_NO", docNo);
        reply(ex, "{}", GSON.toJson(m));
    }

    private void reply(HttpExchange ex, String column, String data) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("RESULT_CD", "0");
        m.put("RESULT_TYPE", "");
        m.put("RESULT_COLUMN", column);
        m.put("RESULT_DATA", data);
        send(ex, 200, m);
    }

    private void error(HttpExchange ex, String msg) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("RESULT_CD", "551");
        m.put("RESULT_DATA", msg);
        if (ex.getResponseCode() == -1) send(ex, 500, m);
    }

    private void send(HttpExchange ex, int code, Object json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = uploadDir.resolve(safeName(name, false));
        if (!Files.isRegularFile(f) && !name.contains(".")) f = uploadDir.resolve(safeName(name, true));
        if (!Files.isRegularFile(f)) {
            send(ex, 404, "text/plain; charset=utf-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            String type = f.toString().endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            send(ex, 200, type, Files.readAllBytes(f));
        }
    }

    // ---------------------------------------------------------------- decoding

    /** P_QUERY_PARAMS (already URL-decoded once) -> ordered map; "[[{..}]]" is unwrapped. */
    @SuppressWarnings("deprecation") // JsonParser.parseString needs gson 2.8.6; the app has 2.8.5
    static Map<String, Object> params(String raw) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (raw == null || raw.isBlank()) return out;
        JsonElement e = new JsonParser().parse(pct(raw, false));
        while (e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
        if (!e.isJsonObject()) throw new IllegalArgumentException("P_QUERY_PARAMS is not an object: " + raw);
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) out.put(en.getKey(), value(en.getValue()));
        return out;
    }

    /** JSON string -> String, integer -> Long, other number -> Double, true/false -> Boolean, null -> null. */
    private static Object value(JsonElement v) {
        if (v.isJsonNull()) return null;
        if (!v.isJsonPrimitive()) return v.toString();
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (!p.isNumber()) return p.getAsString();
        try { return Long.parseLong(p.getAsString()); } catch (NumberFormatException ignored) { return p.getAsDouble(); }
    }

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    /** "a=1&b=2" -> map, form-decoded (UTF-8, '+' = space). */
    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(pct(eq < 0 ? kv : kv.substring(0, eq), true), eq < 0 ? "" : pct(kv.substring(eq + 1), true));
        }
        return m;
    }

    /**
     * Decodes %XX runs as UTF-8. A run that is not valid UTF-8 (e.g. "%AB" in SQL LIKE '%ABC%') and a
     * '%' without two hex digits stay literal; '+' becomes a space only when plusIsSpace.
     */
    static String pct(String s, boolean plusIsSpace) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '+' && plusIsSpace) { sb.append(' '); i++; continue; }
            if (c != '%' || !hexAt(s, i)) { sb.append(c); i++; continue; }
            ByteArrayOutputStream run = new ByteArrayOutputStream();
            int start = i;
            while (i < s.length() && s.charAt(i) == '%' && hexAt(s, i)) { run.write(Integer.parseInt(s.substring(i + 1, i + 3), 16)); i += 3; }
            try {
                sb.append(StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(run.toByteArray())));
            } catch (CharacterCodingException e) {
                sb.append(s, start, i);
            }
        }
        return sb.toString();
    }

    private static boolean hexAt(String s, int i) {
        return i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0;
    }

    // ---------------------------------------------------------------- multipart

    private record Part(String name, String filename, byte[] data) {}

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private static List<Part> multipart(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) throw new IllegalArgumentException("not multipart: " + type);
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0); // first delimiter has no CRLF
        if (pos < 0) return parts;
        pos += delim.length - 2;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headStart = pos + 2;                                            // skip CRLF after delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delim, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher n = NAME.matcher(head), f = FILENAME.matcher(head);
            parts.add(new Part(n.find() ? n.group(1) : "", f.find() ? f.group(1) : null,
                    Arrays.copyOfRange(body, headEnd + 4, next)));
            pos = next + delim.length;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private String storeUpload(Part p) throws IOException {
        String name = safeName(p.filename == null ? "" : p.filename, true);
        Files.write(uploadDir.resolve(name), p.data);
        uploads.add(name);
        return name;
    }

    /** Last path segment, only [A-Za-z0-9._-]; a name without extension gets ".jpg" when addJpg. */
    private static String safeName(String name, boolean addJpg) {
        String n = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (n.isEmpty() || n.matches("\\.+")) n = java.util.UUID.randomUUID().toString();
        return addJpg && !n.contains(".") ? n + ".jpg" : n;
    }

    /** Runs on the given port (default 8090) until killed; optional second argument: a seed file. */
    public static void main(String[] args) throws IOException {
        MesServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, args.length > 1 ? Path.of(args[1]) : null);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[mes] MES stand-in listening at " + s.url());
    }
}
