/*
 * Payload-free singleton event that asks for task generation to be refreshed.
 */
package com.solveren.home

data object TaskGenerationRefresh : Event
