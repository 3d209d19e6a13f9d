package com.jalvitra.fy168;

public class BR {
  public static final int _all = 0;
}
