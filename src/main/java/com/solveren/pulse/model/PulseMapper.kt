/*
 * Converts mood-service proto responses into pulse domain models, and converts a pulse response
 * back into a proto. The single-result mapper is reused by the store-response and list-response
 * mappers, so results are built the same way in each case. A wrapper proto with no form or result
 * maps to null instead of throwing.
 */
package com.solveren.pulse.model

import com.solveren.contracts.android.backend.mood.services.GetPhq4FormResponseProto
import com.solveren.contracts.android.backend.mood.services.GetPhq4ResultsResponseProto
import com.solveren.contracts.android.backend.mood.services.Phq4ResponseProto
import com.solveren.contracts.android.backend.mood.services.Phq4ResultProto
import com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsResponseProto
import com.solveren.util.time.toCurrentLocalDate
import com.solveren.util.toInstant
import java.time.LocalDate

/**
 * Converts proto responses into our domain models
 */

fun Phq4ResultProto.toPulseResult(): PulseResult {
   // completedDate is null when the proto has no completed date.
   return PulseResult(
      id = PulseResultId(this.resultId),
      completedDate = this.completedDate?.toInstant()?.toCurrentLocalDate(),
      cycle = this.cycle,
      totalScore = this.totalScore,
      responses = this.responses.map { PulseResponse(it.question, it.response) },
   )
}

/**
 * Returns null when the store response carries no result.
 */
fun StorePhq4ResultsResponseProto.toPulseResult(): PulseResult? {
   return this.phq4Result?.toPulseResult()
}

/**
 * Copies question and response across unchanged.
 */
fun PulseResponse.toPhq4ResponseProto(): Phq4ResponseProto {
   return Phq4ResponseProto(
      question = this.question,
      response = this.response,
   )
}

/**
 * Returns null when no form is present. LocalDate.parse expects ISO yyyy-MM-dd text, and any parse
 * failure becomes a null visibility date instead of failing the whole form. Missing step titles
 * become empty strings.
 */
fun GetPhq4FormResponseProto.toPulseForm(): PulseForm? {
   return this.phq4Form?.let { form ->
      PulseForm(
         visibleInCurrentCycleUntil = runCatching { LocalDate.parse(form.visibileInCurrentCycleUntil) }
            .getOrNull(),
         isCompletedInCurrentCycle = form.isCompletedInCurrentCycle,
         currentCycleNumber = form.currentCycleNumber,
         steps = form.phq4FormSteps.map { step ->
            PulseForm.Step(
               title = step.title.orEmpty(),
               question = step.question,
               answers = step.answer,
            )
         }
      )
   }
}

/**
 * Keeps the proto order, and an empty proto list gives an empty list.
 */
fun GetPhq4ResultsResponseProto.toPulseResults(): List<PulseResult> {
   return this.phq4Results.map {
      it.toPulseResult()
   }
}
