/*
 * Answer of a PermissionsHelper request: onGranted when the whole group is granted, else onDenied.
 */
package com.mp.common.utils;

public interface IPermissionCallBack {
    void onGranted();

    void onDenied();
}
