/*
 * Immutable month and year pair with value equality and a hash built from both fields, so equal
 * pairs match as map keys or set members.
 */
package date;

import app.common.StringJoins;

public final class MonthSnapshot {
    public final int month;
    public final int year;

    public MonthSnapshot(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof MonthSnapshot) {
                MonthSnapshot other = (MonthSnapshot)o;
                return this.month == other.month && this.year == other.year;
            } else {
                return false;
            }
        }
    }


    public int hashCode() {
        // Month 1 of year 2024 hashes to 31 + 2024 = 2055, and equal pairs always share a hash.
        return this.month * 31 + this.year;
    }


    public String toString() {
        return StringJoins.finish(new StringBuilder("MonthSnapshot(month=").append(this.month).append(", year="), this.year, ")");
    }
}
