/*
 * Holds the message of an API error body in a final field, plus a shared companion instance in a
 * static field.
 */
package model;

/** An API error body: {"error": "..."}. */
public final class ErrorResponse {
    public static final ErrorResponseCompanion Companion = new ErrorResponseCompanion();

    public final String error;

    public ErrorResponse(String error) {
        this.error = error;
    }
}
