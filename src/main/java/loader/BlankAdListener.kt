package loader

import com.google.android.gms.ads.AdListener

/** A banner listener that ignores every event (set before a banner is destroyed). */
class BlankAdListener : AdListener()
