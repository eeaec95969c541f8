/*
 * Holds one cell of a calendar grid, which is either a day carrying its day text, month, year and
 * availability flags, or a month-title row. getFullDate joins the date parts into a zero-padded
 * year-month-day string. getTitle builds an Arabic month heading with the year, but only when a
 * Context was supplied.
 */
package co.garvelor.business.dataModel;

import android.content.Context;

public class NewCalendarItem {
    private String dayTxt;
    /**
     * Not set by the constructor, so it stays false until setToday is called.
     */
    private boolean isToday;
    private int monthNumber;
    private boolean isDay;
    private int year;
    private int dayNumber;
    private boolean isAvailable;
    private boolean isMonthTitle;
    /**
     * Only read as a null check in getTitle, where a null context makes the title an empty string.
     */
    private Context context;
    private int flag;

    public NewCalendarItem(String dayTxt, int dayNumber, int monthNumber, int year, boolean isDay, boolean isAvailable, boolean isMonthTitle, int flag, Context context) {
        this.dayTxt = dayTxt;
        this.monthNumber = monthNumber;
        this.year = year;
        this.isDay = isDay;
        this.dayNumber = dayNumber;
        this.isAvailable = isAvailable;
        this.isMonthTitle = isMonthTitle;
        this.flag = flag;
        this.context = context;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public String getDayTxt() {
        return dayTxt;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Pads the day text and the month to two characters only when they are exactly one character
     * long, so day text "5" with month 3 ends in "-03-05", while "12" is left as it is. The month
     * number is used as stored, with no offset added. A null day text throws NullPointerException
     * at the length check.
     */
    public String getFullDate() {
        String dateWithTxt = getDayTxt();
        String month = String.valueOf(getMonthNumber());
        String year = String.valueOf(getYear());
        if (dateWithTxt.length() == 1)
            dateWithTxt = "0".concat(dateWithTxt);
        if (month.length() == 1)
            month = "0".concat(month);
        return year + "-" + month + "-" + dateWithTxt;
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    /**
     * Maps monthNumber 0 through 11 onto twelve Arabic month names in order, each followed by a
     * space and the year. Any other value, such as 12 or -1, falls to the default and yields the
     * first month name with year + 1. When context is null no name is chosen and "" is returned.
     */
    public String getTitle() {
        String monthTitle = "";
        if (context != null) {
            switch (monthNumber) {
                case 0:
                    monthTitle = "يناير " + year;
                    break;
                case 1:
                    monthTitle = "فبراير " + year;
                    break;
                case 2:
                    monthTitle = "مارس " + year;
                    break;
                case 3:
                    monthTitle = "ابريل " + year;
                    break;
                case 4:
                    monthTitle = "مايو " + year;
                    break;
                case 5:
                    monthTitle = "يونيو " + year;
                    break;
                case 6:
                    monthTitle = "يوليو " + year;
                    break;
                case 7:
                    monthTitle = "اغسطس " + year;
                    break;
                case 8:
                    monthTitle = "سبتمبر " + year;
                    break;
                case 9:
                    monthTitle = "اكتوبر " + year;
                    break;
                case 10:
                    monthTitle = "نوفمبر " + year;
                    break;
                case 11:
                    monthTitle = "ديسمبر " + year;
                    break;
                default:
                    monthTitle = "يناير " + (year + 1);
                    break;
            }
        }
        return monthTitle;
    }

    public int getYear() {
        return year;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isDay() {
        return isDay;
    }

    public boolean isMonthTitle() {
        return isMonthTitle;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setDay(boolean day) {
        isDay = day;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMonthTitle(boolean monthTitle) {
        isMonthTitle = monthTitle;
    }

    public void setToday(boolean today) {
        isToday = today;
    }
}
