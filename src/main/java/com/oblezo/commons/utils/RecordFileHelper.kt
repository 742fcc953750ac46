/*
 * Declares an empty class whose companion object has no members.
 */
package com.oblezo.commons.utils

class RecordFileHelper {
    companion object
}
