package com.solveren.charts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

/**
 * A ViewFormatter whose label view is inflated from layoutRes and bound to a value of type T,
 * which mapData derives from the axis value.
 */
abstract class TypedViewFormatter<T>(context: Context, @LayoutRes layoutRes: Int) : ViewFormatter {

    override val rootView: View = LayoutInflater.from(context).inflate(layoutRes, null)

    override fun bindView(position: Float) = bindView(mapData(position))

    abstract fun bindView(item: T)

    abstract fun mapData(position: Float): T
}
