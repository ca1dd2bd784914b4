package com.quavaza.flashlight.ui.base;

/**
 * base presenter: keeps the view that it is attached to
 * @param <T> - what type of view this presenter handles
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {
    private T mMvpView;

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    /**
     * Null before attachView and after detachView, so callers must check it before using the view.
     */
    public T getMvpView() {
        return mMvpView;
    }
}
