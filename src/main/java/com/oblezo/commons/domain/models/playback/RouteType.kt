/*
 * Kinds of route segment, each paired with a lowercase string, such as "stop" for STOP.
 */
package com.oblezo.commons.domain.models.playback

enum class RouteType(val type: String) {
    ROUTE("route"),
    STOP("stop"),
    LOST("lost")
}
