package co.garvelor.business.ui.activities

import kotlinx.coroutines.delay

/** Clicks through the two-tab layout once, then hides the main page loading indicator. */
internal suspend fun runTwoTabsClicks(
    delayMs: Long,
    activity: PeRecommendedPriceWithTabsActivity
) {
    delay(delayMs)
    activity.binding.firstLayoutTwoTabs.performClick()
    delay(delayMs)
    activity.binding.secondLayoutTwoTabs.performClick()
    // Fixed 3000 ms regardless of delayMs, so the loader hides after 3 × delayMs + 3000, e.g. 4500
    // ms for 500.
    delay(3000L)
    activity.binding.firstLayoutTwoTabs.performClick()
    delay(delayMs)
    activity.hideLoadingMainPage()
}
