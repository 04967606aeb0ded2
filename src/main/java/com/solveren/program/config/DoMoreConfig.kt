/*
 * Holds the ordered list of DoMoreItem entries for this config.
 */
package com.solveren.program.config

data class DoMoreConfig(
    val items: List<DoMoreItem>,
)
