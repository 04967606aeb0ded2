package com.solveren.devices

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

/** Creates our ConnectedDevicesComponent with its dependencies taken from the Application component */
fun ConnectedDevicesComponent(application: Application): ConnectedDevicesComponent =
    DaggerConnectedDevicesComponent.builder()
        .context(application)
        .dependencies((application as ApplicationWithComponent<*>).component as ConnectedDevicesComponent.Dependencies)
        .build()
