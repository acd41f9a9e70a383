/*
 * Holds one public int constant, _all, fixed at zero, and no methods.
 */
package com.lorvavio.ardrawing.draw.trace.sketch;

public class BR {
  public static final int _all = 0;
}
