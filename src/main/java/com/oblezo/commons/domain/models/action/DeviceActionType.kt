package com.oblezo.commons.domain.models.action

/**
 * Enum define các loại hành động(action) có thể thực hiện trên 1 thiết bị
 */
enum class DeviceActionType(val type: String) {
    /**
     * Each type string equals the constant name, so renaming a constant without its string keeps
     * matching on the old value.
     */
    TRACKING("TRACKING"),
    ROUTES("ROUTES"),
    PLAYBACK("PLAYBACK"),
    INFO("INFO"),
    LIVESTREAM("LIVESTREAM"),
    /**
     * Streamax variants are separate constants, so code handling LIVESTREAM or VIDEO_HISTORY must
     * list them too.
     */
    LIVESTREAM_STREAMAX("LIVESTREAM_STREAMAX"),
    VIDEO_HISTORY("VIDEO_HISTORY"),
    VIDEO_HISTORY_STREAMAX("VIDEO_HISTORY_STREAMAX"),
    PHOTO_HISTORY("PHOTO_HISTORY"),
    SEND_COMMAND("SEND_COMMAND"),
    TRACKING_PANORAMA("TRACKING_PANORAMA");
}
