/*
 * Quick-action subset of commands; each type string equals its own constant name.
 */
package com.oblezo.commons.domain.models.command

enum class QuickCommand(val type: String) {
    TURN_ON_ENGINE("TURN_ON_ENGINE"),
    TURN_OFF_ENGINE("TURN_OFF_ENGINE")
}
