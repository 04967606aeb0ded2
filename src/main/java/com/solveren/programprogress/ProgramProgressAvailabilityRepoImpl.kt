/*
 * Decides whether program progress is enabled. Under Nx1 with the serverDrivenCourseProgress
 * parameter on, the answer is a constant true. Otherwise it follows the reading config, giving
 * true only for dynamic delivery in modular mode.
 */
package com.solveren.programprogress

import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.ArticleReadingConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ProgramProgressAvailabilityRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val programConfigRepo: ProgramConfigRepo
) : ProgramProgressAvailabilityRepo {

    /**
     * A null config, a null delivery or a delivery that is not Dynamic compares null to Modular,
     * so the result is false.
     */
    private val isModularDelivery: Flow<Boolean>
        get() = programConfigRepo.readingConfig.map { value ->
            value?.delivery?.let { it as? ArticleReadingConfig.Delivery.Dynamic }?.mode == ArticleReadingConfig.Delivery.Dynamic.Mode.Modular
        }

    override val isProgramProgressEnabled: Flow<Boolean>
        get() = if (parameters.isNx1Enabled() && parameters[serverDrivenCourseProgress]) {
            flowOf(true)
        } else {
            isModularDelivery
        }
}
