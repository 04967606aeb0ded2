/*
 * Singleton KProperty1 that delegates to Payload::score, a nullable Float.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PayloadScoreProperty :
    KProperty1<TestNoomEventProto.Payload, Float?> by TestNoomEventProto.Payload::score
