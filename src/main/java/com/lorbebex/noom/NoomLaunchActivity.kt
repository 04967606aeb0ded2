package com.lorbebex.noom

private const val TAG = "NoomLaunchActivity"
