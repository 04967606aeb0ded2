package com.solveren.toolbelt.domain.coursepack

/**
 * How a shown tooltip ended.
 */
enum class TooltipAction {
   /** Tooltip is dismissed */
   Dismissed,

   /** CTA on tooltip is clicked */
   Cta
}
