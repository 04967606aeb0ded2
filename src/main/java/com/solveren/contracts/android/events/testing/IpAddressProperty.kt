/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::ipAddress, a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object IpAddressProperty : KProperty1<TestNoomEventProto, String?> by TestNoomEventProto::ipAddress
