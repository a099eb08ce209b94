package com.wp3.screens.home.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.home.collections.HiltCollectionFragment
import com.wp3.databinding.FragmentHomeCategoriesBinding
import app.wp3.ui.ExitAppDialog
import extensions.trackScreenView
import kotlinx.coroutines.launch
import app.main.MainViewModel
import app.ui2.BackNavigable

class CollectionWallpaperFragment : HiltCollectionFragment<FragmentHomeCategoriesBinding>(), BackNavigable {
    fun getPlaceholderId() = 0
    companion object{
        const val initialTab = 0
    }
    /**
     * Scoped to the host activity, so this state outlives this fragment's view.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val cache = HashMap<Any, Any>()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHomeCategoriesBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // Binding is null outside the view lifecycle, so setup stops early and launches nothing.
        binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { }
        }
    }

    override val screenName: String
        get() = "sctabColletions_VIEW"

    /**
     * Back on this tab logs the event and offers the exit dialog instead of navigating up. No
     * dialog is shown if mainActivity is null.
     */
    override fun onBackPressed() {
        trackScreenView("scMain_BACK")
        val dialog = ExitAppDialog()
        mainActivity?.showDialog(dialog)
    }

    override fun onDestroyView() {
        // Emptied with the view so entries never outlive it.
        cache.clear()
        super.onDestroyView()
    }
}
