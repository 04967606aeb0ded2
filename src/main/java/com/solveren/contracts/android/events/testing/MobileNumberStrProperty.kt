/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::mobileNumberStr, a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object MobileNumberStrProperty : KProperty1<TestNoomEventProto, String?> by TestNoomEventProto::mobileNumberStr
