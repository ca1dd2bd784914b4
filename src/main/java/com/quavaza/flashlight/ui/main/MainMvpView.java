/*
 * Calls the main presenter makes on its screen to draw the flashlight buttons and flash state.
 */
package com.quavaza.flashlight.ui.main;

import com.quavaza.flashlight.ui.base.MvpView;

public interface MainMvpView extends MvpView {

    void loadButtonsImages();

    void setFlashState(boolean isFlashOn);

    void hideOnButtonImage(boolean hide);
}
