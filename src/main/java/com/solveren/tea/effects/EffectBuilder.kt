package com.solveren.tea.effects

class EffectBuilder<Action> {
    private var effect: Effect<out Action>? = null

    fun addEffect(effect: Effect<out Action>) {
        //if there is no effect yet, add it.
        //if there is an effect, try to merge the new effect into current effect.
        this.effect = if (this.effect == null) {
            effect
        } else {
            // When merge returns null, the new effect replaces the current one.
            (this.effect as Effect<Action>).merge(effect) ?: effect
        }
    }

    /**
     * Null when no effect was added.
     */
    fun build(): Effect<Action>? {
        return effect as Effect<Action>?
    }
}
