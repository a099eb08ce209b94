/*
 * Supplies view model creation extras taken from the host activity; invoke needs an attached
 * fragment, since requireActivity throws otherwise.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProducer(private val fragment: Fragment, private val mode: Int) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Every mode yields the activity's extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
