/*
 * Drives the main screen from the stored flash state. Attaching a view reads the saved on/off
 * value and pushes it to the view. Toggle clicks forward the new state to the view, and
 * saveFlashState writes a state back to preferences. Both methods that reach the view call
 * getMvpView directly, so they depend on a view being attached.
 */
package com.quavaza.flashlight.ui.main;

import com.quavaza.flashlight.data.local.PreferencesHelper;
import com.quavaza.flashlight.ui.base.BasePresenter;
import com.quavaza.flashlight.util.RxUtil;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class MainPresenter extends BasePresenter<MainMvpView> {

    private final PreferencesHelper mPreferencesHelper;
    private CompositeSubscription mCompositeSubscription;

    @Inject
    public MainPresenter(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachView(MainMvpView mvpView) {
        super.attachView(mvpView);
        // Runs after super.attachView so that the getMvpView calls inside act on the newly
        // attached view.
        initPreview();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Releases the subscriptions held in mCompositeSubscription when the view goes away.
        RxUtil.unsubscribe(mCompositeSubscription);
    }

    private void initPreview() {
        boolean isOn = mPreferencesHelper.isFlashOn();
        getMvpView().hideOnButtonImage(isOn);
        getMvpView().loadButtonsImages();
        getMvpView().setFlashState(isOn);
    }

    public void onToggleButtonClicked(boolean isOn) {
        getMvpView().hideOnButtonImage(isOn);
        getMvpView().setFlashState(isOn);
    }

    public void saveFlashState(boolean isOn) {
        if (isOn) {
            mPreferencesHelper.saveFlashCurrentStateOn();
        } else {
            mPreferencesHelper.saveFlashCurrentStateOff();
        }
    }

}
