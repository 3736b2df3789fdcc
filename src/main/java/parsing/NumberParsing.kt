package parsing

/**
 * Parses the [String] argument as a signed decimal [Int] number or returns `null` if the string
 * is not a valid representation of a number or if it represents a number different from [Int] type.
 */
public inline fun String.parseIntOrNull(): Int? {
    var result = 0
    val length = this.length

    if (length == 0) return null
    var index: Int
    val start: Int
    val isNegative: Boolean
    val limit: Int

    val firstChar = this[0]
    // Both '+' and '-' sort below '0'; any other character below '0' is rejected.
    if (firstChar < '0') { // Possible leading sign
        if (length == 1) return null
        start = 1
        when (firstChar) {
            '-' -> {
                isNegative = true
                limit = Int.MIN_VALUE
            }
            '+' -> {
                isNegative = false
                limit = -Int.MAX_VALUE
            }
            else -> return null
        }
    } else {
        start = 0
        isNegative = false
        limit = -Int.MAX_VALUE
    }

    index = start
    // Digits accumulate as a negative number so that Int.MIN_VALUE, which has no positive
    // counterpart, can still be parsed.
    val multmin = limit / 10
    do {
        val digit = Character.digit(this[index], 10)
        if (digit < 0 || result < multmin) {
            return null
        }
        result *= 10
        // Catches overflow before subtracting. For "2147483648", -2147483640 < -2147483647 + 8, so
        // the result is null.
        if (result < limit + digit) {
            return null
        }
        result -= digit
        index++
    } while (index < length)
    return if (isNegative) result else -result
}
