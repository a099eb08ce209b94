/*
 * Empty final class with no members.
 */
package app.ads.fullscreen;

public final class Placeholder {
}
