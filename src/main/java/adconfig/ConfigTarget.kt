/*
 * Holds one named setting's values from several sources and resolves the value in force each time
 * value is read. Placement keeps one of these per setting.
 */
package adconfig

/**
 * One placement value, layered: every source may put a value (null = says nothing); the value in
 * force is the non-null one of the strongest source (the latest among equals).
 */
class ConfigTarget(val name: String, private val default: Any? = null) {
    val values: MutableList<Pair<ConfigSource, Any?>> = mutableListOf()

    fun put(value: Any?, source: ConfigSource) {
        values.add(source to value)
    }

    val value: Any?
        get() {
            var best: Pair<ConfigSource, Any?>? = null
            for (entry in values) {
                if (entry.second == null) continue
                // Example: CODE puts 5, then REMOTE_PRIMARY_GLOBAL puts 7, then
                // LOCAL_PRIMARY_PLACEMENT puts 9. The result is 7, because REMOTE_PRIMARY_GLOBAL
                // comes later in the enum. If every entry is null, the default is returned.
                if (best == null || entry.first >= best.first) best = entry
            }
            return best?.second ?: default
        }

    override fun toString() = "$name=$value"
}
