/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::mapType, a String-keyed map of
 * nullable Payloads.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object MapTypeProperty :
    KProperty1<TestNoomEventProto, Map<String, TestNoomEventProto.Payload?>> by TestNoomEventProto::mapType
