package com.solveren.bodyscan.data

enum class BodyScanMode {
    NORMAL,
    ATHLETE,
}
