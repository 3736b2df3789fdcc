/*
 * Immutable month, day and year with value equality, a year-then-month-then-day ordering, and
 * conversion to a Calendar in the default locale.
 */
package date;

import app.common.StringJoins;

import com.afollestad.date.CalendarsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;

public final class DateSnapshot {
    public final int month;
    public final int day;
    public final int year;

    public DateSnapshot(int month, int day, int year) {
        this.month = month;
        this.day = day;
        this.year = year;
    }

    public final Calendar toCalendar() {
        // getInstance starts from the current moment, so the time of day and other fields keep
        // their current values, and only year, month and day are replaced.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(calendar, "this");
        calendar.set(Calendar.YEAR, this.year);
        // The month goes straight into Calendar.MONTH, which counts January as 0.
        calendar.set(Calendar.MONTH, this.month);
        CalendarsKt.setDayOfMonth(calendar, this.day);
        return calendar;
    }

    // Orders by year, then month, then day.
    public final int compareTo(DateSnapshot other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int thisDay = this.day;
        int thisYear = this.year;
        int otherDay = other.day;
        int otherYear = other.year;
        // Equal dates return 0 first, so each later branch only has to detect an earlier date;
        // month 3, day 5, 2023 against month 1, day 20, 2024 returns -1 at the year test.
        if (this.month == other.month && thisYear == otherYear && thisDay == otherDay) {
            return 0;
        } else if (thisYear < otherYear) {
            return -1;
        } else if (thisYear == otherYear && this.month < other.month) {
            return -1;
        } else if (thisYear == otherYear && this.month == other.month && thisDay < otherDay) {
            return -1;
        }
        // Reached only when this date is later, for example with the same year and month and a
        // larger day.
        return 1;
    }


    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof DateSnapshot) {
                DateSnapshot other = (DateSnapshot)o;
                return this.month == other.month && this.day == other.day && this.year == other.year;
            } else {
                return false;
            }
        }
    }


    public int hashCode() {
        return (this.month * 31 + this.day) * 31 + this.year;
    }


    public String toString() {
        return StringJoins.finish(new StringBuilder("DateSnapshot(month=").append(this.month).append(", day=").append(this.day).append(", year="),
                this.year, ")");
    }
}
