/*
 * Uses a content provider's onCreate as an early startup hook. It hands the application context to
 * StringUtils and BasketContext and initializes Firebase, and it returns false, changing nothing,
 * when no context is available. The provider serves no data: query, getType, insert, delete and
 * update all throw IllegalStateException.
 */
package dev.norletor.haki.journal

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import com.google.firebase.FirebaseApp
import dev.norletor.haki.basket.BasketContext
import utils.StringUtils

class JournalInitializer : ContentProvider() {

    override fun onCreate(): Boolean {

        Log.i("Init", "Init Application Journal")

        // context is null only while the provider is not attached. Both null checks return before
        // any shared field is assigned, so a failed start leaves StringUtils and BasketContext
        // untouched.
        val context = this.context
        if (context == null) {
            Log.e("JournalCrashHandler", "Context is null, cannot proceed with initialization.")
            return false
        }
        val application = context.applicationContext
        if (application == null) {
            Log.e("JournalCrashHandler", "Context is null, cannot proceed with initialization.")
            return false
        }

        // StringUtils gets its context before FirebaseApp.initializeApp and BasketContext gets it
        // after. If initializeApp throws, BasketContext.appContext stays unset.
        StringUtils.context = application.applicationContext.applicationContext
        FirebaseApp.initializeApp(application)
        BasketContext.appContext = application.applicationContext

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor {
        throw IllegalStateException("Not allowed.")
    }

    override fun getType(uri: Uri): String? {
        throw IllegalStateException("Not allowed.")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw IllegalStateException("Not allowed.")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        throw IllegalStateException("Not allowed.")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        throw IllegalStateException("Not allowed.")
    }
}
