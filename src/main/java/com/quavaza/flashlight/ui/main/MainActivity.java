/*
 * Flashlight screen that drives the torch through the older android.hardware.Camera API, started
 * by LauncherActivity below API 23. Button clicks go to the injected MainPresenter. The
 * MainMvpView methods show or hide the on button and set the flash mode. The Camera is opened on
 * demand in setFlashState and released in onPause, so it is opened again on the first flash change
 * after a resume. Every attempt is logged to Firebase Analytics.
 */
package com.quavaza.flashlight.ui.main;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.quavaza.flashlight.R;
import com.quavaza.flashlight.ui.base.BaseActivity;
import com.quavaza.flashlight.util.Const;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainMvpView {
    private final String TAG = getClass().getSimpleName();
    @Inject
    MainPresenter mMainPresenter;
    @BindView(R.id.btn_img_off)
    ImageButton mImageButtonOff;
    @BindView(R.id.btn_img_on)
    ImageButton mImageButtonOn;
    /**
     * Null while released. setFlashState opens it again when needed.
     */
    private Camera mCamera;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getActivityComponent().inject(this);
        // Needs the layout set above so btn_img_on and btn_img_off can be found.
        ButterKnife.bind(this);
        initAdBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMainPresenter.attachView(this);
    }

    @Override
    protected void onPause() {
        // An invisible on button means the flash is on. This is read and saved before the camera
        // is released below.
        boolean isFlashOn = (mImageButtonOn.getVisibility() == View.INVISIBLE);
        mMainPresenter.saveFlashState(isFlashOn);
        // Releasing here lets other apps use the camera while this screen is paused. Setting the
        // field to null makes setFlashState reopen it.
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            mCamera.release();
        }
        mMainPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_img_on)
    public void onButtonOnClicked(ImageButton btn) {
        mMainPresenter.onToggleButtonClicked(true);
    }

    @OnClick(R.id.btn_img_off)
    public void onButtonOffClicked(ImageButton btn) {
        mMainPresenter.onToggleButtonClicked(false);
    }

    @Override
    public void hideOnButtonImage(boolean isHide) {
        mImageButtonOn.setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void loadButtonsImages() {

    }

    /**
     * Example: isFlashOn true opens the camera if it is null, locks it, sets FLASH_MODE_TORCH,
     * then stops and restarts the preview. false sets FLASH_MODE_OFF the same way. Any exception,
     * such as Camera.open failing while another app holds the camera, puts the on button back to
     * match the old state, shows a toast and logs a debug message.
     */
    @Override
    public void setFlashState(boolean isFlashOn) {
        try {
            if (mCamera == null) {
                mCamera = Camera.open();
            }
            mCamera.lock();
            Camera.Parameters params = mCamera.getParameters();
            params.setFlashMode((isFlashOn) ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(params);
            mCamera.stopPreview();
            mCamera.startPreview();
        } catch (Exception e) {
            hideOnButtonImage(!isFlashOn);
            Toast.makeText(this,
                    "Camera is being used in another app.\nPlease close it first.",
                    Toast.LENGTH_LONG).show();
            FirebaseCrash.logcat(Log.DEBUG,
                    TAG, "Failed to toggle flash to " +
                            ((isFlashOn) ? "On" : "Off") + "\nbecause camera is probably busy\n" +
                            "Exception: " + e.getMessage()
            );
        }
        // Placed after the try/catch, so failed attempts are logged too.
        logFlashClickedEvent(isFlashOn);
    }

    /**
     * Needs the layout from onCreate, since it finds R.id.adView.
     */
    private void initAdBanner() {
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Sends a FLASH_TOGGLE event with a single turned-on or turned-off parameter.
     */
    private void logFlashClickedEvent(boolean isTurnedOn) {
        Bundle params = new Bundle();
        params.putString(Const.Analytics.FLASH_TOGGLE,
                (isTurnedOn) ? Const.Analytics.FLASH_TOGGLE_TURNED_ON : Const.Analytics.FLASH_TOGGLE_TURNED_OFF);
        FirebaseAnalytics.getInstance(this).logEvent(Const.Analytics.FLASH_TOGGLE, params);
    }
}
