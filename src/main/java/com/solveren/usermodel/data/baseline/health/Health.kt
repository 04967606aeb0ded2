/*
 * Holds glp1StartedDate, read from the medications message nested in the health proto.
 */
package com.solveren.usermodel.data.baseline.health

import com.solveren.contracts.android.usermodel.baselined.health.HealthProto
import com.solveren.util.toDate
import java.time.LocalDate

data class Health(
  val glp1StartedDate: LocalDate?
) {

  companion object {

    fun fromProto(proto: HealthProto): Health {
      // Null when medications or its started date is missing; otherwise toDate turns the value
      // into a LocalDate.
      return Health(
        proto.medications?.glp1MedicationsStartedDate?.toDate()
      )
    }

  }

}
