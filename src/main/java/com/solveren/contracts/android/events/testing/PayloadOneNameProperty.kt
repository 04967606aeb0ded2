/*
 * Singleton KProperty1 that delegates to PayloadOne::name, reading a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PayloadOneNameProperty :
    KProperty1<TestNoomEventProto.PayloadOne, String?> by TestNoomEventProto.PayloadOne::name
