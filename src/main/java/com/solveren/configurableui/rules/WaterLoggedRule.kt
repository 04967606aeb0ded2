package com.solveren.configurableui.rules

/**
 * Used to check if a user has any water logged.
 */
public data object WaterLoggedRule : ConfigurableRule
