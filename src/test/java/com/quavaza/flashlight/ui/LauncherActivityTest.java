/*
 * Robolectric tests that start the launcher from the manifest's launch intent and check its
 * start-up work: ad initialization, the camera permission request, the saved flash state and the
 * hand-off to Main2Activity. A second test checks that activities and the application component
 * share the app-wide singletons. launch is reused by Main2ActivityTest to get the launcher's next
 * intent.
 */
package com.quavaza.flashlight.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.quavaza.flashlight.FlashLightApp;
import com.quavaza.flashlight.R;
import com.quavaza.flashlight.data.local.PreferencesHelper;
import com.quavaza.flashlight.injection.component.ApplicationComponent;
import com.quavaza.flashlight.ui.main.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** Starts the manifest's launcher activity and returns it. */
    public static Activity launch() throws ClassNotFoundException {
        // Resolving the class from the launch intent tests the manifest entry, not just
        // LauncherActivity itself.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through creation to resumed and visible, so its start-up work
        // is done on return.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launchAsksForTheCameraClearsTheSavedStateAndOpensMain2Activity() throws Exception {
        // Same PreferencesHelper the launcher gets, since the component caches it; saving off
        // first gives the later isFlashOn check something to overturn.
        PreferencesHelper preferences =
                FlashLightApp.get(RuntimeEnvironment.getApplication()).getComponent().preferencesHelper();
        preferences.saveFlashCurrentStateOff();

        Activity launcher = launch();

        assertTrue(launcher instanceof LauncherActivity);
        // The first log line under tag Ads must be the initialize call carrying the app id string.
        assertEquals("initialize " + launcher.getString(R.string.admob_app_id),
                ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(launcher).getLastRequestedPermission().requestedPermissions);
        // The flash state is expected back on after launch even though off was saved.
        assertTrue(preferences.isFlashOn());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        // Starting the intended activity shows its on button hidden, matching the on state.
        Activity main = Robolectric.buildActivity(Main2Activity.class, next).setup().get();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.btn_img_on).getVisibility());
    }

    @Test
    public void activitiesShareTheAppsSingletons() {
        ApplicationComponent component = FlashLightApp.get(RuntimeEnvironment.getApplication()).getComponent();
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // Two launchers get the same PreferencesHelper, and it is the component's own, which
        // checks the DoubleCheck caching.
        assertSame(first.mPreferencesHelper, second.mPreferencesHelper);
        assertSame(component.preferencesHelper(), first.mPreferencesHelper);
        // Application and context both resolve to the running application object.
        assertSame(RuntimeEnvironment.getApplication(), component.application());
        assertSame(RuntimeEnvironment.getApplication(), component.context());
        assertSame(component.dataManager(), component.dataManager());
        assertSame(component.databaseHelper(), component.databaseHelper());
        assertSame(component.eventBus(), component.eventBus());
    }
}
