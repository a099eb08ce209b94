package network

import kotlinx.serialization.json.Json
import serial.JsonFormat

/** The JSON format of the app's API payloads: unknown keys skipped, defaults left out. */
object ApiJson {
    @JvmField
    val format = JsonFormat(Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    })
}
