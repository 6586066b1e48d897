/*
 * Keeps permission name strings as constants in the nested permission class so code can refer to
 * them by field.
 */
package com.gallaro;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.gallaro.permission.MAPS_RECEIVE";

    public static final String DICTIONARY_PROVIDER_PERMISSION="com.gallaro.provider.DICTIONARY_PROVIDER_PERMISSION";
  }
}
