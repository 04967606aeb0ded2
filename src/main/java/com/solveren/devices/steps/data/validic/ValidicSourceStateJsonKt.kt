@file:JvmName("ValidicSourceStateJsonKt")

package com.solveren.devices.steps.data.validic

import java.net.URI

// Protocol-relative URLs (without "http://" or "https://") get "https:" put in front.
internal fun String.fromProtocolRelativeUrl(): URI = URI(if (startsWith("http://") || startsWith("https://")) this else "https:$this")
