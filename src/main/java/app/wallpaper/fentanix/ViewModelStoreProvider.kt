/*
 * Returns the viewModelStore of a lazily supplied owner; the first call reads owner.value, which
 * creates the owner.
 */
package app.wallpaper.fentanix

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>, val index: Int) : () -> Any? {
    fun store(): ViewModelStore {
        return this.owner.value.viewModelStore
    }

    override fun invoke(): Any? {
        return this.store()
    }
}
