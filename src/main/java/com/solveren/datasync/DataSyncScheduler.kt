package com.solveren.datasync

/**
 * Scheduler to trigger the datasync pipeline.
 *
 */
interface DataSyncScheduler {

    /**
     * Starts the pipeline after a delay rather than right away.
     */
    fun scheduleDelayed()

}
