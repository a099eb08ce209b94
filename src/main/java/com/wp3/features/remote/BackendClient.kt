/*
 * Makes a Supabase client with Postgrest installed, either from an explicit URL and key or from
 * the values that setting resolves.
 */
package com.wp3.features.remote

import android.content.Context
import com.wallpapers.wallpaper4k.livewallpaper.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest

/**
 * Builds the backend client the DAOs read through. Its URL and key are a setting: the system
 * properties [URL_PROPERTY] / [KEY_PROPERTY] when set, else the string resources `backend_url` /
 * `backend_key`.
 */
object BackendClient {
    const val URL_PROPERTY = "backend.url"
    const val KEY_PROPERTY = "backend.key"

    /** A Supabase client with the Postgrest plugin for the given project URL and key. */
    @JvmStatic
    fun create(url: String, key: String): SupabaseClient =
        createSupabaseClient(url, key) {
            // Postgrest is the plugin through which table queries are made.
            install(Postgrest)
        }

    /** A Supabase client for the URL and key of the setting; throws when the setting is empty. */
    @JvmStatic
    fun create(context: Context): SupabaseClient =
        create(
            setting(context, URL_PROPERTY, R.string.backend_url),
            setting(context, KEY_PROPERTY, R.string.backend_key)
        )

    /**
     * A blank system property falls through to the resource, and a blank resource throws. For
     * example, backend.url set to spaces uses backend_url, and an empty backend_url then throws
     * naming that entry. create(context) resolves the URL before the key, so with both unset the
     * error names the URL.
     */
    private fun setting(context: Context, property: String, resId: Int): String {
        val value = System.getProperty(property)?.takeIf { it.isNotBlank() }
            ?: context.getString(resId).takeIf { it.isNotBlank() }
        return value ?: throw IllegalStateException(
            "No backend setting: set the system property $property or the string resource " +
                context.resources.getResourceEntryName(resId)
        )
    }
}
