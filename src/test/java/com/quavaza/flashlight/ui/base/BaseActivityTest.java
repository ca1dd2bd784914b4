/*
 * Checks that BaseActivity and BaseFragment report camera permission from the app's granted state
 * and that each sends a permission request.
 */
package com.quavaza.flashlight.ui.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @Test
    public void activityAndFragmentTellGrantedFromDeniedAndAskForIt() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseFragment fragment = new BaseFragment();
        // commitNow attaches the fragment at once, so it has a host activity for the checks below.
        activity.getFragmentManager().beginTransaction().add(fragment, "base").commitNow();

        // Permission state is set on the application, so activity and fragment must agree after
        // each change.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        assertFalse(activity.hasPermission(CAMERA[0]));
        assertFalse(fragment.hasPermission(CAMERA[0]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        assertTrue(activity.hasPermission(CAMERA[0]));
        assertTrue(fragment.hasPermission(CAMERA[0]));

        activity.requestPermissionsSafely(CAMERA, 1);
        assertArrayEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The fragment's request shows up as a started-for-result intent carrying the permission
        // names, not as the activity's last requested permission.
        fragment.requestPermissionsSafely(CAMERA, 2);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertArrayEquals(CAMERA, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    }
}
