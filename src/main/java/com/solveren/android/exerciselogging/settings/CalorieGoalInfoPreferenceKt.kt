package com.solveren.android.exerciselogging.settings
