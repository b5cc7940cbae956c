/*
 * Gives five data-binding property names fixed integer identifiers, from 0 (_all) to 4.
 */
package com.ym.mes;

public class BR {
  public static final int _all = 0;
  
  public static final int controller = 1;
  
  public static final int frag = 2;
  
  public static final int item = 3;
  
  public static final int unit = 4;
}
