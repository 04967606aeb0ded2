package com.solveren.android.base

/** The app's base fragment, which newer screens import from this package. */
typealias BaseFragment = com.solveren.wlc.ui.base.BaseFragment
