/*
 * Binds a Main2Activity by returning a new Main2Activity_ViewBinding, which wires both buttons
 * while it is being built.
 */
package com.quavaza.flashlight.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Main2Activity_ViewBinder implements ViewBinder<Main2Activity> {
  @Override
  public Unbinder bind(final Finder finder, final Main2Activity target, Object source) {
      return new Main2Activity_ViewBinding<>(target, finder, source);
  }
}
