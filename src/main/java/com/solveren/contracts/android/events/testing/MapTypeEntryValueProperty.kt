/*
 * Singleton KProperty1 that reads the nullable Payload value of a MapTypeEntry through delegation.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1

internal object MapTypeEntryValueProperty :
    KProperty1<TestNoomEventProto.MapTypeEntry, TestNoomEventProto.Payload?> by TestNoomEventProto.MapTypeEntry::value
