/*
 * Defers reading the activity's ViewModel factory until invoke runs.
 */
package app.wp3.generated

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the hosting Activity's default ViewModel factory.
 */
class WallpaperViewModelFactoryProvider(val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is unattached when this runs.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
