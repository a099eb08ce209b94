package app.wallpaper

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.base.BaseViewBindingFragment
import app.wp3.generated.WallpaperNavigator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.features.wallpaper.Wallpaper
import defaults.BindingCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseWallpaperFragment<VB : ViewBinding, VM: BaseWallpaperViewModel> : BaseViewBindingFragment<VB>(), WallpaperNavigator {

    open fun bindWallpapers(
        wallpapers: WallpapersFromStateFunction
    ){}

    open fun setupAdapters(){}

    /**
     * Because of erasure only the List type is checked at runtime; element types are not checked,
     * and a null value throws.
     */
    open fun getWallpapersFromState(): List<Wallpaper> = viewModel.wallpapers.value as List<Wallpaper>

    open fun getWallpapersFlow() = viewModel.wallpapers

    open fun createSeeMoreBinder(b: ViewBinding): Function1<*, *> {
        return BindingCallback(22)
    }

    open fun createCategoryBinder(b: ViewBinding): Function1<*, *> {
        return BindingCallback(23)
    }

    val cache = HashMap<Any, Any>()

    /**
     * Cleared before super so cached entries do not outlive the destroyed view.
     */
    override fun onDestroyView() {
        cache.clear()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    abstract val viewModel: VM
    abstract val recyclerView: EpoxyRecyclerView

    /**
     * Adapters are set up even when binding is null; the two collectors start only with a binding.
     */
    override fun onViewCreated() {
        // Setup adapters
        setupAdapters()

        val b = binding ?: return

        viewLifecycleOwner.lifecycleScope.launch(
            block = RepeatOnResumeCoroutine(this)
        )

        // Launch on main
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // collectLatest cancels an unfinished observer run when a newer list arrives.
            getWallpapersFlow().collectLatest(CategoryListObserver(this@BaseWallpaperFragment, b))
        }
    }

}
