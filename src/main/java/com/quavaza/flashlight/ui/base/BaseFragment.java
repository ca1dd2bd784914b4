package com.quavaza.flashlight.ui.base;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

public class BaseFragment extends Fragment {

    /***
     * It is necessary to check if a permission has been granted in Android 6.0 (API 23) and above due to runtime permissions.
     * @param permissions - array of permissions to request
     * @param requestCode - int flag to pass as an 'identifier' for our request
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // getActivity() is null while the fragment is detached, so call this only while attached.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
