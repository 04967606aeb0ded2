/*
 * A user's workout plan, identified either by a plan id or by a PDF url.
 */
package com.solveren.fitnessworkouts.data

sealed interface Plan {

    data class FitOnPlan(val id: String) : Plan

    @Deprecated("This is replaced by FitOnIdPlan, and remains until all users receive the new plan.")
    data class PdfPlan(val url: String) : Plan
}
