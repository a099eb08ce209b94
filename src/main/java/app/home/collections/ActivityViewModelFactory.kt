/*
 * Supplies the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException while the fragment is unattached.
 */
package app.home.collections

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory
{

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
