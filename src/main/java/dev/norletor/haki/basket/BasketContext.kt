/*
 * Keeps the application Context from AndroidX App Startup in a static field so code without a
 * Context can reach it.
 */
package dev.norletor.haki.basket

import android.content.Context
import android.util.Log

import androidx.startup.Initializer

class BasketContext : Initializer<Unit> {
    override fun create(context: Context) {
        Log.i("Init", "Init Application BasketContext")
        appContext = context.applicationContext.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        // Null until create runs.
        @JvmField
        var appContext: Context? = null
    }
}
