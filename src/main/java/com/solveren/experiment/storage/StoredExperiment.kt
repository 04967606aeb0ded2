package com.solveren.experiment.storage

/**
 * A snapshot of data read from the storage at a specific time.
 * [json] contains the experiment definition in raw JSON string.
 * [identifier] is an opaque string, that can be used for identifying a specific version of the definition later.
 * [ageInDays] reflects the count of days since the experiments list was fetched for the last time.
 */
data class StoredExperiment(
    val json: String,
    val identifier: String? = null,
    val ageInDays: Long? = 0L
) {

    /**
     * A null age counts as stale, and only exactly zero days counts as current. The default age of
     * 0 makes a new snapshot up to date.
     */
    fun isUpToDate(): Boolean = ageInDays != null && ageInDays == 0L
}
