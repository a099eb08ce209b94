/*
 * Nothing is read from the fragment until this function is invoked.
 */
package app.wp3.generated

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the hosting Activity's default ViewModel factory.
 */
class HomeViewModelFactoryProvider(val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment has no activity at call time.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
