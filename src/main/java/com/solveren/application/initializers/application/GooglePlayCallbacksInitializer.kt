/*
 * Ties the purchase manager's connection to this initializer's lifetime. onStart connects and
 * reports completion right after calling connect, and onStop disconnects.
 */
package com.solveren.application.initializers.application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager

class GooglePlayCallbacksInitializer(private val googlePlayPurchaseManager: GooglePlayPurchaseManager) :
    Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        googlePlayPurchaseManager.connect()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        googlePlayPurchaseManager.disconnect()
    }
}
