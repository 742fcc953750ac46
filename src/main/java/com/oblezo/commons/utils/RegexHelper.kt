package com.oblezo.commons.utils

class RegexHelper {
    companion object {
        /** 9 to 13 digits, optionally after a leading "+". */
        private val PHONE_NUMBER = Regex("^\\+?[0-9]{9,13}$")

        /**
         * Trimmed first, so " 0912345678 " passes; inner spaces or dashes still fail.
         */
        fun isValidPhoneNumber(phone: String): Boolean = PHONE_NUMBER.matches(phone.trim())
    }
}
