package co.garvelor.business.utils

const val MONTH_YEAR_SEPARATED_BY_SLASH_DATE_FORMAT = "MM/yyyy"
const val YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd"

const val FULL_DATE_FORMAT = "h:mm aaa d/M/yyyy"
const val DAY_MONTH_NAME_YEAR_DATE_FORMAT = "dd MMMM yyyy"
const val DAY_MONTH_YEAR_DATE_FORMAT = "dd-MM-yyyy"

/**
 * The spaces are literal, so the output keeps the leading, double and trailing spaces.
 */
const val MONTH_YEAR_DATE_FORMAT = " MMM  yyyy "

const val FULL_NAME_DATE_FORMAT = "yyyy-MM-ddThh:mm:a"
