/*
 * Tells whether two dates fall on the same calendar day by comparing year and day-of-year on two
 * Calendars in the default time zone.
 */
package app.links;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateUtils {
    public static final boolean isSameDay(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(date2, "date");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        // Both fields are compared, so day 40 of two different years is not the same day.
        return calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }
}
