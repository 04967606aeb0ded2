/*
 * Singleton KProperty1 that delegates to PayloadTwo::name, reading a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PayloadTwoNameProperty :
    KProperty1<TestNoomEventProto.PayloadTwo, String?> by TestNoomEventProto.PayloadTwo::name
