/*
 * Holds five tuning values for stat collection and upload, with built-in defaults, and can read
 * them from a JSON object whose snake_case keys fall back to the same defaults. Each public getter
 * returns a private nullable override when one is set and otherwise the base value. mergeFromApi
 * replaces only the base values, and equals and hashCode look only at base values, while toString
 * prints the effective getter results.
 */
package com.sendbird.android.auth.stat

import android.annotation.SuppressLint
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import java.util.concurrent.TimeUnit

@SuppressLint
class StatConfig(
    private var _minStatCount: Int = 100,
    private var _minIntervalSec: Long = TimeUnit.HOURS.toSeconds(3L),
    private var _maxStatCountPerRequest: Int = 1000,
    private var _lowerThreshold: Int = 10,
    private var _requestDelayRangeSec: Long = TimeUnit.MINUTES.toSeconds(3L),
) {
    /** @suppress */
    constructor(json: JsonObject) : this(
        _minStatCount = json.getIntOrDefault(
            "min_stat_count",
            100
        ),
        _minIntervalSec = json.getLongOrDefault(
            "min_interval",
            TimeUnit.HOURS.toSeconds(3L)
        ),
        _maxStatCountPerRequest = json.getIntOrDefault(
            "max_stat_count_per_request",
            1000
        ),
        _lowerThreshold = json.getIntOrDefault(
            "lower_threshold",
            10
        ),
        _requestDelayRangeSec = json.getLongOrDefault(
            "request_delay_range",
            TimeUnit.MINUTES.toSeconds(3L)
        )
    )

    /**
     * When non-null this override wins over _minStatCount in the getter; the four pairs below
     * follow the same override-then-base rule.
     */
    private var minStatCountMutable: Int? = null
    val minStatCount: Int
        get() = minStatCountMutable ?: _minStatCount

    private var minIntervalSecMutable: Long? = null
    val minIntervalSec: Long
        get() = minIntervalSecMutable ?: _minIntervalSec

    private var maxStatCountPerRequestMutable: Int? = null
    val maxStatCountPerRequest: Int
        get() = maxStatCountPerRequestMutable ?: _maxStatCountPerRequest

    private var lowerThresholdMutable: Int? = null
    val lowerThreshold: Int
        get() = lowerThresholdMutable ?: _lowerThreshold

    private var requestDelayRangeSecMutable: Long? = null
    val requestDelayRangeSec: Long
        get() = requestDelayRangeSecMutable ?: _requestDelayRangeSec

    /** @suppress */
    internal fun mergeFromApi(other: StatConfig) = apply {
        // Only base values are copied, so a non-null override on this instance keeps shadowing the
        // merged value; apply returns this, so the call can be chained.
        _minStatCount = other._minStatCount
        _minIntervalSec = other._minIntervalSec
        _maxStatCountPerRequest = other._maxStatCountPerRequest
        _lowerThreshold = other._lowerThreshold
        _requestDelayRangeSec = other._requestDelayRangeSec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatConfig) return false

        // Only the five base values are compared, so two configs that differ only in their
        // overrides still count as equal.
        if (_minStatCount != other._minStatCount) return false
        if (_minIntervalSec != other._minIntervalSec) return false
        if (_maxStatCountPerRequest != other._maxStatCountPerRequest) return false
        if (_lowerThreshold != other._lowerThreshold) return false
        if (_requestDelayRangeSec != other._requestDelayRangeSec) return false

        return true
    }

    /**
     * Combines the same five base values that equals compares, in the same order and with a factor
     * of 31, so equal configs always hash alike.
     */
    override fun hashCode(): Int {
        var result = _minStatCount.hashCode()
        result = 31 * result + _minIntervalSec.hashCode()
        result = 31 * result + _maxStatCountPerRequest.hashCode()
        result = 31 * result + _lowerThreshold.hashCode()
        result = 31 * result + _requestDelayRangeSec.hashCode()
        return result
    }

    /**
     * Prints the effective values from the getters, which can differ from the base values that
     * equals compares when an override is set.
     */
    override fun toString(): String {
        return "StatConfig(minStatCount=$minStatCount, minIntervalSec=$minIntervalSec, " +
                "maxStatCountPerRequest=$maxStatCountPerRequest, lowerThreshold=$lowerThreshold, " +
                "requestDelayRangeSec=$requestDelayRangeSec)"
    }
}
