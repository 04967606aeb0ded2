/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::someString, a nullable String.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object SomeStringProperty : KProperty1<TestNoomEventProto, String?> by TestNoomEventProto::someString
