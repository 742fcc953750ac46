/*
 * Declares CustomClusterRenderer as a class with no body.
 */
package com.oblezo.commons.map

class CustomClusterRenderer
