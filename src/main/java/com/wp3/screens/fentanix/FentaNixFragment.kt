/*
 * Lets the user pick wallpapers and an interval and save them. The view model's wallpapers2 holds
 * entries pairing a wallpaper with a selected flag. The base class builds Epoxy items from them,
 * and buildWallpaperItems marks each item selectable and checked from that flag. A tap toggles
 * selection in the view model and rebuilds the models, so check marks always follow the view
 * model. Wallpapers load in the view scope, and the list or the empty layout is shown by whether
 * any exist. onCreate registers an activity result launcher, and onResume fills the interval
 * dropdown once per view and shows the current interval.
 */
package com.wp3.screens.fentanix

import app.main.LambdaDispatcher
import app.callbacks.MultiCallback
import app.base.BaseViewBindingFragment
import androidx.viewbinding.ViewBinding
import app.ads.inline.NativeAdLayout
import app.core.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.wallpaper.fentanix.FentaNixClickListener
import app.wallpaper.fentanix.FentaNixViewModel
import app.wallpaper.fentanix.FentaNixInterval
import app.wallpaper.fentanix.InjectableFragment
import app.wallpaper.fentanix.IntervalClickListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.databinding.FragmentFentaNixBinding
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperViewItem
import kotlinx.coroutines.launch
import app.wp3.ui.ViewActionLambda
import views.visible

class FentaNixFragment :
    InjectableFragment<FragmentFentaNixBinding, FentaNixViewModel>() {

    override val viewModel: FentaNixViewModel by viewModels()
    /**
     * Set in onCreate and cleared in onDestroy, so users must handle null outside that span.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        const val INITIAL_INDEX = 0
        const val initMarker = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFentaNixBinding {
        val binding = FragmentFentaNixBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The base class observes this flow of selectable entries, not plain wallpapers.
     */
    override fun getWallpaperFlow() = viewModel.wallpapers2

    override fun setupViews() {
        super.setupViews()
        binding?.apply {
            // Save, back and explore share one listener class, told apart by its second argument:
            // 0, 1 and 2.
            tvSpinner.setOnItemClickListener(
                IntervalClickListener(this@FentaNixFragment)
            )

            tvSave.setOnClickListener(
                FentaNixClickListener(this@FentaNixFragment, 0)
            )
            ivBack.setOnClickListener(
                FentaNixClickListener(this@FentaNixFragment, 1)
            )
        }

        binding?.layoutNoData?.apply {
            // Show Ads
            AnalyticsHelper.showNativeAd(
                this@FentaNixFragment,
                "scFentaNix_INLINE_Bottom",
                adsContainerBottom,
                NativeAdLayout.rectangleLayout001,
            )

            cvExplore.setOnClickListener(
                FentaNixClickListener(this@FentaNixFragment, 2)
            )
        }

        // Loading runs in the view scope and is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadWallpapers()
        }
        // The save result (scheduled or failed) is handled while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launch { app.wallpaper.fentanix.FentaNixStartLambda(this@FentaNixFragment).invoke(this) }
    }

    override fun bindWallpapers(wallpapers: () -> List<Wallpaper>) {
        binding?.apply {
            // Exactly one of the list and the empty layout is visible: an empty list shows only
            // clNoData.
            rvFentaNix.visible(wallpapers().isNotEmpty())
            clNoData.visible(wallpapers().isEmpty())
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.rvFentaNix

    override fun createCategoryBinder(
        binding: FragmentFentaNixBinding?
    ): Function1<*, *>? =
        LambdaDispatcher(this, 3)

    // Wallpaper items
    override fun getWallpapers(): List<Wallpaper> {
        // Drops the selected flag and keeps list order.
        return viewModel.wallpapers2.value.map { it.wallpaper }
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildWallpaperItems(
        wallpapers: List<Wallpaper>,
        config: PaddingConfiguration,
        clickListener: ViewActionLambda?
    ): ArrayList<EpoxyModel<*>> {
        val items = super.buildWallpaperItems(wallpapers, config, clickListener)
        // Each model must be a WallpaperViewItem, or the cast throws. Example: entries A selected
        // and B unselected give A checked and B unchecked, both selectable. A wallpaper with no
        // entry stays unchecked, and equal wallpapers take the first match's flag.
        return items.map { model ->
            val item = model as WallpaperViewItem

            // get selected state from ViewModel
            val selectable = viewModel.wallpapers2.value
                .find { it.wallpaper == item.wallpaper }

            item.copy(
                isSelectable = true,
                isChecked = selectable?.selected ?: false
            )
        }.toCollection(ArrayList<EpoxyModel<*>>())
    }

    override fun onWallpaperSelected(position: BaseViewBindingFragment<*>, wallpaper: Wallpaper) {
        viewModel.toggleWallpaperSelection(wallpaper)
        // The check marks come from the selection, so the list is built again.
        binding?.rvFentaNix?.requestModelBuild()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because the activity result API needs registration before the
        // fragment reaches STARTED.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { MultiCallback(this, 20).onActivityResult(it) }
    }

    override fun onDestroy() {
        resultLauncher = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // The adapter is set only when missing, so later resumes on the same view just reset
            // the text.
            if (this.tvSpinner.adapter == null) {
                // Labels are in FentaNixInterval.entries declaration order, so a dropdown position
                // matches the entry at that index.
                val values = FentaNixInterval.entries.map { it.label }
                (tvSpinner as android.widget.AutoCompleteTextView).setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        R.layout.item_spinner,
                        values
                    )
                )
            }
            // Passing false sets the label without filtering the dropdown down to the matching
            // entry.
            tvSpinner.setText(viewModel.selectedInterval.label, false)
        }
    }

    /**
     * Fixed screen name reported for this view.
     */
    override val screenName: String?
        get() = "scFentaNix_VIEW"
}
