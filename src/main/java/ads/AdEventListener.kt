/*
 * Declares the per-ad callbacks raised while loading and showing, each with an empty default so a
 * listener overrides only what it needs. CompositeEventListener lets several listeners receive the
 * same events.
 */
package ads

/** The events of one ad, all optional. */
interface AdEventListener {
    /**
     * Empty defaults also let None and partial listeners be passed anywhere a full listener is
     * expected.
     */
    fun onAdLoaded(ad: Ad) {}
    fun onAdLoadFailed(ad: Ad, message: String) {}
    fun onAdShowed(ad: Ad) {}
    fun onAdImpression(ad: Ad) {}
    fun onAdClicked(ad: Ad) {}
    fun onAdDismissed(ad: Ad) {}
    fun onAdShowFailed(ad: Ad, message: String) {}
    fun onUserRewarded(ad: Ad, amount: Int, type: String) {}
    fun onRevenuePaid(ad: Ad, valueMicros: Long, currency: String) {}

    /** Listens to nothing. */
    object None : AdEventListener
}

/** Hands every event to each listener in turn. */
class CompositeEventListener(private val listeners: List<AdEventListener>) : AdEventListener {
    /**
     * Each event reaches the listeners in list order, synchronously on the caller's thread. An
     * empty list makes every event a no-op.
     */
    override fun onAdLoaded(ad: Ad) = listeners.forEach { it.onAdLoaded(ad) }
    override fun onAdLoadFailed(ad: Ad, message: String) = listeners.forEach { it.onAdLoadFailed(ad, message) }
    override fun onAdShowed(ad: Ad) = listeners.forEach { it.onAdShowed(ad) }
    override fun onAdImpression(ad: Ad) = listeners.forEach { it.onAdImpression(ad) }
    override fun onAdClicked(ad: Ad) = listeners.forEach { it.onAdClicked(ad) }
    override fun onAdDismissed(ad: Ad) = listeners.forEach { it.onAdDismissed(ad) }
    override fun onAdShowFailed(ad: Ad, message: String) = listeners.forEach { it.onAdShowFailed(ad, message) }
    override fun onUserRewarded(ad: Ad, amount: Int, type: String) = listeners.forEach { it.onUserRewarded(ad, amount, type) }
    override fun onRevenuePaid(ad: Ad, valueMicros: Long, currency: String) = listeners.forEach { it.onRevenuePaid(ad, valueMicros, currency) }
}
