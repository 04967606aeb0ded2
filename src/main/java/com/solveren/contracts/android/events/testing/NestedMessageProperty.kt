/*
 * Singleton KProperty1 that delegates every call to TestNoomEventProto::nestedMessage, a nullable
 * PayloadOne.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object NestedMessageProperty :
    KProperty1<TestNoomEventProto, TestNoomEventProto.PayloadOne?> by TestNoomEventProto::nestedMessage
