package com.garriro.trade;

/**
 * Data-binding property ids of the trade module, in the order its DataBinderMapperImpl lists them
 * (0 is "_all").
 */
public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int newsItem = 2;
}
