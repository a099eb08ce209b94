package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One table read from a JSON array of objects. The columns are the union of the rows' keys, in
 * order of first appearance; a row missing a column holds null there. Each column's type is that
 * of its first non-null value.
 */
final class Table {

    enum Type {
        /**
         * Every JSON array column is named bigint[] whatever its elements hold, whereas PostgreSQL
         * types an array by its element type, such as text[].
         */
        BOOLEAN("boolean"), BIGINT("bigint"), NUMERIC("numeric"), TEXT("text"), ARRAY("bigint[]"),
        JSON("jsonb"), UNKNOWN("text");

        final String sqlName;

        Type(String sqlName) {
            this.sqlName = sqlName;
        }
    }

    final String name;
    /** Column name to type, in column order. */
    final Map<String, Type> columns;
    final List<JsonObject> rows;

    private Table(String name, Map<String, Type> columns, List<JsonObject> rows) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.rows = Collections.unmodifiableList(rows);
    }

    /**
     * Column types come from the data, and bigint widens to numeric when a later value has a
     * fraction or exponent (3 then 2.5 gives numeric), whereas a real PostgreSQL table keeps the
     * types its schema declares.
     */
    static Table load(String name, Path file) throws IOException {
        JsonElement root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        if (!root.isJsonArray()) {
            throw new IOException(file + ": expected a JSON array of objects");
        }
        JsonArray array = root.getAsJsonArray();
        Map<String, Type> columns = new LinkedHashMap<>();
        for (JsonElement e : array) {
            if (!e.isJsonObject()) {
                throw new IOException(file + ": expected a JSON array of objects, found " + e);
            }
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                Type seen = typeOf(entry.getValue());
                Type known = columns.get(entry.getKey());
                if (known == null || known == Type.UNKNOWN) {
                    columns.put(entry.getKey(), seen);
                } else if (known == Type.BIGINT && seen == Type.NUMERIC) {
                    columns.put(entry.getKey(), Type.NUMERIC);
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            JsonObject source = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String column : columns.keySet()) {
                JsonElement v = source.get(column);
                row.add(column, v == null ? JsonNull.INSTANCE : v);
            }
            rows.add(row);
        }
        return new Table(name, columns, rows);
    }

    private static Type typeOf(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return Type.UNKNOWN;
        }
        if (v.isJsonArray()) {
            return Type.ARRAY;
        }
        if (v.isJsonObject()) {
            return Type.JSON;
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return Type.BOOLEAN;
        }
        if (p.isNumber()) {
            String s = p.getAsString();
            return s.contains(".") || s.contains("e") || s.contains("E") ? Type.NUMERIC : Type.BIGINT;
        }
        return Type.TEXT;
    }

    Type type(String column) {
        Type t = columns.get(column);
        if (t == null) {
            throw PostgrestException.noColumn(name, column);
        }
        return t;
    }
}
