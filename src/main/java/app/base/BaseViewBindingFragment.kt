/*
 * Gives the app's fragments a shared view lifecycle. onCreateView stores the binding from
 * inflateBinding. onViewCreated registers back handling, runs setupViews, initViews and
 * setupContent in that order, then logs the screen view. onDestroyView clears the binding. The
 * class also offers navigation and activity lookups, plus companion helpers that tie coroutines to
 * the view's lifecycle.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.core.AnalyticsHelper
import app.screen.AnalyticsScreen
import app.ui2.BackNavigable
import com.wp3.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The base of the app's screens: inflates the view binding, sets the views up, logs the screen
 * view, and routes the system back press to [onBackPressed].
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment(), AnalyticsHelper {

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window gives
     * null.
     */
    @JvmField
    var binding: VB? = null

    fun getBinding(): VB? = binding

    /** The screen-view event logged when the view is created; null logs none. */
    open val screenName: String?
        get() = (this as? AnalyticsScreen)?.getAnalyticsScreenName()

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createBinding(inflater, container)

    /**
     * A subclass must override inflateBinding or createBinding; otherwise creating the view throws
     * IllegalStateException naming the class.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        throw IllegalStateException("${javaClass.simpleName} has no binding")

    open fun setupViews() {}
    open fun initViews() {}
    open fun setupContent() {}

    /** Back goes up the navigation stack unless a screen says otherwise. */
    open fun onBackPressed() {
        // Without a NavController, as for a fragment outside a nav host, back does nothing.
        navControllerOrNull()?.navigateUp()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = inflateBinding(inflater, container) as VB
        // The binding is stored before the root is returned, so the setup hooks in onViewCreated
        // can read it.
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A screen takes the back press; a page inside a screen (the preview's pages) only when it
        // handles back itself, so that a page created later does not take it from the screen over it.
        if (parentFragment == null || parentFragment is NavHostFragment || this is BackNavigable) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view and added again
            // when the view is recreated. The dispatcher tries the most recently added callback
            // first.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            })
        }
        setupViews()
        initViews()
        setupContent()
        screenName?.let { AnalyticsHelper.trackScreenView(this, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable through the
        // binding.
        binding = null
    }

    /**
     * findNavController throws IllegalStateException when no NavController is found. That case
     * becomes null here, while navController lets it propagate.
     */
    fun navControllerOrNull(): NavController? =
        try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    fun getNavController(): NavController? = navControllerOrNull()

    /**
     * mainActivity, getMainActivity and findMainActivity return the host only when it is a
     * MainActivity, and null otherwise.
     */
    fun mainActivity(): MainActivity? = activity as? MainActivity

    fun getMainActivity(): MainActivity? = mainActivity()

    fun findMainActivity(): MainActivity? = mainActivity()

    fun hostActivity(): FragmentActivity = requireActivity()

    override fun providesActivity(): FragmentActivity? = activity

    companion object {
        /** Runs [block] while the fragment's view is at least started, restarting it each time. */
        @JvmStatic
        fun repeatOnViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // block starts each time the view reaches STARTED and is cancelled when it drops
                // below, so it may run many times. The call must come while the view exists, since
                // viewLifecycleOwner throws without one.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
            }

        /** Runs [block] in the scope of the fragment's view, which cancels it with the view. */
        @JvmStatic
        fun launchInViewScope(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)
    }
}
