/*
 * A stateless idle result shared as the single INSTANCE.
 */
package app.state;

public final class IdleState extends ResultBase {
    public static final IdleState INSTANCE = new IdleState();
}
