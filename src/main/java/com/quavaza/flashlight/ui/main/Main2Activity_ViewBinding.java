/*
 * Binds Main2Activity's two image buttons and routes their clicks to the activity's handlers. All
 * the work happens in the constructor: each button is found by id, cast to ImageButton, stored in
 * the target's field and given a debouncing click listener. unbind() clears the fields and
 * listeners and can run only once per binding.
 */
package com.quavaza.flashlight.ui.main;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavaza.flashlight.R;

public class Main2Activity_ViewBinding<T extends Main2Activity> implements Unbinder {
  protected T target;

  private View buttonOffView;

  private View buttonOnView;

  public Main2Activity_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and method that depend on this view when it cannot be found.
    view = finder.findRequiredView(source, R.id.btn_img_off, "field 'mImageButtonOff' and method 'onButtonOffClicked'");
    target.mImageButtonOff = finder.castView(view, R.id.btn_img_off, "field 'mImageButtonOff'", ImageButton.class);
    buttonOffView = view;
    // The listener casts the clicked view back to ImageButton for the handler's parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOffClicked(finder.<ImageButton>castParam(p0, "doClick", 0, "onButtonOffClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btn_img_on, "field 'mImageButtonOn' and method 'onButtonOnClicked'");
    target.mImageButtonOn = finder.castView(view, R.id.btn_img_on, "field 'mImageButtonOn'", ImageButton.class);
    buttonOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOnClicked(finder.<ImageButton>castParam(p0, "doClick", 0, "onButtonOnClicked", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageButtonOff = null;
    target.mImageButtonOn = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    buttonOffView.setOnClickListener(null);
    buttonOffView = null;
    buttonOnView.setOnClickListener(null);
    buttonOnView = null;

    this.target = null;
  }
}
