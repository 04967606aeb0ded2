package com.solveren.usertasks

/**
 * Stages of a body scan task, in the order the comments describe.
 */
enum class BodyScanTaskStatus {
    /** Before the user starts the body scan **/
    StartScan,

    /** Between starting the scan and receiving the report **/
    Processing,

    /** Generated but not consumed yet **/
    HealthReportGenerated,

    /** Consumed by the user **/
    HealthReportCompleted,

    Failed
}
