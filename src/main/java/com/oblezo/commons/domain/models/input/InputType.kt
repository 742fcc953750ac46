package com.oblezo.commons.domain.models.input

/**
 * Matched against BasicInput.type upper-cased, so each constant name is the input key in capitals.
 */
enum class InputType {
    /**
     * A new constant must equal its key upper-cased, such as "door" to DOOR.
     */
    IGNITION,
    ENGINE
}
