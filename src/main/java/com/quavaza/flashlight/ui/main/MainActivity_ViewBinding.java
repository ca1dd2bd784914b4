/*
 * Wires the main activity's two image buttons to its fields and click handlers, and later undoes
 * that wiring. The constructor finds each required view by id, casts it into the target's
 * ImageButton field, keeps the view, and attaches a click listener that forwards to the target's
 * matching handler. unbind clears the fields, detaches the listeners and drops the target, so it
 * can succeed only once.
 */
package com.quavaza.flashlight.ui.main;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavaza.flashlight.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View buttonOffView;

  private View buttonOnView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method this view serves, and ButterKnife uses it
    // in the error it raises if the id is not found.
    view = finder.findRequiredView(source, R.id.btn_img_off, "field 'mImageButtonOff' and method 'onButtonOffClicked'");
    target.mImageButtonOff = finder.castView(view, R.id.btn_img_off, "field 'mImageButtonOff'", ImageButton.class);
    buttonOffView = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOffClicked(finder.castParam(p0, "doClick", 0, "onButtonOffClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btn_img_on, "field 'mImageButtonOn' and method 'onButtonOnClicked'");
    target.mImageButtonOn = finder.castView(view, R.id.btn_img_on, "field 'mImageButtonOn'", ImageButton.class);
    buttonOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOnClicked(finder.castParam(p0, "doClick", 0, "onButtonOnClicked", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageButtonOff = null;
    target.mImageButtonOn = null;

    buttonOffView.setOnClickListener(null);
    buttonOffView = null;
    buttonOnView.setOnClickListener(null);
    buttonOnView = null;

    this.target = null;
  }
}
