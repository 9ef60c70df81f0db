package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AndroidUtilCode's PermissionUtils. Permission groups ("android.permission-group.X") stand
 * for their usual permissions, of which only those the manifest declares are asked for, as the library
 * does (it reads the app's requested permissions from the PackageManager). This host has no system
 * permission prompt: request() reports the grants the app holds (granted ones to onGranted when all are
 * held, else all to onDenied, none denied forever).
 */
public final class PermissionUtils {

    private final List<String> permissions = new ArrayList<>();
    private FullCallback callback;

    private PermissionUtils(String... permissions) {
        List<String> declared = declared();
        for (String permission : permissions) {
            for (String one : expand(permission)) {
                if (declared.contains(one)) {
                    this.permissions.add(one);
                }
            }
        }
    }

    private static List<String> declared() {
        try {
            String[] requested = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested == null ? new ArrayList<String>() : Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : new PermissionUtils(permissions).permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /** No rationale is ever due: no prompt was refused before. */
    public PermissionUtils rationale(OnRationaleListener listener) {
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /** No request screen opens, so there is none to theme. */
    public PermissionUtils theme(ThemeCallback callback) {
        return this;
    }

    public void request() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(permission) ? granted : denied).add(permission);
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(new ArrayList<String>(), denied);
        }
    }

    private static boolean isGranted(String permission) {
        return Utils.getApp().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> expand(String permission) {
        switch (permission) {
            case "android.permission-group.CAMERA":
                return Arrays.asList(Manifest.permission.CAMERA);
            case "android.permission-group.LOCATION":
                return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            case "android.permission-group.PHONE":
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
            case "android.permission-group.STORAGE":
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            default:
                return Arrays.asList(permission);
        }
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }
}
