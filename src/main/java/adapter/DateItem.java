/*
 * Feed entry that carries one non-null Date, which DateHolder.bind reads to fill a date row.
 */
package adapter;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateItem extends FeedItem {
  public final Date date;

  public DateItem(Date date) {
    super();
    Intrinsics.checkNotNullParameter(date, "date");
    this.date = date;
  }

  public final Date getDate() {
    return this.date;
  }
}
