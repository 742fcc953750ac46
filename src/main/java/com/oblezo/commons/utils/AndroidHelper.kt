package com.oblezo.commons.utils

import java.net.Inet4Address
import java.net.NetworkInterface

class AndroidHelper {
    companion object {
        /** The first IPv4 address of this device that is not a loopback one, or "" when there is none. */
        fun getCurrentIp(): String {
            try {
                // getNetworkInterfaces returns null when no interface is found, which ends in an
                // empty answer.
                for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return "") {
                    for (address in networkInterface.inetAddresses) {
                        // IPv6 and loopback addresses are skipped; the first match wins, so the
                        // order of the interfaces decides.
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            return address.hostAddress ?: ""
                        }
                    }
                }
            } catch (e: Exception) {
                // A SocketException or other failure is reported to Sentry, and the caller still
                // gets "".
                SentryHelper.capture(e)
            }
            return ""
        }
    }
}
