/*
 * Flashlight screen that switches the torch through CameraManager.setTorchMode, which needs API
 * 23. Clicks on the two image buttons go to the injected MainPresenter. setFlashState and
 * hideOnButtonImage are the MainMvpView side that the presenter can call. The back camera id is
 * looked up once and cached, with "-1" meaning none was found. The presenter is attached on
 * resume, is given the shown flash state on pause and is detached on destroy. Each torch attempt
 * that finds a back camera is logged to Firebase Analytics.
 */
package com.quavaza.flashlight.ui.main;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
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

public class Main2Activity extends BaseActivity implements MainMvpView {
    private final String TAG = getClass().getSimpleName();
    @Inject
    MainPresenter mMainPresenter;
    @BindView(R.id.btn_img_off)
    ImageButton mImageButtonOff;
    @BindView(R.id.btn_img_on)
    ImageButton mImageButtonOn;

    /**
     * Fetched on first use in validateCameraManager and kept for this activity instance.
     */
    private CameraManager mCameraManager;
    /**
     * Null until the first lookup. After that it holds the back camera id, or "-1" when none was
     * found.
     */
    private String mCameraId;
    private Camera mCamera;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, Main2Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onResume, which calls attachView on the injected presenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_main);
        // Needs the layout set above, since it looks up R.id.adView.
        initAdBanner();
        // Until this bind runs, mImageButtonOn and mImageButtonOff are null, and onPause and
        // hideOnButtonImage read them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        mMainPresenter.attachView(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The on button is hidden while the flash is on, so an invisible on button means the state
        // to save is on.
        boolean isFlashOn = (mImageButtonOn.getVisibility() == View.INVISIBLE);
        mMainPresenter.saveFlashState(isFlashOn);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMainPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Both buttons call the same presenter method, passing true for the on button and false for
     * the off button.
     */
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
        // INVISIBLE keeps the button's layout space, unlike GONE, and only the on button is
        // changed here.
        mImageButtonOn.setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void loadButtonsImages() {

    }

    /**
     * Example: isFlashOn true with back camera id "0" calls setTorchMode("0", true). If that
     * throws, a toast and a debug log follow, and hideOnButtonImage(false) shows the on button
     * again so the screen matches the unchanged torch. When no back camera is known, only the
     * toast and log happen, with no analytics event.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void setFlashState(boolean isFlashOn) {
        if (!validateCameraManager()) {
            Toast.makeText(this, "Camera is being used in another app.\nPlease close it first.",Toast.LENGTH_LONG).show();
            FirebaseCrash.logcat(Log.DEBUG, TAG,"Failed to toggle flash to " + ((isFlashOn) ? "On" : "Off") + "\n" +
                    "because failed to get back camera id\n");
        } else {
            try {
                mCameraManager.setTorchMode(mCameraId, isFlashOn);
            } catch (Exception e) {
                Toast.makeText(this, "Camera is being used in another app.\nPlease close it first.",Toast.LENGTH_LONG).show();
                FirebaseCrash.logcat(Log.DEBUG, TAG,"Failed to toggle flash to " + ((isFlashOn) ? "On" : "Off") + "\n" +
                        "because camera is probably busy\n" + "Exception: " + e.getMessage());
                hideOnButtonImage(!isFlashOn);
            }
            // Runs whether or not setTorchMode succeeded, as long as a camera id was found.
            logFlashClickedEvent(isFlashOn);
        }
    }

    /**
     * Sends a default AdRequest, with nothing set on its builder, to the banner in the layout.
     */
    private void initAdBanner() {
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Logs a FLASH_TOGGLE event whose single FLASH_TOGGLE parameter is the turned-on or turned-off
     * constant.
     */
    private void logFlashClickedEvent(boolean isTurnedOn) {
        Bundle params = new Bundle();
        params.putString(Const.Analytics.FLASH_TOGGLE,
                (isTurnedOn) ? Const.Analytics.FLASH_TOGGLE_TURNED_ON : Const.Analytics.FLASH_TOGGLE_TURNED_OFF);
        FirebaseAnalytics.getInstance(this).logEvent(Const.Analytics.FLASH_TOGGLE, params);
    }

    /**
     * Returns the first id, in getCameraIdList order, whose LENS_FACING is BACK. Example: ids "0"
     * and "1", where "1" faces back, give "1". If no id matches, or listing throws
     * CameraAccessException, it returns "-1". It throws when mCameraManager is unset, which is why
     * validateCameraManager assigns that first.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private String getBackCameraId() {
        String cameraId = "-1";
        if (mCameraManager == null) {
            throw new RuntimeException("can't get back camera because Camera Manager no init\ninit Camera Manager first!");
        }
        try {
            String[] camerasIdList = mCameraManager.getCameraIdList();

            for (int i = 0; i < camerasIdList.length; i++) {
                // To get a list of available cameras you can use the
                // getCameraIdList() method. This method returns an array of strings that contains
                // identifiers for all cameras on the device. To get the properties of a specific
                // camera, pass its corresponding identifier to the getCameraCharacteristics() method.
                CameraCharacteristics characteristics
                        = mCameraManager.getCameraCharacteristics(camerasIdList[i]);
                Integer lensFace
                        = characteristics.get(CameraCharacteristics.LENS_FACING);

                if (lensFace == CameraCharacteristics.LENS_FACING_BACK) {
                    // This is the back camera
                    cameraId = camerasIdList[i];
                    return cameraId;
                }
            }
        } catch (CameraAccessException e) {
            // After reporting, control falls through to return "-1".
            Log.e("Flashlight App", e.getMessage());
            FirebaseCrash.report(e);
        }
        return cameraId;
    }

    /**
     * Fetches the CameraManager and the back camera id on demand, then reports whether a back
     * camera exists. A stored "-1" is not null, so later calls return false without looking again.
     */
    private boolean validateCameraManager() {
        if (mCameraManager == null) {
            mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        }
        if (mCameraId == null) {
            mCameraId = getBackCameraId();
        }
        return !mCameraId.equals("-1");
    }


}
