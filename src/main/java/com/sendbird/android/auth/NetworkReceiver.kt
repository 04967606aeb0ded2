/*
 * Treats a network as online only when it offers internet and the system has also validated that
 * it actually reaches the internet.
 */
package com.sendbird.android.auth

import android.net.NetworkCapabilities
import androidx.annotation.RequiresApi

@get:RequiresApi
internal val NetworkCapabilities.isOnline
  get() = this.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && this.hasCapability(
    NetworkCapabilities.NET_CAPABILITY_VALIDATED
  )
