/*
 * Singleton holder exposing one shared INSTANCE with no state.
 */
package app.httpcache;

public final class CompanionHolder {

    public static final CompanionHolder INSTANCE = new CompanionHolder();
}
