/*
 * Singleton KProperty1 that delegates to Payload::updatedAt, a nullable pbandk Timestamp.
 */
package com.solveren.contracts.android.events.testing

import kotlin.reflect.KProperty1
import pbandk.wkt.Timestamp

internal object PayloadUpdatedAtProperty :
    KProperty1<TestNoomEventProto.Payload, Timestamp?> by TestNoomEventProto.Payload::updatedAt
