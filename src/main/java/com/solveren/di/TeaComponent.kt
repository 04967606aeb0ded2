/*
 * Declares the FlowEffectRunner that any implementer of Dependencies must expose.
 */
package com.solveren.di

import com.solveren.tea.flows.FlowEffectRunner

interface TeaComponent {
  interface Dependencies {
    fun flowRunner(): FlowEffectRunner
  }
}
