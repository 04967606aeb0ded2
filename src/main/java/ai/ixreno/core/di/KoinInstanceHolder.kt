package ai.ixreno.core.di

import android.app.Application
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** The SDK's own Koin container, kept apart from any Koin the host app starts. */
object KoinInstanceHolder {
    lateinit var koinApp: KoinApplication
        private set

    fun start(application: Application) {
        koinApp = koinApplication {
            modules(module { single { ActivityProvider(application) } })
        }
    }
}
