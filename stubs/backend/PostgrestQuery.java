package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A PostgREST read ({@code GET /rest/v1/<table>?...}) parsed against one {@link Table}: the
 * {@code select} list, column filters {@code <col>=[not.]<op>.<value>}, the logic trees
 * {@code and=(...)}, {@code or=(...)}, {@code not.and=(...)}, {@code not.or=(...)}, {@code order},
 * {@code limit} and {@code offset}. All filters of a request must hold. Comparisons follow SQL:
 * a null column value makes a comparison unknown, an unknown row is not returned, and {@code not}
 * of unknown stays unknown.
 */
final class PostgrestQuery {

    /** The rows of one read: {@code rows} after offset and limit, {@code total} before them. */
    static final class Result {
        final List<JsonObject> rows;
        final int offset;
        final int total;

        Result(List<JsonObject> rows, int offset, int total) {
            this.rows = rows;
            this.offset = offset;
            this.total = total;
        }
    }

    private final Table table;
    private final List<String[]> selected = new ArrayList<>(); // {alias, column, cast or null}
    private final List<Condition> conditions = new ArrayList<>();
    private final List<OrderTerm> order = new ArrayList<>();
    private Integer limit;
    private int offset;

    private PostgrestQuery(Table table) {
        this.table = table;
    }

    /** Parses decoded query parameters, in request order, each as {key, value}. */
    static PostgrestQuery parse(Table table, List<String[]> params) {
        PostgrestQuery q = new PostgrestQuery(table);
        String select = "*";
        for (String[] p : params) {
            String key = p[0];
            String value = p[1];
            switch (key) {
                case "select":
                    select = value;
                    break;
                case "order":
                    q.order.clear();
                    q.parseOrder(value);
                    break;
                case "limit":
                    q.limit = parseCount("limit", value);
                    break;
                case "offset":
                    q.offset = parseCount("offset", value);
                    break;
                case "and":
                case "or":
                case "not.and":
                case "not.or":
                    q.conditions.add(q.parseLogic(key.endsWith("and"), key.startsWith("not."), value, key + "=" + value));
                    break;
                case "columns":
                case "on_conflict":
                    break; // only meaningful for writes
                default:
                    q.conditions.add(q.parseOperation(key, value, false));
            }
        }
        q.parseSelect(select);
        return q;
    }

    Result execute() {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject row : table.rows) {
            boolean keep = true;
            for (Condition c : conditions) {
                if (!Boolean.TRUE.equals(c.test(row))) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                matching.add(row);
            }
        }
        if (!order.isEmpty()) {
            Comparator<JsonObject> cmp = null;
            for (OrderTerm t : order) {
                cmp = cmp == null ? t : cmp.thenComparing(t);
            }
            matching.sort(cmp); // stable: equal rows keep file order
        }
        int total = matching.size();
        int from = Math.min(offset, total);
        int to = limit == null ? total : (int) Math.min((long) from + limit, total);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : matching.subList(from, to)) {
            JsonObject projected = new JsonObject();
            for (String[] s : selected) {
                JsonElement v = row.get(s[1]);
                if (s[2] != null && !v.isJsonNull()) {
                    v = new JsonPrimitive(v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
                projected.add(s[0], v.deepCopy());
            }
            out.add(projected);
        }
        return new Result(out, from, total);
    }

    // ---------------------------------------------------------------- select, order, limit

    private void parseSelect(String select) {
        String text = select.trim();
        if (text.isEmpty()) {
            text = "*";
        }
        for (String raw : splitTopLevel(text, "select")) {
            String item = raw.trim();
            if (item.isEmpty()) {
                throw PostgrestException.parse("select", select, "empty select item");
            }
            if (item.equals("*")) {
                for (String column : table.columns.keySet()) {
                    selected.add(new String[]{column, column, null});
                }
                continue;
            }
            // Any embedded resource is refused with PGRST200 here, whatever the table; PostgREST
            // embeds related tables that a foreign key joins.
            if (item.contains("(")) {
                String relation = item.substring(0, item.indexOf('(')).replaceAll("^.*:", "").replaceAll("!.*$", "");
                throw new PostgrestException(400, "PGRST200",
                        "Could not find a relationship between '" + table.name + "' and '" + relation + "' in the schema cache",
                        "Searched for a foreign key relationship between '" + table.name + "' and '" + relation
                                + "' in the schema 'public', but no matches were found.", null);
            }
            // PostgREST selects into json columns with -> and ->>; here any arrow in a select item
            // is refused.
            if (item.contains("->")) {
                throw PostgrestException.parse("select", select, "JSON paths are not supported by this stand-in");
            }
            String alias = null;
            int colon = indexOfAliasColon(item);
            if (colon >= 0) {
                alias = unquoteName(item.substring(0, colon).trim());
                item = item.substring(colon + 1).trim();
            }
            String cast = null;
            int castAt = item.indexOf("::");
            if (castAt >= 0) {
                cast = item.substring(castAt + 2).trim().toLowerCase(Locale.ROOT);
                item = item.substring(0, castAt).trim();
            }
            String column = unquoteName(item);
            table.type(column); // 42703 when missing
            // Only ::text changes the JSON answered (a value becomes its text); other casts are ignored.
            selected.add(new String[]{alias == null || alias.isEmpty() ? column : alias, column,
                    "text".equals(cast) || "varchar".equals(cast) ? "text" : null});
        }
    }

    private static int indexOfAliasColon(String item) {
        for (int i = 0; i < item.length(); i++) {
            if (item.charAt(i) == ':') {
                boolean cast = (i + 1 < item.length() && item.charAt(i + 1) == ':') || (i > 0 && item.charAt(i - 1) == ':');
                if (!cast) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void parseOrder(String value) {
        for (String raw : splitTopLevel(value, "order")) {
            String term = raw.trim();
            String column;
            String rest;
            if (term.startsWith("\"")) {
                int end = term.indexOf('"', 1);
                if (end < 0) {
                    throw PostgrestException.parse("order", value, "unterminated quoted column");
                }
                column = term.substring(1, end);
                rest = term.substring(end + 1);
            } else {
                int dot = term.indexOf('.');
                column = dot < 0 ? term : term.substring(0, dot);
                rest = dot < 0 ? "" : term.substring(dot);
            }
            if (column.isEmpty()) {
                throw PostgrestException.parse("order", value, "empty column");
            }
            boolean descending = false;
            Boolean nullsFirst = null;
            if (!rest.isEmpty()) {
                if (!rest.startsWith(".")) {
                    throw PostgrestException.parse("order", value, "unexpected \"" + rest + "\"");
                }
                String[] modifiers = rest.substring(1).split("\\.", -1);
                if (modifiers.length > 2) {
                    throw PostgrestException.parse("order", value, "too many modifiers in \"" + term + "\"");
                }
                for (int i = 0; i < modifiers.length; i++) {
                    String m = modifiers[i];
                    if (i == 0 && m.equals("asc")) {
                        descending = false;
                    } else if (i == 0 && m.equals("desc")) {
                        descending = true;
                    } else if (m.equals("nullsfirst") && nullsFirst == null) {
                        nullsFirst = true;
                    } else if (m.equals("nullslast") && nullsFirst == null) {
                        nullsFirst = false;
                    } else {
                        throw PostgrestException.parse("order", value, "unknown modifier \"" + m + "\"");
                    }
                }
            }
            Table.Type type = table.type(column);
            // PostgreSQL's default: nulls sort as larger than any value.
            order.add(new OrderTerm(column, type, descending, nullsFirst == null ? descending : nullsFirst));
        }
    }

    private static int parseCount(String what, String value) {
        try {
            int n = Integer.parseInt(value.trim());
            if (n < 0) {
                throw new NumberFormatException();
            }
            return n;
        } catch (NumberFormatException e) {
            throw PostgrestException.parse(what, value, "expected a non-negative integer");
        }
    }

    private static final class OrderTerm implements Comparator<JsonObject> {
        final String column;
        final Table.Type type;
        final boolean descending;
        final boolean nullsFirst;

        OrderTerm(String column, Table.Type type, boolean descending, boolean nullsFirst) {
            this.column = column;
            this.type = type;
            this.descending = descending;
            this.nullsFirst = nullsFirst;
        }

        @Override
        public int compare(JsonObject a, JsonObject b) {
            JsonElement x = a.get(column);
            JsonElement y = b.get(column);
            boolean xNull = x == null || x.isJsonNull();
            boolean yNull = y == null || y.isJsonNull();
            if (xNull || yNull) {
                if (xNull && yNull) {
                    return 0;
                }
                return xNull == nullsFirst ? -1 : 1;
            }
            int c = compareValues(value(x, type), value(y, type));
            return descending ? -c : c;
        }
    }

    // ---------------------------------------------------------------- filters

    interface Condition {
        /** TRUE, FALSE, or null for SQL's unknown. */
        Boolean test(JsonObject row);
    }

    private static final class Junction implements Condition {
        final boolean isAnd;
        final boolean negated;
        final List<Condition> parts;

        Junction(boolean isAnd, boolean negated, List<Condition> parts) {
            this.isAnd = isAnd;
            this.negated = negated;
            this.parts = parts;
        }

        @Override
        public Boolean test(JsonObject row) {
            boolean unknown = false;
            Boolean result = null;
            for (Condition c : parts) {
                Boolean r = c.test(row);
                if (r == null) {
                    unknown = true;
                } else if (r == !isAnd) { // a FALSE decides an and, a TRUE decides an or
                    result = r;
                    break;
                }
            }
            if (result == null) {
                result = unknown ? null : isAnd;
            }
            return result == null ? null : result ^ negated;
        }
    }

    private static final class Leaf implements Condition {
        final String column;
        final Table.Type type;
        final String op;
        final boolean negated;
        final Object operand; // a literal, a List of literals (in), a Pattern (like) or a keyword (is)

        Leaf(String column, Table.Type type, String op, boolean negated, Object operand) {
            this.column = column;
            this.type = type;
            this.op = op;
            this.negated = negated;
            this.operand = operand;
        }

        @Override
        public Boolean test(JsonObject row) {
            JsonElement v = row.get(column);
            boolean isNull = v == null || v.isJsonNull();
            boolean r;
            if (op.equals("is")) {
                switch ((String) operand) {
                    case "null":
                    case "unknown":
                        r = isNull;
                        break;
                    case "not_null":
                        r = !isNull;
                        break;
                    default: // true, false
                        r = !isNull && v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()
                                && v.getAsBoolean() == operand.equals("true");
                }
                return r ^ negated;
            }
            if (isNull) {
                return null;
            }
            Object value = value(v, type);
            switch (op) {
                case "eq":
                    r = compareValues(value, operand) == 0;
                    break;
                case "neq":
                    r = compareValues(value, operand) != 0;
                    break;
                case "gt":
                    r = compareValues(value, operand) > 0;
                    break;
                case "gte":
                    r = compareValues(value, operand) >= 0;
                    break;
                case "lt":
                    r = compareValues(value, operand) < 0;
                    break;
                case "lte":
                    r = compareValues(value, operand) <= 0;
                    break;
                case "like":
                case "ilike":
                    r = ((Pattern) operand).matcher(String.valueOf(value)).matches();
                    break;
                case "in": {
                    r = false;
                    for (Object o : (List<?>) operand) {
                        if (compareValues(value, o) == 0) {
                            r = true;
                            break;
                        }
                    }
                    break;
                }
                case "cs":
                    r = asList(value).containsAll((List<?>) operand);
                    break;
                case "cd":
                    r = ((List<?>) operand).containsAll(asList(value));
                    break;
                case "ov": {
                    r = false;
                    for (Object o : asList(value)) {
                        if (((List<?>) operand).contains(o)) {
                            r = true;
                            break;
                        }
                    }
                    break;
                }
                default:
                    throw new IllegalStateException(op);
            }
            return r ^ negated;
        }

        private static List<?> asList(Object value) {
            return value instanceof List ? (List<?>) value : List.of(String.valueOf(value));
        }
    }

    /** {@code text} is {@code [not.]<op>.<value>} for {@code column}. */
    private Condition parseOperation(String column, String text, boolean inLogicTree) {
        String whole = column + "=" + text;
        if (column.isEmpty()) {
            throw PostgrestException.parse("filter", whole, "empty column name");
        }
        boolean negated = false;
        String rest = text;
        if (rest.startsWith("not.")) {
            negated = true;
            rest = rest.substring(4);
        }
        int dot = rest.indexOf('.');
        if (dot <= 0) {
            throw PostgrestException.parse("filter", text, "expected <operator>.<value>");
        }
        String op = rest.substring(0, dot);
        String raw = rest.substring(dot + 1);
        Table.Type type;
        switch (op) {
            case "eq":
            case "neq":
            case "gt":
            case "gte":
            case "lt":
            case "lte":
                type = table.type(column);
                return new Leaf(column, type, op, negated, literal(column, type, inLogicTree ? unquote(raw) : raw));
            case "like":
            case "ilike": {
                type = table.type(column);
                if (type != Table.Type.TEXT && type != Table.Type.UNKNOWN) {
                    throw noOperator(type, op.equals("like") ? "~~" : "~~*");
                }
                return new Leaf(column, type, op, negated, likePattern(inLogicTree ? unquote(raw) : raw, op.equals("ilike")));
            }
            case "in": {
                type = table.type(column);
                if (!raw.startsWith("(") || !raw.endsWith(")")) {
                    throw PostgrestException.parse("filter", text, "expected a list (a,b,...) after in.");
                }
                List<Object> items = new ArrayList<>();
                String inner = raw.substring(1, raw.length() - 1);
                if (!inner.trim().isEmpty()) {
                    for (String item : splitTopLevel(inner, "filter")) {
                        items.add(literal(column, type, unquote(item.trim())));
                    }
                }
                return new Leaf(column, type, op, negated, items);
            }
            case "is": {
                type = table.type(column);
                String keyword = raw.toLowerCase(Locale.ROOT);
                if (!List.of("null", "not_null", "true", "false", "unknown").contains(keyword)) {
                    throw PostgrestException.parse("filter", text, "is. takes null, not_null, true, false or unknown");
                }
                return new Leaf(column, type, op, negated, keyword);
            }
            case "cs":
            case "cd":
            case "ov": {
                type = table.type(column);
                if (type != Table.Type.ARRAY && type != Table.Type.UNKNOWN) {
                    throw noOperator(type, op.equals("cs") ? "@>" : op.equals("cd") ? "<@" : "&&");
                }
                String lit = inLogicTree ? unquote(raw) : raw;
                if (op.equals("ov") && lit.startsWith("(") && lit.endsWith(")")) {
                    lit = "{" + lit.substring(1, lit.length() - 1) + "}";
                }
                return new Leaf(column, type, op, negated, arrayLiteral(lit));
            }
            default:
                // match, imatch, isdistinct and the full-text operators such as fts end here as
                // unknown, though PostgREST supports them.
                throw PostgrestException.parse("filter", text, "unknown operator \"" + op + "\"");
        }
    }

    /** {@code text} is {@code (item,item,...)}; items are filters or nested and(...)/or(...)/not.*(...). */
    private Condition parseLogic(boolean isAnd, boolean negated, String text, String whole) {
        String t = text.trim();
        if (!t.startsWith("(") || !t.endsWith(")")) {
            throw PostgrestException.parse("logic tree", whole, "expected (...)");
        }
        String inner = t.substring(1, t.length() - 1);
        if (inner.trim().isEmpty()) { // PostgREST needs at least one item
            throw PostgrestException.parse("logic tree", whole, "empty list");
        }
        List<Condition> parts = new ArrayList<>();
        for (String raw : splitTopLevel(inner, "logic tree")) {
            String item = raw.trim();
            boolean not = false;
            String body = item;
            if (body.startsWith("not.")) {
                not = true;
                body = body.substring(4);
            }
            if (body.startsWith("and(") || body.startsWith("or(")) {
                boolean and = body.startsWith("and(");
                parts.add(parseLogic(and, not, body.substring(and ? 3 : 2), whole));
                continue;
            }
            String column;
            String rest;
            if (item.startsWith("\"")) {
                int end = item.indexOf('"', 1);
                if (end < 0 || end + 1 >= item.length() || item.charAt(end + 1) != '.') {
                    throw PostgrestException.parse("logic tree", whole, "bad quoted column in \"" + item + "\"");
                }
                column = item.substring(1, end);
                rest = item.substring(end + 2);
            } else {
                int dot = item.indexOf('.');
                if (dot <= 0) {
                    throw PostgrestException.parse("logic tree", whole, "expected <column>.<operator>.<value> in \"" + item + "\"");
                }
                column = item.substring(0, dot);
                rest = item.substring(dot + 1);
            }
            parts.add(parseOperation(column, rest, true));
        }
        return new Junction(isAnd, negated, parts);
    }

    // ---------------------------------------------------------------- values

    private Object literal(String column, Table.Type type, String text) {
        switch (type) {
            case BOOLEAN: {
                // Only these exact spellings are taken; PostgreSQL also accepts other unique
                // prefixes of true, false, yes, no, on and off, such as tr or fal.
                switch (text.trim().toLowerCase(Locale.ROOT)) {
                    case "true": case "t": case "yes": case "y": case "on": case "1":
                        return Boolean.TRUE;
                    case "false": case "f": case "no": case "n": case "off": case "0":
                        return Boolean.FALSE;
                    default:
                        throw invalidInput("boolean", text);
                }
            }
            case BIGINT:
                // Any number of digits passes here, since BigDecimal has no bound; PostgreSQL
                // rejects a bigint outside the signed 64-bit range.
                if (!text.trim().matches("[+-]?\\d+")) {
                    throw invalidInput("bigint", text);
                }
                return new BigDecimal(text.trim());
            case NUMERIC:
                try {
                    // BigDecimal refuses NaN, which PostgreSQL's numeric input accepts, so it gets
                    // 22P02 here.
                    return new BigDecimal(text.trim());
                } catch (NumberFormatException e) {
                    throw invalidInput("numeric", text);
                }
            case ARRAY:
                return arrayLiteral(text);
            case JSON:
                try {
                    return JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw invalidInput("json", text);
                }
            default:
                return text;
        }
    }

    private static List<String> arrayLiteral(String text) {
        String t = text.trim();
        if (!t.startsWith("{") || !t.endsWith("}")) {
            throw new PostgrestException(400, "22P02", "malformed array literal: \"" + text + "\"",
                    "Array value must start with \"{\" or dimension information.", null);
        }
        List<String> items = new ArrayList<>();
        String inner = t.substring(1, t.length() - 1);
        if (!inner.trim().isEmpty()) {
            for (String item : splitTopLevel(inner, "filter")) {
                items.add(unquote(item.trim()));
            }
        }
        return items;
    }

    /** A column value in the form literals take for its column type. */
    static Object value(JsonElement v, Table.Type type) {
        if (v.isJsonArray()) {
            List<String> items = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray()) {
                items.add(e.isJsonNull() ? "NULL" : e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
            return items;
        }
        if (type == Table.Type.JSON) {
            return v;
        }
        if (v.isJsonPrimitive()) {
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isBoolean() && type == Table.Type.BOOLEAN) {
                return p.getAsBoolean();
            }
            if (p.isNumber() && (type == Table.Type.BIGINT || type == Table.Type.NUMERIC)) {
                return new BigDecimal(p.getAsString());
            }
            return p.getAsString();
        }
        return v.toString();
    }

    static int compareValues(Object a, Object b) {
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof BigDecimal && b instanceof BigDecimal) {
            return ((BigDecimal) a).compareTo((BigDecimal) b);
        }
        if (a instanceof List && b instanceof List) {
            List<?> x = (List<?>) a;
            List<?> y = (List<?>) b;
            for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                int c = compareValues(x.get(i), y.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(x.size(), y.size());
        }
        if (a instanceof JsonElement || b instanceof JsonElement) {
            return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
        }
        // Strings compare by UTF-16 code unit here, so "B" sorts before "a"; PostgreSQL orders and
        // compares text by the column's collation, which can put them the other way.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** SQL LIKE: {@code %} (and PostgREST's {@code *}) any run, {@code _} one character, {@code \} escapes. */
    static Pattern likePattern(String pattern, boolean caseInsensitive) {
        StringBuilder re = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '%' || c == '*') {
                re.append(".*");
            } else if (c == '_') {
                re.append('.');
            } else if (c == '\\' && i + 1 < pattern.length()) {
                re.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
            } else {
                re.append(Pattern.quote(String.valueOf(c)));
            }
        }
        int flags = Pattern.DOTALL | (caseInsensitive ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        return Pattern.compile(re.toString(), flags);
    }

    private static PostgrestException invalidInput(String sqlType, String text) {
        return new PostgrestException(400, "22P02", "invalid input syntax for type " + sqlType + ": \"" + text + "\"");
    }

    private static PostgrestException noOperator(Table.Type type, String operator) {
        return new PostgrestException(404, "42883", "operator does not exist: " + type.sqlName + " " + operator + " unknown",
                null, "No operator matches the given name and argument types. You might need to add explicit type casts.");
    }

    // ---------------------------------------------------------------- lexing

    /** Splits at commas outside parentheses, braces and double quotes. */
    static List<String> splitTopLevel(String s, String what) {
        List<String> out = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        StringBuilder cur = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quoted) {
                cur.append(c);
                if (c == '\\' && i + 1 < s.length()) {
                    cur.append(s.charAt(++i));
                } else if (c == '"') {
                    quoted = false;
                }
                continue;
            }
            if (c == '"') {
                quoted = true;
            } else if (c == '(' || c == '{') {
                depth++;
            } else if (c == ')' || c == '}') {
                if (--depth < 0) {
                    throw PostgrestException.parse(what, s, "unbalanced parentheses");
                }
            } else if (c == ',' && depth == 0) {
                out.add(cur.toString());
                cur.setLength(0);
                continue;
            }
            cur.append(c);
        }
        if (quoted || depth != 0) {
            throw PostgrestException.parse(what, s, quoted ? "unterminated double quote" : "unbalanced parentheses");
        }
        out.add(cur.toString());
        return out;
    }

    /** {@code "a \"b\""} to {@code a "b"}; anything not wrapped in double quotes is returned as is. */
    static String unquote(String v) {
        if (v.length() < 2 || v.charAt(0) != '"' || v.charAt(v.length() - 1) != '"') {
            return v;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < v.length() - 1; i++) {
            char c = v.charAt(i);
            if (c == '\\' && i + 1 < v.length() - 1) {
                c = v.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private static String unquoteName(String name) {
        return name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }
}
