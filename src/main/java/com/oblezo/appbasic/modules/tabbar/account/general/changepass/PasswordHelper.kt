/*
 * Scores a password from 0 to 4 by counting how many of four separate checks pass on the trimmed
 * input. Each check ORs one or more precompiled regexes. getSecurityLevel runs all four and logs
 * the count. The checks are not nested tiers. For example, "ABCDEF" fails checks 1, 2 and 4 but
 * passes check 3, so it scores 1. "abc12345" passes checks 1 and 2 and scores 2, while "Abc12345"
 * passes all four and scores 4.
 */
package com.oblezo.appbasic.modules.tabbar.account.general.changepass

import android.util.Log

class PasswordHelper {

    companion object {

        private val textRegex = Regex("^(?=.*[a-z]).{6,}\$")

        private val digitRegex = Regex("^(?=.*[0-9]).{6,}\$")

        private val textAndDigitRegex = Regex("^(?=.*[a-z])(?=.*[0-9]).{6,}\$")

        private val textAndDigit8Regex = Regex("^(?=.*[a-z])(?=.*[0-9]).{8,}\$")

        private val bigTextAndDigitRegex = Regex("^(?=.*[A-Z])(?=.*[0-9]).{6,}\$")

        private val specialRegex = Regex("^(?=.*[\$@\$#!%*?&]).{1,}\$")

        private val bigLetterRegex = Regex("^(?=.*[A-Z]).{1,}\$")

        private val bigLetterAndOneDigitRegex = Regex("^(?=.*[a-z])(?=.*[0-9])(?=.*[A-Z]).{8,}$")

        /**
         * Passes when the trimmed password has 6 or more characters and contains at least one
         * lowercase letter or one digit.
         */
        fun isLevel1Pass(pass: String): Boolean {
            val trimPass = pass.trim()
            // Trimming means surrounding spaces never count toward length, so whitespace-only
            // input fails every check.
            return trimPass.isNotEmpty() && (
                    textRegex.containsMatchIn(trimPass) ||
                            digitRegex.containsMatchIn(trimPass) ||
                            textAndDigitRegex.containsMatchIn(trimPass))
        }

        /**
         * Passes on any single special character at any length, or on 8 or more characters with
         * both a lowercase letter and a digit.
         */
        fun isLevel2Pass(pass: String): Boolean {
            val trimPass = pass.trim()
            return trimPass.isNotEmpty() && (
                    specialRegex.containsMatchIn(trimPass) ||
                            textAndDigit8Regex.containsMatchIn(trimPass))
        }

        /**
         * Passes whenever one uppercase letter is present, at any length.
         */
        fun isLevel3Pass(pass: String): Boolean {
            val trimPass = pass.trim()
            return trimPass.isNotEmpty() && (
                    bigLetterRegex.containsMatchIn(trimPass) ||
                            bigTextAndDigitRegex.containsMatchIn(trimPass))
        }

        /**
         * Needs a lowercase letter, a digit and an uppercase letter, with at least 8 characters.
         */
        fun isLevel4Pass(pass: String): Boolean {
            val trimPass = pass.trim()
            return trimPass.isNotEmpty() && bigLetterAndOneDigitRegex.containsMatchIn(trimPass)
        }

        fun getSecurityLevel(textString: String): Int {
            var level = 0
            if (PasswordHelper.isLevel1Pass(textString)) {
                level++
            }
            if (PasswordHelper.isLevel2Pass(textString)) {
                level++
            }
            if (PasswordHelper.isLevel3Pass(textString)) {
                level++
            }
            if (PasswordHelper.isLevel4Pass(textString)) {
                level++
            }

            Log.d("getSecurityLevel : ", level.toString())
            return level
        }
    }
}
