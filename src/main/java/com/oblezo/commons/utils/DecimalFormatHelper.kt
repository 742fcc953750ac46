/*
 * Formats doubles with at most zero, one or two fraction digits. US symbols make the decimal
 * separator a dot, and the '#' patterns drop trailing zeros, so format2Digit(2.50) gives "2.5".
 */
package com.oblezo.commons.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalFormatHelper {

    companion object {
        fun format0Digit(value: Double): String {
            val format = DecimalFormat("#", DecimalFormatSymbols(Locale.US))
            return format.format(value)
        }

        fun format1Digit(value: Double): String {
            val format = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
            return format.format(value)
        }

        fun format2Digit(value: Double): String {
            val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            return format.format(value)
        }
    }
}
