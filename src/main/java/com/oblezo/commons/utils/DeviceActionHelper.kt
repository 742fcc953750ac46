/*
 * Defines a shared set of device actions, each pairing a drawable, a string resource and a
 * DeviceActionType, and builds the ordered action lists offered for a device. The two builder
 * methods read the companion fields at call time, so reassigning one of these var fields changes
 * every list built afterwards. Both lists add the send-command action last, and only when
 * UserHelper.isDistributor() returns true.
 */
package com.oblezo.commons.utils

import com.oblezo.commons.R
import com.oblezo.commons.domain.models.action.DeviceAction
import com.oblezo.commons.domain.models.action.DeviceActionType

class DeviceActionHelper {
    companion object {
        private var basicActionList: List<DeviceActionType> = arrayListOf()

        /**
         * Each action lives on the companion, so there is one process-wide instance per action,
         * and the list builders add these same objects rather than new copies.
         */
        var ACTION_TRACKING = DeviceAction(
            R.drawable.icons8_map_marker,
            R.string.device_tab_tracking,
            DeviceActionType.TRACKING
        )
        var ACTION_ROUTES = DeviceAction(
            R.drawable.ic_route_svgrepo_com,
            R.string.device_tab_routes,
            DeviceActionType.ROUTES
        )
        var ACTION_PLAYBACK = DeviceAction(
            R.drawable.icons8_memories,
            R.string.device_tab_playback,
            DeviceActionType.PLAYBACK
        )
        var ACTION_INFO = DeviceAction(
            R.drawable.ic_document_svgrepo_com,
            R.string.device_tab_info,
            DeviceActionType.INFO
        )
        var ACTION_LIVESTREAM = DeviceAction(
            R.drawable.ic_icons8_live_video_on,
            R.string.device_tab_livestream,
            DeviceActionType.LIVESTREAM
        )
        /**
         * This action has the same icon and label as ACTION_LIVESTREAM and differs only in its
         * type, so any code telling the two apart must compare the type.
         */
        var ACTION_LIVESTREAM_STREAMAX = DeviceAction(
            R.drawable.ic_icons8_live_video_on,
            R.string.device_tab_livestream,
            DeviceActionType.LIVESTREAM_STREAMAX
        )
        var ACTION_VIDEO_HISTORY = DeviceAction(
            R.drawable.icons8_video,
            R.string.device_tab_video_history,
            DeviceActionType.VIDEO_HISTORY
        )
        /**
         * This action has the same icon and label as ACTION_VIDEO_HISTORY and is told apart only
         * by its type.
         */
        var ACTION_VIDEO_HISTORY_STREAMAX = DeviceAction(
            R.drawable.icons8_video,
            R.string.device_tab_video_history,
            DeviceActionType.VIDEO_HISTORY_STREAMAX
        )
        var ACTION_PHOTO_HISTORY = DeviceAction(
            R.drawable.icons8_camera,
            R.string.device_tab_photo_history,
            DeviceActionType.PHOTO_HISTORY
        )
        var ACTION_SEND_COMMAND = DeviceAction(
            R.drawable.command_svgrepo_com,
            R.string.device_command_send,
            DeviceActionType.SEND_COMMAND
        )
        var ACTION_TRACKING_PANORAMA = DeviceAction(
            R.drawable.icons8_3d_rotate,
            R.string.device_action_tracking_panorama,
            DeviceActionType.TRACKING_PANORAMA
        )

        /**
         * A new list is built on each call in the order tracking, routes, playback, info, so
         * callers may change it without affecting later calls. A distributor gets five entries and
         * other users get four.
         */
        fun getBasicAction(): List<DeviceAction> {
            val actions = arrayListOf<DeviceAction>()
            actions.add(ACTION_TRACKING)
            actions.add(ACTION_ROUTES)
            actions.add(ACTION_PLAYBACK)
            actions.add(ACTION_INFO)
            if(UserHelper.isDistributor()) {
                actions.add(ACTION_SEND_COMMAND)
            }
            return actions;
        }

        /**
         * The order matches getBasicAction without the leading tracking action, so a distributor
         * gets four entries and other users get three.
         */
        fun getBasicActionsForTracking(): List<DeviceAction> {
            val actions = arrayListOf<DeviceAction>()
            actions.add(ACTION_ROUTES)
            actions.add(ACTION_PLAYBACK)
            actions.add(ACTION_INFO)
            if(UserHelper.isDistributor()) {
                actions.add(ACTION_SEND_COMMAND)
            }
            return actions;
        }
    }
}
