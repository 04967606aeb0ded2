/*
 * Turns a stream of user models into a stream of the next video consult time, one value per model.
 */
package com.solveren.telehealth

import com.solveren.usermodel.data.UserModel
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardsConsultTimeFlow(
    private val userModel: Flow<UserModel?>
) : Flow<ZonedDateTime?> {
    override suspend fun collect(collector: FlowCollector<ZonedDateTime?>) {
        // Emits null whenever the model, or any object on the path down to the consult time, is
        // null.
        userModel.collect { model ->
            collector.emit(
                model?.baselined?.features?.telehealthProgram?.nextVideoConsultTime
            )
        }
    }
}

internal fun Flow<UserModel?>.cardsConsultTime(): Flow<ZonedDateTime?> {
    return CardsConsultTimeFlow(this)
}
