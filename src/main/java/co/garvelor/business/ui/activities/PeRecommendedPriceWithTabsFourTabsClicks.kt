package co.garvelor.business.ui.activities

import kotlinx.coroutines.delay

/** Clicks through the four-tab layout once, then hides the main page loading indicator. */
internal suspend fun runFourTabsClicks(
    delayMs: Long,
    activity: PeRecommendedPriceWithTabsActivity
) {
    delay(delayMs)
    activity.binding.firstLayoutFourTabs.performClick()
    delay(delayMs)
    activity.binding.secondLayoutFourTabs.performClick()
    delay(delayMs)
    // Returning to the first tab leaves it selected; the loader hides after 4 × delayMs, e.g. 2000
    // ms for 500.
    activity.binding.firstLayoutFourTabs.performClick()
    delay(delayMs)
    activity.hideLoadingMainPage()
}
