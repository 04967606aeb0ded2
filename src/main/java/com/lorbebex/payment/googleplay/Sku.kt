/*
 * Data class equality compares product id and curriculum, so map lookups need the exact pair. The
 * companion defines the four subscriptions the purchase manager queries at setup.
 */
package com.lorbebex.payment.googleplay

import com.solveren.program.model.CurriculumCode

/**
 * Google Play product id together with the curriculum it belongs to.
 */
data class Sku(
    val productId: String,
    val curriculum: CurriculumCode,
) {
    companion object {
        val healthyWeight = Sku("noom_program_4499_1_month_recurring", CurriculumCode.HW)
        val healthyWeightPromo = Sku("noom_program_2999_1_month_recurring_promo", CurriculumCode.HW)
        val preHypertension = Sku("noom_program_8999_1_month_recurring", CurriculumCode.PHTN)
        val preHypertensionPromo = Sku("noom_program_4499_1_month_recurring_promo", CurriculumCode.PHTN)
    }
}
