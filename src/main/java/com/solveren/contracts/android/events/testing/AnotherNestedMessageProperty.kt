/*
 * Singleton KProperty1 that delegates every call to TestNoomEventProto::anotherNestedMessage, a
 * nullable PayloadTwo.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object AnotherNestedMessageProperty :
    KProperty1<TestNoomEventProto, TestNoomEventProto.PayloadTwo?> by TestNoomEventProto::anotherNestedMessage
