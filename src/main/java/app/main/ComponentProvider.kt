/*
 * Acts as the activity-level component. It gives Hilt's view-model machinery the set of view model
 * class names it may create, plus a builder that makes them from the app and activity components.
 * It also builds fragment components from itself. VIEW_MODELS is the single source for the allowed
 * names.
 */
package app.main

import com.google.common.collect.ImmutableMap
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap

class ComponentProvider(
    val registry: AppSingletonComponent,
    val options: AppComponent
) : MainActivityInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
    /**
     * Each call builds a new factory. The key map marks every non-null name in VIEW_MODELS as
     * true, and ViewModelRegistryBuilder receives both components to construct the instances.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        // The size 17 here equals the number of entries added below.
        // Keep both in step with SwitchingProvider when adding or removing a view model.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            LazyClassKeyMap.of(
                // Class names of the view models that can be created here, in SwitchingProvider's order
                ImmutableMap.builderWithExpectedSize<String, Boolean>(17)
                    .apply {
                        // The expected size only presizes the builder. Null slots add no key, so
                        // the built map holds one key per non-null name, and a repeated name would
                        // make build throw.
                        VIEW_MODELS.forEach { if (it != null) put(it, true) }
                    }
                    .build()
            ),
            ViewModelRegistryBuilder(registry, options)
        )
    }

    /**
     * Each fragment component builder is handed this provider, so fragment scopes can reach the
     * activity and app bindings it exposes.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = WallpaperComponent.Builder(this)

    val self: ComponentProvider = this

    companion object {
        @JvmField
        val VIEW_MODELS: List<String?> = listOf(
            "app.wallpaper.fentanix.FentaNixViewModel",
            "app.wallpaper.WallpaperSearchViewModel",
            "app.wallpaper.coroutines.WallpaperViewModel",
            "app.home.collections.CollectionsViewModel",
            "app.wp3.generated.WallpaperViewModel",
            "app.language.ui.LanguageViewModel",
            "app.wp3.generated.FourKPagerSource",
            "app.main.MainViewModel",
            "ui.zoom.ZoomViewModel",
            "app.preview.tasks.WallpaperViewModel",
            "search.viewmodel.SearchViewModel",
            null,
            "app.wp3.generated.LivePagerSource",
            "app.wp3.generated.PremiumPagerSource",
            "app.wallpaper.FilteredWallpaperViewModel",
            null,
            "app.success.SuccessViewModel",
        )
    }
}
