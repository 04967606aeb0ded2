package com.solveren.move.repo

import com.solveren.usermodel.data.Baselined

// Reads the features of a baselined user model; source of the move config flow.
internal val baselinedFeatures = Baselined::features
