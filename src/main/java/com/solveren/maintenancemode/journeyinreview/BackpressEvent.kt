package com.solveren.maintenancemode.journeyinreview

import java.time.LocalDateTime

// a fresh timestamp per back press keeps each event distinct in the state flow
data class BackpressEvent(val timestamp: LocalDateTime)
