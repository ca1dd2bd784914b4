/*
 * Single enum instance that builds a new DatabaseHelper on each get; create returns that instance.
 */
package com.quavaza.flashlight.data.local;

import dagger.internal.Factory;

public enum DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  INSTANCE;

  @Override
  public DatabaseHelper get() {
    return new DatabaseHelper();
  }

  public static Factory<DatabaseHelper> create() {
    return INSTANCE;
  }
}
