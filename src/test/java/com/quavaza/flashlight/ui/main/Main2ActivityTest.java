/*
 * Robolectric tests for Main2Activity's torch control through camera2: each test registers
 * cameras, starts the activity, clicks the on and off buttons and checks the torch on camera 0,
 * the on button's visibility, toasts and the flash_toggle events logged under the
 * FirebaseAnalytics tag. They cover a first start with nothing saved, toggling, keeping off across
 * pause and resume, a missing back camera and a torch that fails after start.
 */
package com.quavaza.flashlight.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.quavaza.flashlight.FlashLightApp;
import com.quavaza.flashlight.ui.LauncherActivityTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * Log lines that logEvent writes for flash_toggle with its turned_on or turned_off parameter.
     */
    private static final String ON = "flash_toggle flash_toggle=turned_on";
    private static final String OFF = "flash_toggle flash_toggle=turned_off";
    private static final String CAMERA_BUSY = "Camera is being used in another app.\nPlease close it first.";

    private final CameraManager mCameraManager =
            RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);

    /**
     * Registers a camera under id with the given lens facing, so the activity's camera search can
     * tell back from front.
     */
    private void addCamera(String id, int lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadowOf(mCameraManager).addCamera(id, characteristics);
    }

    /**
     * Reads the torch state of id 0, the id each test gives its back camera.
     */
    private boolean torch() {
        return shadowOf(mCameraManager).getTorchMode("0");
    }

    /** ButterKnife takes the next click only once the main looper has run. */
    static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the messages in log order, so tests can compare exact event sequences.
     */
    private static List<String> flashToggleEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void openingWithNothingSavedTurnsTheBackTorchOnAndHidesOn() {
        // A front camera is present too, so the torch turning on at id 0 shows the back one was
        // chosen.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);

        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

        assertTrue(torch());
        assertEquals(View.INVISIBLE, activity.mImageButtonOn.getVisibility());
        // A positive height shows the off button was laid out, not hidden.
        assertTrue(activity.mImageButtonOff.getHeight() > 0);
        assertEquals(Arrays.asList(ON), flashToggleEvents());
    }

    @Test
    public void clickingOffThenOnSwitchesTheTorchAndTheOnButton() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

        click(activity.mImageButtonOff);
        assertFalse(torch());
        assertEquals(View.VISIBLE, activity.mImageButtonOn.getVisibility());

        click(activity.mImageButtonOn);
        assertTrue(torch());
        assertEquals(View.INVISIBLE, activity.mImageButtonOn.getVisibility());
        // The start logs one ON, then each click logs its own event.
        assertEquals(Arrays.asList(ON, OFF, ON), flashToggleEvents());
    }

    @Test
    public void offIsKeptAcrossPauseAndResumeAndANewLaunchTurnsItOn() throws Exception {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        click(controller.get().mImageButtonOff);

        controller.pause();
        // Pause must have saved off to the shared preferences.
        assertFalse(FlashLightApp.get(controller.get()).getComponent().preferencesHelper().isFlashOn());
        controller.resume();
        assertFalse(torch());
        assertEquals(View.VISIBLE, controller.get().mImageButtonOn.getVisibility());
        // Resume logs the saved off state again as a third event.
        assertEquals(Arrays.asList(ON, OFF, OFF), flashToggleEvents());

        controller.pause().stop().destroy();
        // A new launch through the launcher's intent turns the torch back on despite off being
        // saved.
        Robolectric.buildActivity(Main2Activity.class,
                shadowOf(LauncherActivityTest.launch()).getNextStartedActivity()).setup();
        assertTrue(torch());
    }

    @Test
    public void withNoBackCameraItShowsTheCameraToastAndLogsNoEvent() {
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);

        // With only a front camera the activity finds no back camera to use.
        Robolectric.buildActivity(Main2Activity.class).setup();

        assertEquals(CAMERA_BUSY, ShadowToast.getTextOfLatestToast());
        // No event is logged when the torch could not be set.
        assertTrue(flashToggleEvents().isEmpty());
    }

    @Test
    public void aFailingTorchShowsTheCameraToastAndPutsTheOnButtonBack() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Removing the camera after start makes the next torch change fail.
        shadowOf(mCameraManager).removeCamera("0");

        click(activity.mImageButtonOff);

        assertEquals(CAMERA_BUSY, ShadowToast.getTextOfLatestToast());
        // After the failure the on button stays hidden, as if the torch were still on.
        assertEquals(View.INVISIBLE, activity.mImageButtonOn.getVisibility());
    }
}
