/*
 * Singleton KProperty1 that delegates to PayloadOne::score, a non-null Float.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PayloadOneScoreProperty : KProperty1<TestNoomEventProto.PayloadOne, Float> by TestNoomEventProto.PayloadOne::score
