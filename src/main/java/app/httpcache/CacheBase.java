/*
 * Empty abstract class with no members, extended by DefaultCache.
 */
package app.httpcache;

public abstract class CacheBase {
}
