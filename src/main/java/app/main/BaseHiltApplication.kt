/*
 * Builds the app-wide dependency component on demand and, on the first onCreate, installs a worker
 * factory into MainApplication before the base onCreate runs. The component manager creates
 * AppSingletonComponent once. onCreate then takes that component's shared provider and registers
 * it under a single worker class name.
 */
package app.main

import android.app.Application
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap
import com.wp3.MainApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

abstract class BaseHiltApplication : Application(), GeneratedComponentManager<Any> {
    var injected = false

    /**
     * The lambda runs only when generatedComponent is first requested, so the component is built
     * after the application object exists.
     */
    val componentManager: ApplicationComponentManager = ApplicationComponentManager(
        {
            AppSingletonComponent(this)
        }
    )

    final override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        // The flag stops a second injection if onCreate is entered again; the cast to
        // MainApplication throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true
            val injector = componentManager.generatedComponent() as ApplicationInjector
            val application = this as MainApplication
            val fentaNixWorkerFactory = (injector as AppSingletonComponent).sharedProvider
            // Worker factories keyed by worker class name
            application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                ImmutableMap.of(
                    "com.wp3.service.fentanix.FentaNixWorker",
                    fentaNixWorkerFactory as Provider<WorkerAssistedFactory<out ListenableWorker>>
                )
            )
        }
        super.onCreate()
    }
}
