/*
 * Returns the activity's default view model factory, read on each call and not cached.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) {
    fun provideFactory(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
