package com.ym.mes.main.adapter.mes.main.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks at run time for the permissions the app uses: location for the car status and route map,
 * the camera and storage for photos and signatures.
 */
public class PermissionSupport {
    /**
     * Identifies this request when the result comes back to the activity's permission callback.
     */
    private static final int REQUEST_CODE = 1023;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Activity activity;
    private final Context context;
    /**
     * Filled by checkPermission. requestPermission asks only for these, so checkPermission has to
     * run first.
     */
    private final List<String> missing = new ArrayList<>();

    public PermissionSupport(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** True when every permission is granted; otherwise remembers the missing ones. */
    public boolean checkPermission() {
        // Cleared on every check so that permissions granted since the last check are not asked
        // for again.
        missing.clear();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.isEmpty();
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }
}
