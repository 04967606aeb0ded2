package com.solveren.tea.effects

class EffectBuilder<Action> {
    private var effect: Effect<out Action>? = null

    fun addEffect(effect: Effect<out Action>) {
        //if there is no effect yet, add it.
        //if there is an effect, try to merge the new effect into current effect.
        this.effect = if (this.effect == null) {
            effect
        } else {
            // Both effects run: the current one and the new one are combined into a MergeEffect.
            @Suppress("UNCHECKED_CAST")
            MergeEffect(this.effect as Effect<Action>, effect as Effect<Action>)
        }
    }

    /**
     * Null when no effect was added.
     */
    fun build(): Effect<Action>? {
        return effect as Effect<Action>?
    }
}
