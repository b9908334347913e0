/*
 * A subclass calls requiresPermission with what it needs. If every permission is already held,
 * permissionsGranted runs at once. Otherwise the system dialog opens, and
 * onRequestPermissionsResult later picks between permissionsGranted and the rationale toast. The
 * rationale is kept in a field between the two calls, so a new request replaces it.
 */
package com.norsarix.simgalibrary.activity;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base screen that asks for run-time permissions: requiresPermission asks for those not yet
 * granted and calls permissionsGranted once all are; a refusal shows the given hint.
 */
public abstract class BasePermissionActivity extends BaseActivity {
    private static final int REQUEST_PERMISSIONS = 0x5e1;
    private String mRationale;

    protected abstract void permissionsGranted(String[] permissions);

    public void requiresPermission(String[] permissions, String rationale) {
        mRationale = rationale;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // As soon as one permission is missing, the whole array is requested again,
                // including the ones already granted.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        permissionsGranted(permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // An empty result array calls neither permissionsGranted nor the toast.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showToast(mRationale);
                return;
            }
        }
        permissionsGranted(permissions);
    }
}
