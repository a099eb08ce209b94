/*
 * Registers under the key "rest" and turns failed HTTP responses into typed RestException
 * subclasses. URL building is handed to ActivityUtils.resolveUrl. onInit does nothing, and json
 * and auth are derived from supabaseClient when the plugin is constructed.
 */
package io.supa.rest

import collect.ActivityUtils
import b5.AdViewUtils
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.exceptions.BadRequestRestException
import io.github.jan.supabase.exceptions.NotFoundRestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.exceptions.UnauthorizedRestException
import io.github.jan.supabase.exceptions.UnknownRestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode

internal class RestPlugin(override val supabaseClient: SupabaseClient, override val config: RestConfig) : RestPluginApi {

    override val pluginKey: String
        get() = "rest"

    override fun onInit() {}

    /**
     * The cast throws ClassCastException at construction if supabaseClient is not a vb.c.
     */
    private val json = (supabaseClient as vb.c).d
    private val auth = AdViewUtils.authenticatedApi(supabaseClient, this)

    override fun buildUrl(path: String): String {
        return ActivityUtils.resolveUrl(this, path)
    }

    override suspend fun toRestException(response: HttpResponse): RestException {
        // If the body fails to read or decode, a default RestError() is used, so the mapping below
        // still runs on the status alone.
        val error = try {
            vb.d_2.a.decodeFromString(RestError.serializer(), response.bodyAsText())
        } catch (e: Exception) {
            null
        } ?: RestError()
        val status = response.status
        val message = error.message
        val description = error.description
        val code = error.error
        // description takes precedence over message; for example, a null description and a message
        // of "x" give "x".
        val realDescription = description ?: message
        @Suppress("DEPRECATION")
        return when (status) {
            HttpStatusCode.Unauthorized -> UnauthorizedRestException(code, response, realDescription)
            HttpStatusCode.NotFound -> NotFoundRestException(code, response, realDescription)
            HttpStatusCode.BadRequest -> BadRequestRestException(code, response, realDescription)
            else -> UnknownRestException(code, response, realDescription)
        }
    }

}
