/*
 * Marks whether one glass is shown filled or empty.
 */
package com.solveren.waterlogging.ui

enum class GlassState { Full, Empty }
