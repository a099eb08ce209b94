package config

/** Texts the ad layer's own screens show. */
object AppConfig {
    /** The update screen's subtitle. */
    @JvmStatic
    var appUpdateSubtitle: String = "A new version is available with improvements and fixes."
}
