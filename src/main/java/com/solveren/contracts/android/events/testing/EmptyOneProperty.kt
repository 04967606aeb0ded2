/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::emptyOne, a nullable EmptyMessage.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object EmptyOneProperty :
    KProperty1<TestNoomEventProto, TestNoomEventProto.EmptyMessage?> by TestNoomEventProto::emptyOne
