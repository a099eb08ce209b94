package app.ui2

import androidx.fragment.app.Fragment

/**
 * In listed modes requireActivity throws IllegalStateException if the fragment is detached.
 */
class FragmentViewModelStoreProducer(private val fragment: Fragment, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Some modes hand back the fragment itself instead of the activity's store
        return when (mode) {
            0, 3, 4, 5, 6, 7, 8, 11 -> fragment.requireActivity().viewModelStore
            else -> fragment
        }
    }
}
