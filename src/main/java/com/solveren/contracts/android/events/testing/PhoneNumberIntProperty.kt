/*
 * Singleton KProperty1 that delegates to TestNoomEventProto::phoneNumberInt, a nullable Int.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object PhoneNumberIntProperty : KProperty1<TestNoomEventProto, Int?> by TestNoomEventProto::phoneNumberInt
