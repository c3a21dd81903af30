package app.links;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateUtils {
    public static final boolean isSameDay(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(date2, "date");
        return date.getTime() / 86400000 == date2.getTime() / 86400000;
    }
}
