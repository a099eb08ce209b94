package app.wallpaper

class CategoryCollector(private val viewModel: WallpaperSearchViewModel) {
    /**
     * Suspends for as long as categories keeps emitting.
     */
    suspend operator fun invoke() {
        viewModel.categories.collect(CategoryListCollector(viewModel))
    }
}
