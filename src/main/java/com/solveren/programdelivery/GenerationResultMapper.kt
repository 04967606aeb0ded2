/*
 * Converts each generation result into exactly one action for the given date, logging a warning
 * first. Generated and OutsideProgram both become GenerationAction.Generated carrying the result,
 * while Error becomes GenerationErrorOccurred with its throwable.
 */
package com.solveren.programdelivery

import com.solveren.logger.NoomLogger
import com.solveren.usertasks.AssignableDayTaskConfig
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class GenerationResultMapper(
    private val collector: FlowCollector<GenerationAction>,
    private val forDate: LocalDate,
) : FlowCollector<GenerationResult> {
    override suspend fun emit(value: GenerationResult) {
        // In the Generated log, class com.solveren.usertasks.WalkTask against package
        // com.solveren.usertasks logs as .WalkTask. The prefix is matched character by character,
        // and classes without a qualified name log as null.
        collector.emit(
            when (value) {
                is GenerationResult.Generated -> {
                    // Logs task class names without the package prefix they share with AssignableDayTaskConfig
                    NoomLogger.w(
                        "TGNR",
                        "Tasks generated for date: $forDate: " +
                                value.dayTasksForDate.map { config ->
                                    config::class.qualifiedName?.let { qualifiedName ->
                                        qualifiedName.removePrefix(
                                            qualifiedName.commonPrefix(AssignableDayTaskConfig::class.java.`package`?.name
                                                    ?: "com.solveren",
                                            )
                                        )
                                    }
                                }
                    )
                    GenerationAction.Generated(forDate, value)
                }
                is GenerationResult.OutsideProgram -> {
                    NoomLogger.w("TGNR", "User is outside of their program, date: $forDate")
                    // The wrapped result is the only thing that separates this case from a
                    // generated day.
                    GenerationAction.Generated(forDate, value)
                }
                is GenerationResult.Error -> {
                    NoomLogger.w("TGNR", "Tasks generation error occurred, date: $forDate: ${value.throwable}")
                    // Error results become the same action type as exceptions caught by
                    // CatchGenerationError, so downstream sees both failures the same way.
                    GenerationAction.GenerationErrorOccurred(forDate, value.throwable)
                }
            }
        )
    }
}
