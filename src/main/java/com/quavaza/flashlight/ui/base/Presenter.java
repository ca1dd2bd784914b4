package com.quavaza.flashlight.ui.base;

/**
 * presenter that gets attached to and detached from its view by the Android lifecycle methods
 * @param <V> - what type of view this presenter handles
 */
public interface Presenter<V extends MvpView> {
    /**
     * Expected to be paired with detachView() over the view's lifecycle.
     */
    void attachView(V mvpView);

    void detachView();
}
