package com.solveren.android.base

/** The app's base fragment, which newer screens extend from this package. */
open class BaseFragment : com.solveren.wlc.ui.base.BaseFragment()
