/*
 * Singleton KProperty1 that delegates to Payload::name, reading a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PayloadNameProperty :
    KProperty1<TestNoomEventProto.Payload, String?> by TestNoomEventProto.Payload::name
