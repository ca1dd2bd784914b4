package com.quavaza.flashlight.ui.base;

/**
 * MVP view baseclass
 */
public interface MvpView {
}
