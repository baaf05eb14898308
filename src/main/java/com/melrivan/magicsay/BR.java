/*
 * Integer ids for data-binding variables, each name mapped to a fixed number; zero, _all, stands
 * for every property.
 */
package com.melrivan.magicsay;

/**
 * 生成的数据绑定变量标识类
 */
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
