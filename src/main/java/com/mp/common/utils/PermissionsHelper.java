/*
 * Checks and requests runtime permissions for a group, answering through IPermissionCallBack.
 * permission answers at once when isGranted already holds. Otherwise it adds a headless
 * PermissionFragment to the caller's activity. On creation, that fragment opens the system
 * unknown-sources page for the install permission, or else shows the normal permission dialog.
 * When either result returns, it re-checks the whole group, removes itself and calls onGranted or
 * onDenied.
 */
package com.mp.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Runtime permissions by group. A request runs in a headless fragment of the calling activity and
 * answers the callback once: onGranted when every permission of the group is granted, else onDenied.
 */
public class PermissionsHelper {
    public static final String[] GROUP_RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};

    /**
     * Installing the downloaded APK; granted in the system's "install unknown apps" page.
     */
    public static final String[] GROUP_INSTALL_PACKAGES = {Manifest.permission.REQUEST_INSTALL_PACKAGES};

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // REQUEST_INSTALL_PACKAGES is not granted through the runtime dialog: from Android 8
            // it is checked with canRequestPackageInstalls, and below that it counts as granted.
            if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty group passes every check and counts as granted.
        return true;
    }

    public static void permission(Context context, IPermissionCallBack callBack, String... permissions) {
        if (isGranted(context, permissions)) {
            callBack.onGranted();
            return;
        }
        // The context must resolve to a FragmentActivity, or this cast fails.
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(context);
        PermissionFragment fragment = new PermissionFragment();
        fragment.callBack = callBack;
        fragment.permissions = permissions;
        // The fragment is added without a view under a fixed tag; commitAllowingStateLoss lets the
        // request start even after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 1024;
        IPermissionCallBack callBack;
        String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callBack == null) {
                // Re-created by the system without its caller: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permissions[0])) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + requireContext().getPackageName())), REQUEST_CODE);
            } else {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The result arrays are ignored; finish re-checks the group instead.
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            finish();
        }

        private void finish() {
            // The check is read before the removal is committed, while requireContext still has
            // the attached activity.
            boolean granted = isGranted(requireContext(), permissions);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                callBack.onGranted();
            } else {
                callBack.onDenied();
            }
        }
    }
}
