/*
 * Integer ids for data-binding variables; 0 (_all) stands for every variable, and the others name
 * single variables.
 */
package com.melrivan.widget;

public class BR {
  public static final int _all = 0;

  public static final int itemBean = 1;

  public static final int onBackClick = 2;

  public static final int onClickListener = 3;

  public static final int rightStr = 4;

  public static final int rightStrClick = 5;

  public static final int titleStr = 6;

  public static final int viewModel = 7;
}
