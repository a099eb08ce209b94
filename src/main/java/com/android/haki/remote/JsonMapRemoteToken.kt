/*
 * Gson type token capturing Any; parsing through it yields untyped values.
 */
package com.android.haki.remote

import com.google.gson.reflect.TypeToken

class JsonMapRemoteToken : TypeToken<Any>()
