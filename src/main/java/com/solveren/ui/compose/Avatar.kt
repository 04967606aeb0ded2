package com.solveren.ui.compose

/**
 * Marker interface with no members, so implementing it adds no obligations.
 */
interface Avatar
