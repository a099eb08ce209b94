/*
 * Shares the list wiring of the wallpaper list screens. setupContent hooks buildModels to the
 * recycler view, then collects getStateFlow for the life of the view and requests a model build on
 * each emission, handing each value to the function onBindingReady returned. buildModels draws on
 * getItems, isLoading, decorateItems, buildInlineAd and createDecorator, which subclasses
 * override; getViewModel is the only member they must supply.
 */
package app.wallpaper

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.wp3.generated.WallpaperNavigator
import app.wp3.ui.ViewActionLambda
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.base.epoxy.Margin
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.features.wallpaper.FakeWallpaperViewItem
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.toViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import views.dpToPx

/**
 * The base of the two wallpaper list screens (the filtered list and the category / collection /
 * tag screen): builds the list models from [getItems] (placeholders while loading, an inline ad
 * wherever [buildInlineAd] gives one), rebuilds them on each emission of [getStateFlow], and
 * refreshes the view model each time the screen resumes.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding, VM : BaseWallpaperViewModel> :
    app.base.BaseViewBindingFragment<VB>() {

    abstract fun getViewModel(): VM

    /**
     * With the default null, no models are ever built, so a screen must return its list here.
     */
    open fun getRecyclerView(): EpoxyRecyclerView? = null

    /** The wallpapers the list shows. */
    open fun getItems(): List<Wallpaper> = getViewModel().wallpapers.value

    /** Each emission rebuilds the list. */
    open fun getStateFlow(): Flow<*> = getViewModel().wallpapers

    /** True while the first load has not finished: the list shows placeholders. */
    open fun isLoading(): Boolean {
        val vm = getViewModel()
        // Only a FilteredWallpaperViewModel can count as loading, and only while it has no items,
        // so a reload over a list already shown keeps the list instead of placeholders.
        return vm is FilteredWallpaperViewModel && vm.refreshTrigger.value !is LoadedState && getItems().isEmpty()
    }

    /** A wallpaper was tapped: analytics, then the preview. */
    open fun onWallpaperClicked(receiver: Any?, wallpaper: Wallpaper) {
        WallpaperNavigator.navigateToPreview(this, wallpaper)
    }

    /** Called once the binding exists; the returned function receives each state. */
    open fun onBindingReady(binding: ViewBinding): (state: Any?) -> Unit = {}

    /** The inline ad at [position] of the wallpaper list, or null. */
    open fun buildInlineAd(position: Int): EpoxyModel<*>? = null

    /** Screens may change the wallpaper models before they are added. */
    open fun decorateItems(
        list: List<Any>,
        configuration: PaddingConfiguration,
        anotherWallpaperCategory: ViewActionLambda?,
    ): ArrayList<Any> = ArrayList(list)

    /** Models added after the wallpapers (the category screen's related groups). */
    open fun createDecorator(receiver: Any?): (Any?) -> Unit = { }

    /**
     * Does nothing by default; a screen returning true from showsFavorite needs it, because the
     * favourite click calls it.
     */
    open fun toggleFavorite(wallpaper: Wallpaper) {}

    /** Shows the favourite button on the items. */
    open fun showsFavorite(): Boolean = false

    fun refresh() {
        getViewModel().refresh()
    }

    fun launchOnView(block: () -> Unit) {
        // view is checked again when the posted block runs, because the view may have been
        // destroyed after posting. With no view at posting time, nothing is posted.
        view?.post { if (view != null) block() }
    }

    /**
     * Lazy, so the pixels are computed on first use; at density 2.0 the 4 dp becomes 8 px and the
     * 12 dp becomes 24 px.
     */
    val itemConfiguration: PaddingConfiguration by lazy {
        PaddingConfiguration(Margin(dpToPx(4f).toInt()), 0, 0, dpToPx(12f).toInt())
    }

    /** The models of one build. */
    open fun buildModels(controller: EpoxyController) {
        if (isLoading()) {
            repeat(10) { FakeWallpaperViewItem(itemConfiguration).addTo(controller) }
        } else {
            val items = getItems().toViewItem(
                paddingConfiguration = itemConfiguration,
                prefix = javaClass.simpleName,
                shouldShowFavorite = showsFavorite(),
                onClick = { onWallpaperClicked(this, it) },
            ).map { item ->
                // Where the favourite button shows (My favourites), it toggles the favourite.
                if (showsFavorite()) item.copy(isMyFavorite = true, onFavoriteClick = { toggleFavorite(it) }) else item
            }
            // The default passes the models through as a copy.
            val models = decorateItems(items, itemConfiguration, null)
            models.forEachIndexed { index, model ->
                buildInlineAd(index)?.let { controller.add(it) }
                controller.add(model as EpoxyModel<*>)
            }
        }
        // The decorator's models follow the list in both the loading and the loaded case.
        createDecorator(this).invoke(controller)
    }

    override fun setupContent() {
        super.setupContent()
        // Without a binding nothing is wired: no models and no collection.
        val binding = binding ?: return
        val onState = onBindingReady(binding)
        getRecyclerView()?.withModels { buildModels(this) }
        viewLifecycleOwner.lifecycleScope.launch {
            getStateFlow().collect {
                // The state handler runs before the rebuild is requested, so the new models
                // reflect what it changed.
                onState(it)
                getRecyclerView()?.requestModelBuild()
            }
        }
        // Launched separately because collecting the default StateFlow never ends, so code after
        // it in the first coroutine would never run.
        viewLifecycleOwner.lifecycleScope.launch { repeatOnResume() }
    }
}
