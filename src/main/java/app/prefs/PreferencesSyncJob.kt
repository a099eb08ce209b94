/*
 * Copies remote configuration values into local preferences, with each key's type taken from its
 * default value. sync() keeps the remote keys whose realtime entry has hasCustomKey true and, when
 * keys is non-null, that also appear in keys. It then writes each key through one shared editor. A
 * failure on one key is logged and reported, and the loop moves on; the editor is applied once
 * after the loop, so nothing is written before every key has been handled.
 */
package app.prefs

import b5.AdViewUtils
import org.json.JSONException
import q8.h_2

class PreferencesSyncJob(
    private val store: RemoteConfigBasket,
    private val keys: Set<String>?
) {
    suspend fun sync() {
        val editor = store.getPreferences().edit()
        val remote_fn = store.getRemoteConfig()
        val remote_json = remote_fn.c()
        val realtime = store.getRealtimeEnabled()

        // The first filter keeps only keys that have a realtime entry with hasCustomKey true,
        // which is why the !! lookup below finds an entry.
        val raw_config = remote_json.filterKeys { key ->
            realtime[key]?.hasCustomKey == true
        }.filterKeys { key -> keys == null || key in keys }

        raw_config.forEach { (key, _) ->
            try {
                val basket = realtime[key]!!
                // The branch is chosen by the runtime type of the default value, not by the remote
                // value; b is used only for the log line.
                val b = when (basket.defaultValue()) {
                    is Boolean -> {
                        val value = remote_fn.d(key)
                        editor.putBoolean(key, value)
                        value
                    }
                    is Long -> {
                        val value = remote_fn.f(key)
                        editor.putLong(key, value)
                        value
                    }
                    is Int -> {
                        // Read as a Long and then narrowed, so a value outside Int range wraps
                        // instead of failing.
                        val value = remote_fn.f(key).toInt()
                        editor.putInt(key, value)
                        value
                    }
                    is Float, Double -> {
                        // Read the value as a double: activated config first, then the defaults
                        val handler: h_2 = remote_fn.g
                        // Fallback order is the activated container, then the defaults container,
                        // then 0.0; a null container, or a key that getDouble cannot read, counts
                        // as absent.
                        val activated = handler.c
                        val activatedContainer = activated.c()
                        val activatedValue = if (activatedContainer != null) {
                            try {
                                activatedContainer.b.getDouble(key)
                            } catch (e: JSONException) {
                                null
                            }
                        } else {
                            null
                        }
                        val doubleValue = if (activatedValue != null) {
                            // Called only when the activated container supplied the value.
                            handler.a(activated.c(), key)
                            activatedValue
                        } else {
                            val defaultsContainer = handler.d.c()
                            val defaultValue = if (defaultsContainer != null) {
                                try {
                                    defaultsContainer.b.getDouble(key)
                                } catch (e: JSONException) {
                                    null
                                }
                            } else {
                                null
                            }
                            if (defaultValue != null) {
                                defaultValue
                            } else {
                                // Reached when neither container yields the key; for example, a
                                // key absent from both is stored as 0.0f.
                                h_2.d(key, "Double")
                                0.0
                            }
                        }
                        // Narrowed to Float for storage, so for example 0.1 becomes the nearest
                        // float.
                        val value = doubleValue.toFloat()
                        editor.putFloat(key, value)
                        value
                    }
                    is String -> {
                        val value = remote_fn.g(key)
                        // An empty string is not written, which leaves any earlier stored value in
                        // place, but it is still returned and logged.
                        if (value.isNotEmpty()) {
                            editor.putString(key, value)
                        }
                        value
                    }
                    else -> {
                        // Unknown default type: store the string and every type it parses as
                        val value = remote_fn.g(key)
                        if (value.isNotEmpty()) {
                            editor.putString(key, value)
                            when {
                                value.equals("true", ignoreCase = true) || value.equals("false", ignoreCase = true) -> {
                                    editor.putBoolean(key, value.toBoolean())
                                }
                            }

                            when (value) {
                                "true" -> true
                                "false" -> false
                                else -> null
                            }?.let { b -> editor.putBoolean(key, b) }

                            // For example, "7" fails both boolean checks and is then put as Int,
                            // Long and Float under the same key.
                            value.toIntOrNull()?.let { i -> editor.putInt(key, i) }
                            value.toLongOrNull()?.let { i -> editor.putLong(key, i) }
                            value.toFloatOrNull()?.let { f -> editor.putFloat(key, f) }
                        }
                        value
                    }
                }

                RemoteConfigBasket.getLogger().d("[put] $key: $b")
            } catch (e: Exception) {
                RemoteConfigBasket.getLogger().e("Error syncing $key", e)
                AdViewUtils.crashReporter().recordException(e)
            }
        }

        editor.apply()
    }
}
