package co.garvelor.business.features.calendar.year.domain.model

/**
 * The date is kept as a String, so no format is enforced here.
 */
data class UnitYearlyDayDomainModel(

    val date: String,

    // status code of the day
    val status: Int,

    val isToday: Boolean,

    val isSeason: Boolean

)
