/*
 * Provides one shared Holder instance through INSTANCE.
 */
package annotations;

public final class DefaultHolder implements Holder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
