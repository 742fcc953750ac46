/*
 * An empty public class with no fields or methods, so nothing in it runs.
 */
package com.oblezo.appbasic;

public class DataBindingTriggerClass {
}
