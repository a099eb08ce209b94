package app.wp3.generated

/** The home tab's screen state: loading, empty, first load done, and an error to show. */
data class HomeScreenState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val isInitialized: Boolean = false,
    val errorMessage: String? = null,
)
