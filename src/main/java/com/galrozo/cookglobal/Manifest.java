/*
 * Exposes one permission name as a compile-time string constant for other code.
 */
package com.galrozo.cookglobal;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.galrozo.cookglobal.permission.C2D_MESSAGE";
  }
}
