package com.jalviza.mycalender

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A reservation drawn on the calendar: its id and its nights, check-in to the night before check-out (yyyy-MM-dd). */
class GarvelorReservationModel {
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("check_in")
    @Expose
    var checkIn: String? = null

    @SerializedName("check_out")
    @Expose
    var checkOut: String? = null

    fun covers(day: String): Boolean {
        val from = checkIn ?: return false
        val to = checkOut ?: return false
        return day >= from && day < to
    }
}
