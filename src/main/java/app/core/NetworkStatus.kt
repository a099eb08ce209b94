/*
 * Three singleton states, so each has exactly one instance and can be compared with is or ==.
 */
package app.core

/**
 * The connection state NetworkChecker publishes: Idle until its listener first reports.
 */
sealed class NetworkStatus {
    object Idle : NetworkStatus()
    object Connected : NetworkStatus()
    object Disconnected : NetworkStatus()
}
