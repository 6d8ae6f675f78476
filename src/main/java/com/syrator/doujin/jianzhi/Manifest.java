/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package com.syrator.doujin.jianzhi;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.syrator.doujin.jianzhi.permission.JPUSH_MESSAGE";
  }
}
