/*
 * The declaration order is the priority order that ConfigTarget compares with, so reordering the
 * entries changes which value wins.
 */
package adconfig

/** Where a placement value came from, weakest first: a later source overrides an earlier one. */
enum class ConfigSource {
    /** The value the calling code passes. */
    CODE,
    LOCAL_PRIMARY_GLOBAL,
    LOCAL_PRIMARY_PLACEMENT,
    REMOTE_PRIMARY_GLOBAL,
    REMOTE_PRIMARY_PLACEMENT,
}
