package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * An error answered the way PostgREST answers it: an HTTP status and a JSON body
 * {@code {"code":..,"details":..,"hint":..,"message":..}}.
 */
final class PostgrestException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final String code;
    final String details;
    final String hint;

    PostgrestException(int status, String code, String message, String details, String hint) {
        super(message);
        this.status = status;
        this.code = code;
        this.details = details;
        this.hint = hint;
    }

    PostgrestException(int status, String code, String message) {
        this(status, code, message, null, null);
    }

    /** A query string PostgREST cannot parse (400, PGRST100). */
    static PostgrestException parse(String what, String text, String details) {
        return new PostgrestException(400, "PGRST100", "\"failed to parse " + what + " (" + text + ")\"", details, null);
    }

    /** A column the table does not have (400, 42703), as PostgreSQL reports it. */
    static PostgrestException noColumn(String table, String column) {
        return new PostgrestException(400, "42703", "column " + table + "." + column + " does not exist");
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("details", details == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(details));
        o.add("hint", hint == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(hint));
        o.addProperty("message", getMessage());
        return o;
    }
}
