/*
 * A payload-free Event singleton; data object supplies equals and a readable toString.
 */
package com.solveren.home

data object ReadingGoalAchievedAnimationSeen : Event
