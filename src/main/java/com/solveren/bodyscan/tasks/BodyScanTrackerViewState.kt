/*
 * Models the body scan tracker card as immutable view states: fixed presets in Paid and Free, a
 * mapper from a loaded day task to a Paid preset, and a rewrite of preset text for the non-neo
 * home style. Paid.from picks a preset by task status and scan count, then replaces its task
 * status with one derived from the record. updateCopyFromNeoStyle matches a state against the
 * presets by data-class equality over every field and swaps in other string resources. A state
 * that equals no preset field for field is returned unchanged.
 */
package com.solveren.bodyscan.tasks

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.solveren.bodyscan.R
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolStyle
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus
import com.solveren.usertasks.toTaskStatus

/**
 * summaryStale defaults to summaryLoading only when the constructor is called; copy keeps the
 * current summaryStale, so changing summaryLoading through copy leaves summaryStale as it was.
 */
data class BodyScanTrackerViewState(
    val titleText: StringValue,
    val bodyText: StringValue? = null,
    val ctaText: StringValue? = null,
    val iconStyle: IconStyle = IconStyle.Tool(),
    val toolStyle: UserToolStyle? = null,
    val scanCount: Int = 0,
    val summaryAlignment: Alignment.Vertical? = null,
    val summaryLoading: Boolean = false,
    val summaryStale: Boolean = summaryLoading,
    val summaryAttached: Boolean = true,
    val taskStatus: TaskStatus = TaskStatus.Default
) {

    /**
     * Keeps the neo text when isNeoHomeStyle is true. Otherwise it swaps title or body text for
     * the preset this state equals. Branches are tried in order, and the first match wins.
     */
    fun updateCopyFromNeoStyle(isNeoHomeStyle: Boolean): BodyScanTrackerViewState {
        return when {
            isNeoHomeStyle -> this
            // Checked before freeAssigned. Both presets differ in several fields, so at most one
            // of them can match.
            this == Free.freeAssignedLarge -> {
                copy(titleText = StringValue.of(R.string.bodyscan_tracker_large_start_title))
            }

            this == Free.freeAssigned -> {
                copy(titleText = StringValue.of(R.string.bodyscan_tracker_muted_start_title_subsequent))
            }

            // For example, a state equal to Paid.paidAssignment gets the non-neo start title and
            // body, and keeps its icon, scanCount and taskStatus.
            this == Paid.paidAssignment || this == Free.freeAssigned -> {
                copy(
                    titleText = StringValue.of(R.string.bodyscan_tracker_start_title),
                    bodyText = StringValue.of(R.string.bodyscan_tracker_start_body)
                )
            }
            // The subsequent assignment keeps its neo title and body in both styles.
            this == Paid.paidAssignmentSubsequent -> this

            // Only the body changes here, so paidProcessing keeps its processing title while
            // freeProcessing keeps its muted one.
            this == Paid.paidProcessing || this == Free.freeProcessing -> {
                copy(
                    bodyText = StringValue.of(R.string.bodyscan_tracker_processing_body)
                )
            }

            this == Paid.paidReady || this == Free.freeReady -> {
                copy(
                    titleText = StringValue.of(R.string.bodyscan_tracker_report_generated_title),
                    bodyText = StringValue.of(R.string.bodyscan_tracker_report_generated_body)
                )
            }

            // Pairs the paid completed preset with the free passive one and also forces
            // TaskStatus.Done onto the result.
            this == Paid.paidComplete || this == Free.freePassive -> {
                copy(
                    titleText = StringValue.of(R.string.bodyscan_tracker_report_completed_title),
                    bodyText = StringValue.of(R.string.bodyscan_tracker_report_completed_body),
                    taskStatus = TaskStatus.Done
                )
            }

            this == Paid.paidFailed || this == Free.freeFailed -> {
                copy(
                    bodyText = StringValue.of(R.string.bodyscan_tracker_failed_body)
                )
            }

            else -> this
        }
    }

    /**
     * Tint and isComplete default to Unspecified and false; only Tool and Failed can carry other
     * values, through their constructor properties.
     */
    sealed interface IconStyle {
        val tint: Color get() = Color.Unspecified
        val isComplete: Boolean get() = false
        data class Tool(
            val toolType: ToolType = ToolType.BodyScan,
            override val isComplete: Boolean = false
        ) : IconStyle

        data object Processing : IconStyle
        data object Ready : IconStyle
        data object None : IconStyle
        data class Failed(override val tint: Color = Color.Unspecified) : IconStyle
    }

    /**
     * Paid presets use the neo string resources and are the states that from returns before their
     * task status is replaced.
     */
    object Paid {
        val paidAssignment: BodyScanTrackerViewState = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_start_title_neo),
            bodyText = StringValue.of(R.string.bodyscan_tracker_start_body_neo),
            iconStyle = IconStyle.Tool(isComplete = false)
        )
        /**
         * An assignment after an earlier scan: its scanCount keeps it apart from paidAssignment
         * under ==.
         */
        val paidAssignmentSubsequent: BodyScanTrackerViewState = paidAssignment.copy(scanCount = 1)

        val paidProcessing: BodyScanTrackerViewState = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_processing_title),
            bodyText = StringValue.of(R.string.bodyscan_tracker_processing_body_neo),
            iconStyle = IconStyle.Processing
        )

        val paidReady: BodyScanTrackerViewState = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_report_generated_title_neo),
            bodyText = StringValue.of(R.string.bodyscan_tracker_report_generated_body_neo),
            iconStyle = IconStyle.Ready
        )

        val paidComplete: BodyScanTrackerViewState = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_report_completed_title_neo),
            bodyText = StringValue.of(R.string.bodyscan_tracker_report_completed_body_neo),
            iconStyle = IconStyle.Tool(isComplete = true),
            taskStatus = TaskStatus.Done
        )

        val paidFailed: BodyScanTrackerViewState = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_failed_title),
            bodyText = StringValue.of(R.string.bodyscan_tracker_failed_body_neo),
            iconStyle = IconStyle.Failed(),
            taskStatus = TaskStatus.Minimized(
                ImageValue.of(com.solveren.neoui.R.drawable.ic_exclamation_triangle_filled)
            )
        )

        /**
         * The when has no else branch, so each BodyScanTaskStatus value needs its own branch here.
         * The chosen preset's taskStatus, such as Done or Minimized, is then overwritten by the
         * value derived from record.status.
         */
        fun from(record: BodyScanDayTask.Loaded): BodyScanTrackerViewState {
            val taskStatus = record.status.toTaskStatus()
            return when(record.status) {
                BodyScanTaskStatus.StartScan -> {
                    // Any nonzero count selects the preset whose scanCount is 1. For example, a
                    // record with scanCount 3 yields scanCount 1, not 3.
                    if (record.scanCount == 0) paidAssignment else paidAssignmentSubsequent
                }
                BodyScanTaskStatus.Processing -> paidProcessing
                BodyScanTaskStatus.HealthReportGenerated -> paidReady
                BodyScanTaskStatus.HealthReportCompleted -> paidComplete
                BodyScanTaskStatus.Failed -> paidFailed
            }.copy(taskStatus = taskStatus)
        }
    }

    /**
     * Free presets are mostly copies of Paid presets with different summary placement, so none of
     * them equals its Paid counterpart under ==.
     */
    object Free {
        /**
         * summaryStale is set explicitly because copy does not re-run the constructor default that
         * ties it to summaryLoading.
         */
        val freeProcessing: BodyScanTrackerViewState = Paid.paidProcessing.copy(
            titleText = StringValue.of(R.string.bodyscan_tracker_muted_processing_title),
            bodyText = StringValue.of(R.string.bodyscan_tracker_processing_body_neo),
            iconStyle = IconStyle.Processing,
            summaryAlignment = Alignment.Bottom,
            summaryLoading = true,
            summaryStale = true
        )
        /**
         * Keeps the failed title, icon and minimized status from paidFailed, and adds bottom
         * summary placement and the stale flag.
         */
        val freeFailed = Paid.paidFailed.copy(
            summaryAlignment = Alignment.Bottom,
            summaryStale = true
        )
        val freeAssignedLarge = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_large_start_title_neo),
            bodyText = StringValue.of(R.string.bodyscan_tracker_large_start_body),
            ctaText = StringValue.of(R.string.bodyscan_tracker_large_start_cta),
            iconStyle = IconStyle.None,
            summaryAlignment = null
        )
        /**
         * Starts from paidAssignment, so scanCount stays 0. It drops the body, adds a call to
         * action and hides the icon.
         */
        val freeAssigned = Paid.paidAssignment.copy(
            titleText = StringValue.of(R.string.bodyscan_tracker_muted_start_title_subsequent_neo),
            bodyText = null,
            ctaText = StringValue.of(R.string.bodyscan_tracker_muted_start_cta),
            iconStyle = IconStyle.None,
            summaryAlignment = Alignment.Bottom
        )
        /**
         * The only preset with summaryAttached set to false and a surface tool style, and its
         * summary is aligned to the top.
         */
        val freePassive = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_muted_start_title_passive),
            bodyText = StringValue.of(R.string.bodyscan_tracker_muted_start_body_passive),
            iconStyle = IconStyle.Tool(),
            toolStyle = UserToolStyle.Surface,
            summaryAlignment = Alignment.Top,
            summaryAttached = false
        )
        /**
         * Uses the same title and body resources as paidReady but adds bottom summary alignment.
         * In non-neo style both therefore get the same replacement text.
         */
        val freeReady = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_tracker_report_generated_title_neo),
            bodyText = StringValue.of(R.string.bodyscan_tracker_report_generated_body_neo),
            iconStyle = IconStyle.Ready,
            summaryAlignment = Alignment.Bottom
        )
    }

}
