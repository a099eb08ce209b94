/*
 * For index 0 to 8, returns the producer's result as a ViewModelStoreOwner. Other indexes return
 * it as a list, or an empty list if the producer throws SSLPeerUnverifiedException.
 */
package app.wallpaper.fentanix

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

class ViewModelOwnerProvider(val index: Int, val producer: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            in 0..8 -> this.storeOwner()
            else -> {
                try {
                    this.producer() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
        }
    }

    fun storeOwner(): ViewModelStoreOwner {
        return this.producer() as ViewModelStoreOwner
    }
}
