/*
 * Holds ten array resource ids as public int constants, in ascending order with each value one
 * above the last.
 */
package com.melneren.oneapp.flex;

/**
 * Array resource ids.
 */
public final class ArrayRes {
  /**
   * As compile-time constants these are inlined into callers, so an edited value reaches a caller
   * only when it is recompiled.
   */
  public final static int flex_canada_state_codes = 2130903059;
  public final static int flex_canada_state_full_simple_names = 2130903060;
  public final static int flex_canada_state_names = 2130903061;
  public final static int flex_country_codes = 2130903062;
  public final static int flex_country_name_ca = 2130903063;
  public final static int flex_country_name_spanish = 2130903064;
  public final static int flex_country_names = 2130903065;
  public final static int flex_state_codes = 2130903066;
  public final static int flex_state_full_simple_names = 2130903067;
  public final static int flex_state_names = 2130903068;
}
