/*
 * When run, starts the enter transition that the given fragment had postponed, letting its
 * animation proceed.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import android.view.View

internal class PostponedEnterTransitionRunnable(private val view: View, private val fragment: UnitMonthCalendarFragment) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
