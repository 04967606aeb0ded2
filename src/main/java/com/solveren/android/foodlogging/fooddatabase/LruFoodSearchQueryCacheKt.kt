package com.solveren.android.foodlogging.fooddatabase
