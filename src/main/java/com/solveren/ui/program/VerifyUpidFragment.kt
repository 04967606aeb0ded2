package com.solveren.ui.program

// Time between validations
private const val VALIDATION_DEBOUNCE_MS = 100L
