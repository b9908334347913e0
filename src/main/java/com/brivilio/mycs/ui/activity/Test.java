/*
 * Prints to standard output a fixed sample string passed through AppUtils.encodeStr.
 */
package com.brivilio.mycs.ui.activity;

import com.brivilio.mycs.app.AppUtils;

public class Test {

  public static void main(String[] args) {
    String icard="123456199001011234";
    String en=AppUtils.encodeStr(icard);

    System.out.println(en);
  }
}
