package com.solveren.devices

import java.net.URI
import java.util.Objects

/**
 * Information that the caller can use to identify a third-party provider and determine what
 * data it represents and how best to display it. Identifiers here do NOT uniquely represent any
 * single data provider if the same data is available via multiple platforms. Use (id, platform)
 * to uniquely identify a provider/platform pair.
 *
 * Note that by installing and enabling an app, you may globally enable access to data from
 * multiple sources at once (platforms). These show up as separate ExternalDataProvider instances.
 *
 * @property id                     Identifying the data provider. Uniquely identifies an app
 *                                    or platform with a noom-chosen ID string.
 * @property displayName            A string identifying the data provider (eg "Google Account")
 * @property logoUri                URI of a logo that represents this data provider.
 * @property aggregator             Indicates what service this provider represents.
 * @property platform               Indicates where this provider runs selecting both the source
 *                                    of data and how authentication works.
 * @property dataTypes              Summary of data provided by this source and its type.
 * @property isConnected            True if the data provided is currently accessible to Noom.
 * @property isDisconnectableInApp  Whether the authenticated app can be disconnected within Noom.
 */
data class ExternalDataProvider(
    val id: DataProviderId,
    val displayName: String,
    val logoUri: URI,
    val aggregator: Aggregator,
    val platform: Platform,
    val dataTypes: Set<DataType>,
    val isConnected: Boolean,
    val isDisconnectableInApp: Boolean,
) {
    /**
     * Append new values after HealthConnect, because inserting or reordering entries shifts the
     * ordinals of every later value.
     */
    enum class Aggregator {
        // NOTE:    Serial/ordinal values assigned to aggregator values MUST NOT CHANGE.
        System,
        GoogleFit,
        SamsungHealth,
        Validic,
        HealthKit,
        HealthConnect
    }
    enum class Platform {
        Android, Ios, Server, Web
    }

    enum class DataType {
        Steps,
        Weight,
        Exercise
    }

    /**
     * Only id, aggregator and platform take part in equality. A provider whose connection state or
     * data types changed still equals its earlier copy, and a Set keeps one entry per triple.
     */
    override fun equals(other: Any?): Boolean {
        return other is ExternalDataProvider &&
                other.id == id &&
                other.aggregator == aggregator &&
                other.platform == platform
    }
    /**
     * Must hash exactly the fields equals compares, or Set and Map lookups break.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, aggregator, platform)
    }
}

/**
 * Checks the id alone, so this is true for every platform or aggregator sharing that id.
 */
val ExternalDataProvider.isHealthConnect: Boolean
    get() {
        return id == DataProviderId.healthConnect
    }
