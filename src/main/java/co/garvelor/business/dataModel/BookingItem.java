/*
 * A single row for a bookings list. The row is either a text label, made with the two-argument
 * constructor, or a full booking, made with the long one. Both use the same class, and isLabel()
 * tells them apart. getFullDateFormat builds an Arabic range text from check-in to check-out. It
 * reads month and day from the date strings, adds the labels, and appends the nights text from
 * getNights. On bad input it logs the error and returns an empty string instead of throwing.
 */
package co.garvelor.business.dataModel;

import helpers.StringFormatter;

import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

public class BookingItem {

    /**
     * False for booking rows, because the full constructor never sets it.
     */
    private boolean isLabel;
    private String labelText;

    private String chaletName;
    private String unitName;
    private String userName;
    private String reservationId;
    private String price;
    private int statusNumber;
    private String typeText;
    private String checkInLabel;
    private String checkOutLabel;
    private String checkIn;
    private String checkOut;
    private int nights;
    private String color;
    private boolean isCheckedOut;
    private boolean hasProviderRating;
    private UserReview userReview;
    private int type;


    /**
     * Leaves isLabel false and labelText null; all booking fields are copied as given, with no
     * checks.
     */
    public BookingItem(String chaletName, String unitName, String userName, String reservationId, String price, int statusNumber,
                       String typeText, String checkInLabel, String checkOutLabel, String checkIn, String checkOut, int nights, String color,
                       boolean isCheckedOut, boolean hasProviderRating, UserReview userReview, int type) {


        this.chaletName = chaletName;
        this.unitName = unitName;
        this.userName = userName;
        this.reservationId = reservationId;
        this.price = price;
        this.statusNumber = statusNumber;
        this.typeText = typeText;
        this.checkInLabel = checkInLabel;
        this.checkOutLabel = checkOutLabel;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.nights = nights;
        this.color = color;
        this.isCheckedOut = isCheckedOut;
        this.hasProviderRating = hasProviderRating;
        this.userReview = userReview;
        this.type = type;
    }



    /**
     * Sets only the label fields. The booking fields stay null or zero, so calling
     * getFullDateFormat on a label row hits a null checkIn and returns "".
     */
    public BookingItem(boolean isLabel, String labelText) {
        this.isLabel = isLabel;
        this.labelText = labelText;
    }


    public String getChaletName() {
        return chaletName;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckInLabel() {
        return checkInLabel;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public String getCheckOutLabel() {
        return checkOutLabel;
    }

    public String getColor() {
        return color;
    }

    /**
     * Expects the check-in and check-out strings in a yyyy-MM-dd layout, month in characters 5–6
     * and day in the last two characters.
     */
    public String getFullDateFormat() {

        try {

            String arabicMonts[] = {"يناير", "فبراير", "مارس", "إبريل", "مايو", "يونيو", "يوليو", "أغسطس", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر"};

            // For a month part of "03", parseInt gives 3 and arabicMonts[2] is the third name,
            // March. Month "00" or "13" indexes out of range, and the catch returns "".
            String monthCheckIn = checkIn.substring(5, 7);
            String monthCheckOut = checkOut.substring(5, 7);

            int monthNoCheckIn = Integer.parseInt(monthCheckIn);
            int monthNoCheckOut = Integer.parseInt(monthCheckOut);

            // Takes the last two characters, so a string with a time after the day would yield the
            // wrong day.
            String checkInDay = checkIn.substring(checkIn.length() - 2);
            String checkOutDay = checkOut.substring(checkOut.length() - 2);

            // The order is: from, check-in label, day, month; to, check-out label, day, month;
            // then the nights text in parentheses.
            String fullDate = "من" + " " + checkInLabel + " " + checkInDay + " " + arabicMonts[monthNoCheckIn - 1] + " " +
                    "الى" + " " + checkOutLabel + " " + checkOutDay + " " + arabicMonts[monthNoCheckOut - 1] + " " +
                    "(" + getNights() + ")";

            return fullDate;

        } catch (NumberFormatException | NullPointerException | IndexOutOfBoundsException e) {
            // Null dates, non-numeric months, short strings and out-of-range months all end here.
            // The error is logged and the text is empty.
            GLog.INSTANCE.log(LogLevel.ERROR, e);
            return "";
        }

    }

    public String getLabelText() {
        return labelText;
    }

    /**
     * Nights 1 and 2 return fixed Arabic phrases; any other value, including 0 or negatives, takes
     * the default branch.
     */
    public String getNights() {

        switch (nights) {

            case 1: {
                return "ليله واحده";
            }

            case 2: {
                return "2 ليله";
            }

            default:
                // Builds the text from a fresh StringBuilder, the nights count and the plural
                // suffix, through StringFormatter.
                return StringFormatter.INSTANCE.appendIntAndString(new StringBuilder(""), " ليالي", nights);
        }
    }

    public String getPrice() {
        return price;
    }

    public String getReservationId() {
        return reservationId;
    }

    public int getStatusNumber() {
        return statusNumber;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserName() {
        return userName;
    }

    public UserReview getUserReview() {
        return userReview;
    }


    public boolean hasProviderRating() {
        return hasProviderRating;
    }

    public boolean isCheckedOut() {
        return isCheckedOut;
    }

    public boolean isLabel() {
        return isLabel;
    }

    public void setChaletName(String chaletName) {
        this.chaletName = chaletName;
    }

    public void setCheckedOut(boolean checkedOut) {
        isCheckedOut = checkedOut;
    }

    public void setHasProviderRating(boolean hasProviderRating) {
        this.hasProviderRating = hasProviderRating;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserReview(UserReview userReview) {
        this.userReview = userReview;
    }
}
