/*
 * Keeps a shared in-memory registry of DeviceType objects keyed by id and answers lookups against
 * it: names, whole types and commands matched by upper-cased name. Types must be added with append
 * before id lookups find them; removeAll and removeTypeById drop them again.
 */
package com.oblezo.commons.utils

import com.oblezo.commons.domain.models.devicetype.DeviceType
import com.oblezo.commons.domain.models.devicetype.DeviceTypeCommand

class DeviceTypeHelper {
    companion object {
        /**
         * Lives in the companion, so every caller sees one map; appending a type with an existing
         * id replaces the earlier entry.
         */
        private var hashmap = HashMap<String, DeviceType>()

        fun removeAll() {
            hashmap.clear()
        }

        fun isLoaded(typeId: String): Boolean {
            return hashmap.containsKey(typeId)
        }

        fun getTypeNameById(typeId: String): String {
            // A missing type and a null name both give an empty string.
            return hashmap[typeId]?.name ?: ""
        }

        fun getTypeById(typeId: String): DeviceType? {
            if (hashmap.containsKey(typeId)) {
                return hashmap[typeId]
            }
            return null
        }

        fun removeTypeById(typeId: String) {
            if (hashmap.containsKey(typeId)) {
                hashmap.remove(typeId)
            }
        }

        fun append(type: DeviceType) {
            hashmap[type.id] = type
        }

        /**
         * A passed deviceType is used instead of the map, and typeId is then ignored. Command
         * names are upper-cased but commandName is not, so callers must pass it in upper case: a
         * stored "turn_on_engine" matches "TURN_ON_ENGINE" but never "turn_on_engine".
         */
        fun isCommandSupported(
            typeId: String,
            commandName: String,
            deviceType: DeviceType? = null
        ): Boolean {
            val type = deviceType ?: hashmap[typeId]
            val commands = type?.command ?: emptyList()
            for (command in commands) {
                if ((command.name ?: "").uppercase() == commandName) {
                    return true
                }
            }
            return false
        }

        /**
         * Null when the type is not in the map or has no command whose upper-cased name is
         * TURN_OFF_ENGINE; the first match wins.
         */
        fun getLockCommand(deviceTypeId: String): DeviceTypeCommand? {
            if (hashmap.containsKey(deviceTypeId)) {
                val deviceType = hashmap[deviceTypeId]
                val commands = deviceType?.command ?: emptyList()
                for (command in commands) {
                    if ((command.name ?: "").uppercase() == "TURN_OFF_ENGINE") {
                        return command
                    }
                }
            }
            return null
        }

        /**
         * Same search as getLockCommand, matching TURN_ON_ENGINE instead.
         */
        fun getUnLockCommand(deviceTypeId: String): DeviceTypeCommand? {
            if (hashmap.containsKey(deviceTypeId)) {
                val deviceType = hashmap[deviceTypeId]
                val commands = deviceType?.command ?: listOf()
                for (command in commands) {
                    if ((command.name ?: "").uppercase() == "TURN_ON_ENGINE") {
                        return command
                    }
                }
            }
            return null
        }

        /**
         * An empty typeId, unknown type, no match or null commandSms all yield an empty string;
         * the loop stops at the first match.
         */
        fun getSMSCommand(typeId: String, commandName: String): String {
            var smsCommand = ""
            if (typeId.isEmpty()) {
                return smsCommand
            } else {
                val deviceType = hashmap[typeId]
                val commands = deviceType?.command ?: listOf()
                for (command in commands) {
                    if ((command.name ?: "").uppercase() == commandName) {
                        smsCommand = command.commandSms ?: ""
                        break
                    }
                }
            }
            return smsCommand
        }

    }
}
