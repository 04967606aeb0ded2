/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::listType, a list of nullable
 * Payloads.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object ListTypeProperty :
    KProperty1<TestNoomEventProto, List<TestNoomEventProto.Payload?>> by TestNoomEventProto::listType
