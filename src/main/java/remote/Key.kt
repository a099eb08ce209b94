package remote

/** Values the remote config may set; no remote config is fetched in this build. */
object Key {
    /** Border colour of inline ad containers ("" = no border). */
    @JvmStatic
    var remoteBackgroundColor: String = ""
}
