package app.wallpaper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.base.BaseViewBindingFragment
import app.wp3.generated.WallpaperNavigator
import app.wp3.ui.ViewActionLambda
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.base.epoxy.Margin
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.toViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import views.dpToPx

/**
 * The base of the wallpaper grids with a header (search, FentaNix). Each build of the list adds
 * the header models ([createCategoryBinder]), then either the empty models ([createWallpaperBinder])
 * or the wallpaper items ([buildWallpaperItems]) with an extra item ([getExtraItem]) before the
 * wallpaper of each index that has one. The list is rebuilt on each emission of [getWallpaperFlow],
 * and the view model is refreshed each time the screen resumes.
 */
abstract class BaseWallpaperFragment<VB : ViewBinding, VM: BaseWallpaperViewModel> : BaseViewBindingFragment<VB>() {

    /** Called on each emission with the current wallpapers. */
    open fun bindWallpapers(
        wallpapers: () -> List<Wallpaper>
    ){}

    open fun setupAdapters(){}

    open fun getRecyclerView(): EpoxyRecyclerView? = null

    /** The wallpapers the grid shows: a snapshot of the current state. */
    open fun getWallpapers(): List<Wallpaper> = viewModel.wallpapers.value

    fun getWallpapersFromState(): List<Wallpaper> = getWallpapers()

    /** Each emission rebuilds the list. */
    open fun getWallpaperFlow(): Flow<*> = viewModel.wallpapers

    /** Models added when there are no wallpapers (receives the EpoxyController). */
    open fun createWallpaperBinder(host: BaseViewBindingFragment<*>): Function1<*, *>? = null

    /** Header models added first (receives the EpoxyController). */
    open fun createCategoryBinder(binding: VB?): Function1<*, *>? = null

    /** The extra model (an inline ad) before the wallpaper at [index], or null. */
    open fun getExtraItem(index: Int): EpoxyModel<*>? = null

    /** A wallpaper was tapped: by default the preview opens. */
    open fun onWallpaperSelected(host: BaseViewBindingFragment<*>, wallpaper: Wallpaper) {
        WallpaperNavigator.navigateToPreview(host, wallpaper)
    }

    val itemConfiguration: PaddingConfiguration by lazy {
        PaddingConfiguration(Margin(dpToPx(4f).toInt()), 0, 0, dpToPx(12f).toInt())
    }

    /** One model per wallpaper, in list order; a tap reaches [onWallpaperSelected]. */
    open fun buildWallpaperItems(
        wallpapers: List<Wallpaper>,
        config: PaddingConfiguration,
        clickListener: ViewActionLambda?
    ): ArrayList<EpoxyModel<*>> = ArrayList(
        wallpapers.toViewItem(
            paddingConfiguration = config,
            prefix = javaClass.simpleName,
            shouldShowFavorite = false,
            onClick = { onWallpaperSelected(this, it) },
        )
    )

    @Suppress("UNCHECKED_CAST")
    open fun buildModels(controller: EpoxyController) {
        (createCategoryBinder(binding) as? (EpoxyController) -> Any?)?.invoke(controller)
        val wallpapers = getWallpapers()
        if (wallpapers.isEmpty()) {
            (createWallpaperBinder(this) as? (EpoxyController) -> Any?)?.invoke(controller)
        } else {
            buildWallpaperItems(wallpapers, itemConfiguration, null).forEachIndexed { index, model ->
                getExtraItem(index)?.let { controller.add(it) }
                controller.add(model)
            }
        }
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

    /**
     * Adapters are set up even when binding is null; the two collectors start only with a binding.
     */
    override fun setupContent() {
        super.setupContent()
        // Setup adapters
        setupAdapters()

        if (binding == null) return
        getRecyclerView()?.withModels { buildModels(this) }

        // The view model refreshes each time the screen resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.refresh()
            }
        }

        // Launch on main
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // collectLatest cancels an unfinished observer run when a newer list arrives.
            getWallpaperFlow().collectLatest {
                bindWallpapers(::getWallpapers)
                // Set again on each list (as the first commit's CategoryListObserver does): an empty
                // load may have put the placeholder builder in (BannerLoadCoroutine).
                getRecyclerView()?.withModels { buildModels(this) }
            }
        }
    }

}
