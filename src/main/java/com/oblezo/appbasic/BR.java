/*
 * Integer ids naming bindable variables; BR._all marks a whole-object change.
 */
package com.oblezo.appbasic;

public class BR {
    public static final int _all = 0;
    public static final int viewmodel = 1;
}
