/*
 * Checks MainActivity's torch on the older Camera API: off and on clicks switch the flash mode,
 * pause saves off and releases the camera, resume opens one with the saved mode, and destroy
 * releases it.
 */
package com.quavaza.flashlight.ui.main;

import static com.quavaza.flashlight.ui.main.Main2ActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;

import com.quavaza.flashlight.FlashLightApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void clickingOffThenOnSwitchesTheFlashModeAndPauseAndDestroyReleaseTheCamera() {
        // setup starts the activity through resume, so the camera is open and the torch mode set.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Read by reflection because the test has no accessor for it.
        Camera camera = ReflectionHelpers.getField(activity, "mCamera");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        click(activity.mImageButtonOff);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(View.VISIBLE, activity.mImageButtonOn.getVisibility());
        controller.pause();
        // Pause stores off in the shared preferences.
        assertFalse(FlashLightApp.get(activity).getComponent().preferencesHelper().isFlashOn());
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        // Resume opens a new Camera, so the field is read again before checking its mode.
        camera = ReflectionHelpers.getField(activity, "mCamera");
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        click(activity.mImageButtonOn);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(View.INVISIBLE, activity.mImageButtonOn.getVisibility());

        controller.pause().stop().destroy();
        // Destroy releases the camera obtained at resume.
        assertTrue(shadowOf(camera).isReleased());
    }
}
