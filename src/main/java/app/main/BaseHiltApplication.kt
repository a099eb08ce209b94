package app.main

import android.app.Application
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import com.wp3.MainApplication

abstract class BaseHiltApplication : Application(), ra.b {
    var injected = false

    val componentManager: pa.h_2 = pa.h_2(
        {
            AppSingletonComponent(this)
        }
    )

    final override fun n(): Any {
        return componentManager.n()
    }

    final override fun onCreate() {
        // Guards against injecting twice, so the worker factory is assigned at most once.
        if (!injected) {
            injected = true
            // The first call here builds the AppSingletonComponent through the lambda above.
            val injector = componentManager.n() as ApplicationInjector
            // Fails with ClassCastException unless this application is a MainApplication.
            val application = this as MainApplication
            val fentaNixWorkerFactory = (injector as AppSingletonComponent).fentaNixWorkerFactory
            kotlin.jvm.internal.k_2.d(
                "com.wp3.service.fentanix.FentaNixWorker",
                fentaNixWorkerFactory
            )
            // Worker factories keyed by worker class name
            application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                y4.n2_2.g(
                    1,
                    arrayOf<Any?>(
                        "com.wp3.service.fentanix.FentaNixWorker",
                        fentaNixWorkerFactory
                    ),
                    null
                )
            )
        }
        // Runs after the worker factory is assigned, so it is already in place here.
        super.onCreate()
    }
}
