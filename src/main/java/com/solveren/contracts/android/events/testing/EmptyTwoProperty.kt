/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::emptyTwo, a nullable EmptyMessage.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object EmptyTwoProperty :
    KProperty1<TestNoomEventProto, TestNoomEventProto.EmptyMessage?> by TestNoomEventProto::emptyTwo
