package com.wp3

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.main.BaseHiltApplication
import app.main2.App

/**
 * The application: BaseHiltApplication builds the component graph and assigns [workerFactory] in
 * its onCreate; WorkManager takes its configuration from here.
 */
class MainApplication : BaseHiltApplication(), Configuration.Provider {

    lateinit var workerFactory: HiltWorkerFactory

    init {
        instance = this
        appContext = this
        App.application = this
        App.register(this)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        @JvmField
        var instance: MainApplication? = null

        @JvmField
        var appContext: android.content.Context? = null
    }
}
