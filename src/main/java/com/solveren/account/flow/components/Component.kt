package com.solveren.account.flow.components

/**
 * Component that is processed by ComponentComposable
 */
sealed interface Component
