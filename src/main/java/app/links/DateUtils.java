package app.links;

import java.util.Date;

import ms.t_2;

public abstract class DateUtils {
    public static final boolean isSameDay(Date date, Date date2) {
        t_2.f(date, "<this>");
        t_2.f(date2, "date");
        return date.getTime() / 86400000 == date2.getTime() / 86400000;
    }
}
