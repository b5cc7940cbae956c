// Stand-in for the MES server (not the real server): the data store behind MesServer — query
// sections, declared saves, login users and an in-memory H2 database, all seeded from seed.txt.
package messerver;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/** Rows per section, saves, users and H2 tables. All public methods are thread-safe. */
final class MesStore {
    /** A query result: column names in order plus rows (same order, values never null). */
    record Result(List<String> columns, List<List<String>> rows) {}

    private static final class Section {
        final List<String> columns = new ArrayList<>();
        final List<Map<String, String>> rows = new ArrayList<>();
        final Map<String, String> filters = new LinkedHashMap<>(); // "P_PARAM1" / "P_STR1.2" -> column
    }

    private final Map<String, Section> sections = new HashMap<>();
    private final Set<String> saves = new HashSet<>();
    private final Set<String> keyGens = new HashSet<>();
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Connection db;

    MesStore() {
        try {
            // H2's driver itself, not DriverManager, which refuses a driver that another test
            // sandbox's class loader registered.
            Properties login = new Properties();
            login.setProperty("user", "sa");
            login.setProperty("password", "");
            db = new org.h2.Driver().connect("jdbc:h2:mem:mes" + UUID.randomUUID().toString().replace("-", "")
                    + ";MODE=Oracle;DB_CLOSE_DELAY=-1", login);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot open H2", e);
        }
    }

    /** "  A   B " -> "A B": section names are compared with single spaces. */
    static String key(String section) {
        return String.join(" ", section.trim().split("\\s+"));
    }

    // ---------------------------------------------------------------- seed file

    /** Parses the seed format documented at the top of seed.txt. */
    synchronized void load(List<String> lines) throws IOException {
        String section = null;  // current "query X [Y]", "users" or "table X"
        List<String> block = new ArrayList<>();
        Map<String, String> filters = new LinkedHashMap<>();
        for (int n = 0; n <= lines.size(); n++) {
            String line = n < lines.size() ? lines.get(n) : "";
            if (line.startsWith("#")) continue;
            if (line.isBlank()) {  // blank line ends the current section
                if (section != null) {
                    if (block.isEmpty()) throw new IOException("seed: section '" + section + "' has no header line");
                    addRows(section, block.toArray(new String[0]));
                    if (section.startsWith("query ")) sections.get(key(section.substring(6))).filters.putAll(filters);
                }
                section = null; block.clear(); filters.clear();
                continue;
            }
            if (section != null) {
                if (block.isEmpty() && line.startsWith("filter ")) {
                    for (String m : line.substring(7).trim().split("\\s+")) {
                        String[] kv = m.split("=", 2);
                        if (kv.length != 2) throw new IOException("seed line " + (n + 1) + ": bad filter " + m);
                        filters.put(kv[0], kv[1]);
                    }
                } else {
                    block.add(line);
                }
                continue;
            }
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "query", "table" -> { if (w.length < 2) throw new IOException("seed line " + (n + 1) + ": name missing"); section = key(line); }
                case "users" -> section = "users";
                case "save" -> saves.addAll(Arrays.asList(w).subList(1, w.length));
                case "key" -> keyGens.addAll(Arrays.asList(w).subList(1, w.length));
                default -> throw new IOException("seed line " + (n + 1) + ": unexpected '" + line + "'");
            }
        }
    }

    // ---------------------------------------------------------------- run-time changes

    /** section: "QUERY_ID [PROGRAM_ID]", "query QUERY_ID [..]", "users" or "table NAME". */
    synchronized void addRows(String section, String... tsvLines) {
        if (tsvLines.length == 0) throw new IllegalArgumentException("header line missing");
        String[] header = tsvLines[0].split("\t", -1);
        for (int i = 0; i < header.length; i++) header[i] = header[i].trim();
        List<String[]> rows = new ArrayList<>();
        for (int i = 1; i < tsvLines.length; i++) rows.add(Arrays.copyOf(tsvLines[i].split("\t", -1), header.length));
        String k = key(section);
        if (k.startsWith("table ")) { insertTable(k.substring(6), header, rows); return; }
        if (k.startsWith("query ")) k = k.substring(6);
        if (k.equals("users") && !Arrays.asList(header).containsAll(List.of("USER_ID", "PASSWORD")))
            throw new IllegalArgumentException("users header needs USER_ID and PASSWORD");
        Section s = sections.computeIfAbsent(k, x -> new Section());
        for (String c : header) if (!s.columns.contains(c)) s.columns.add(c);
        for (String[] r : rows) {
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) row.put(header[i], r[i] == null ? "" : r[i]);
            s.rows.add(row);
            if (k.equals("users")) users.put(row.get("USER_ID"), row);
        }
    }

    /** Removes all rows of a section (columns and filters stay); "table X" deletes the table's rows. */
    synchronized void clear(String section) {
        String k = key(section);
        if (k.startsWith("table ")) {
            try (Statement st = db.createStatement()) { st.execute("DELETE FROM " + ident(k.substring(6))); }
            catch (SQLException e) { throw new IllegalStateException(e); }
            return;
        }
        if (k.startsWith("query ")) k = k.substring(6);
        Section s = sections.get(k);
        if (s != null) s.rows.clear();
        if (k.equals("users")) users.clear();
    }

    synchronized void addSave(String... ids) { for (String id : ids) saves.add(id.trim()); }

    synchronized boolean isSave(String id) { return saves.contains(id) || keyGens.contains(id); }

    synchronized boolean isKeyGen(String id) { return keyGens.contains(id); }

    synchronized boolean hasSection(String name) { return sections.containsKey(name); }

    /** The user's seeded columns (including PASSWORD), or null. */
    synchronized Map<String, String> user(String id) {
        Map<String, String> u = users.get(id);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    // ---------------------------------------------------------------- queries

    /** Rows of the first existing section among names, filtered by the request params. */
    synchronized Result query(List<String> names, Map<String, Object> params) {
        Section s = null;
        for (String n : names) if ((s = sections.get(n)) != null) break;
        if (s == null) return new Result(List.of(), List.of());
        Map<String, String> want = new LinkedHashMap<>(); // column -> wanted value
        Map<String, String> either = new HashMap<>();     // column -> the other column it may match
        for (Map.Entry<String, Object> p : params.entrySet()) {
            if (p.getKey().startsWith("P_") && s.columns.contains(p.getKey().substring(2)))
                putFilter(want, p.getKey().substring(2), p.getValue());
        }
        for (Map.Entry<String, String> f : s.filters.entrySet()) {
            String param = f.getKey();
            int dot = param.indexOf('.');
            // A param that also names a column (P_PALLET_NO) matches either that column or this one.
            if (dot < 0 && want.containsKey(param.substring(2))) { either.put(param.substring(2), f.getValue()); continue; }
            if (dot < 0) { putFilter(want, f.getValue(), params.get(param)); continue; }
            Object rec = params.get(param.substring(0, dot));
            if (rec == null) continue;
            String firstRow = String.valueOf(rec).split("\u2660", -1)[0];
            String[] fields = firstRow.split("\u2664", -1);
            int idx = Integer.parseInt(param.substring(dot + 1));
            if (idx < fields.length) putFilter(want, f.getValue(), fields[idx]);
        }
        List<List<String>> out = new ArrayList<>();
        for (Map<String, String> row : s.rows) {
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) ok &= same(row.getOrDefault(w.getKey(), ""), w.getValue())
                    || either.containsKey(w.getKey()) && same(row.getOrDefault(either.get(w.getKey()), ""), w.getValue());
            if (!ok) continue;
            List<String> r = new ArrayList<>();
            for (String c : s.columns) r.add(row.getOrDefault(c, ""));
            out.add(r);
        }
        return new Result(List.copyOf(s.columns), out);
    }

    private static void putFilter(Map<String, String> want, String column, Object value) {
        if (value != null && !String.valueOf(value).isEmpty()) want.put(column, String.valueOf(value));
    }

    private static boolean same(String a, String b) {
        return a.equals(b) || a.replace("-", "").equals(b.replace("-", ""));
    }

    /** Runs the app's SQL as-is on the H2 database. */
    synchronized Result sql(String sql) throws SQLException {
        try (Statement st = db.createStatement()) {
            if (!st.execute(sql)) return new Result(List.of(), List.of());
            try (ResultSet rs = st.getResultSet()) {
                ResultSetMetaData md = rs.getMetaData();
                List<String> cols = new ArrayList<>();
                for (int i = 1; i <= md.getColumnCount(); i++) cols.add(md.getColumnLabel(i));
                List<List<String>> rows = new ArrayList<>();
                while (rs.next()) {
                    List<String> r = new ArrayList<>();
                    for (int i = 1; i <= cols.size(); i++) { String v = rs.getString(i); r.add(v == null ? "" : v); }
                    rows.add(r);
                }
                return new Result(cols, rows);
            }
        }
    }

    private void insertTable(String table, String[] header, List<String[]> rows) {
        List<String> cols = Arrays.stream(header).map(MesStore::ident).toList();
        String ddl = "CREATE TABLE IF NOT EXISTS " + ident(table) + " (" + String.join(" VARCHAR, ", cols) + " VARCHAR)";
        String ins = "INSERT INTO " + ident(table) + " (" + String.join(", ", cols) + ") VALUES ("
                + "?, ".repeat(cols.size() - 1) + "?)";
        try (Statement st = db.createStatement()) {
            st.execute(ddl);
            for (String c : cols) st.execute("ALTER TABLE " + ident(table) + " ADD COLUMN IF NOT EXISTS " + c + " VARCHAR");
            try (PreparedStatement ps = db.prepareStatement(ins)) {
                for (String[] r : rows) {
                    for (int i = 0; i < header.length; i++) ps.setString(i + 1, r[i] == null ? "" : r[i]);
                    ps.executeUpdate();
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("table " + table + ": " + e.getMessage(), e);
        }
    }

    /** Only plain identifiers from the seed/test reach SQL text; data always goes through '?'. */
    private static String ident(String name) {
        if (!name.matches("[A-Za-z_][A-Za-z0-9_]*")) throw new IllegalArgumentException("bad SQL name: " + name);
        return name.toUpperCase();
    }

    synchronized void close() {
        try (Statement st = db.createStatement()) { st.execute("SHUTDOWN"); } catch (SQLException ignored) { }
        try { db.close(); } catch (SQLException ignored) { }
    }
}
