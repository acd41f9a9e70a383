/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvavio.ardrawing.draw.trace.sketch;

public class DataBindingTriggerClass {
}
