/*
 * Singleton KProperty1 that delegates to PayloadTwo::score, a non-null Long.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PayloadTwoScoreProperty : KProperty1<TestNoomEventProto.PayloadTwo, Long> by TestNoomEventProto.PayloadTwo::score
