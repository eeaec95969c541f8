/*
 * Holds the dashboard's state in LiveData: today's reservation count, the top and bottom screen
 * data, the points table and a sticky notification. Each setter assigns the holder's value
 * directly, so it must be called on the main thread. The text and image helpers read whatever the
 * count and notification hold at the moment they are called. They therefore give useful output
 * only after the matching setter has run; before that they return null or text containing "null".
 */
package co.garvelor.business.ui.activities.dashboard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.garvelor.business.R
import co.garvelor.business.dataModel.dashboard.DashboardBottomScreen
import co.garvelor.business.dataModel.dashboard.DashboardPointsTable
import co.garvelor.business.dataModel.dashboard.DashboardTopScreen
import co.garvelor.business.dataModel.dashboard.StickyNotification
import co.garvelor.business.extensions.setArabicCharBottomMargin
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView

class DashboardViewModel : ViewModel() {

    private val _todayReservations = MutableLiveData<Int>()
    val todayReservations: LiveData<Int> get() = _todayReservations

    private val _dashboardTopScreen = MutableLiveData<DashboardTopScreen>()
    fun getDashboardTopScreen(): LiveData<DashboardTopScreen> = _dashboardTopScreen

    private val _dashboardBottomScreen = MutableLiveData<DashboardBottomScreen>()
    fun getDashboardBottomScreen(): LiveData<DashboardBottomScreen> = _dashboardBottomScreen

    private val _dashboardPointsTable = MutableLiveData<DashboardPointsTable>()
    fun getDashboardPointsTable(): LiveData<DashboardPointsTable> = _dashboardPointsTable

    fun setTodayReservations(value: Int) {
        _todayReservations.value = value
    }
    fun setDashboardTopData(dashboardTopScreen: DashboardTopScreen) {
        _dashboardTopScreen.value = dashboardTopScreen
    }
    fun setDashboardBottomData(dashboardBottomScreen: DashboardBottomScreen) {
        _dashboardBottomScreen.value = dashboardBottomScreen
    }
    fun setDashboardPointsTable(dashboardPointsTable: DashboardPointsTable) {
        _dashboardPointsTable.value = dashboardPointsTable
    }

    private val _stickyNotification = MutableLiveData<StickyNotification>()
    private val stickyNotification: LiveData<StickyNotification> get() = _stickyNotification

    fun setStickyNotification(value: StickyNotification) {
        _stickyNotification.value = value
    }

    /**
     * Exactly one reservation picks the almost_good string; any other count is put into
     * complete_sides, so 3 becomes "3". If no count was ever set, the value is null and the text
     * gets "null".
     */
    fun setCountDetails(context: Context) : String {
        return if (todayReservations.value == 1)
            context.getString(R.string.almost_good)
        else
            context.getString(R.string.complete_sides, todayReservations.value.toString())
    }

    fun setUnitDetails() = stickyNotification.value?.randomReservationDetails?.unit?.title

    /**
     * The nights part uses fixed strings for 1 and 2, and for any other count builds "<count>
     * <nights>", so 5 becomes "5 " followed by the nights string. Without a notification, both the
     * nights and the name come out as "null".
     */
    fun setUserDetails(context: Context) : String {
        val nights = if (stickyNotification.value?.randomReservationDetails?.nights == 1)
            context.getString(R.string.one_night)
        else if (stickyNotification.value?.randomReservationDetails?.nights == 2)
            context.getString(R.string.two_nights)
        else
            "${stickyNotification.value?.randomReservationDetails?.nights} ${context.getString(R.string.nights)}"

        return "${stickyNotification.value?.randomReservationDetails?.user?.name} - $nights"
    }

    fun getImageUrl() = stickyNotification.value?.randomReservationDetails?.unit?.image

    /**
     * The avatar is the first character of the user's name, trimmed, so a name starting with a
     * space gives an empty string. When the name is missing the text is set to null and the margin
     * adjustment is skipped; otherwise the character and 7 are passed to it.
     */
    fun getAvatarText(reservationAvatar: MyTextView) {
        val avatar = stickyNotification.value?.randomReservationDetails?.user?.name?.take(1)?.trim()
        reservationAvatar.text = avatar
        avatar?.let { reservationAvatar.setArabicCharBottomMargin(it, 7) }
    }

}
