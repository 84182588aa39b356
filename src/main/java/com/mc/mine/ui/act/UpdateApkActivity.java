/*
 * Downloads the update APK named in the stored update config and starts its installation. A single
 * button drives the flow. onClick checks the download flags, then either installs the finished
 * file or asks for install-package permission. Once permission is granted, downloadApk creates a
 * silent notification channel and chooses a target file in the app's external Downloads folder. It
 * then runs a DownloadRequest whose listener updates both the button text and a progress
 * notification. The listener alone sets mDownloading and mDownloadComplete, so taps during a
 * download are ignored. A successful download installs right away and also leaves a tappable
 * notification.
 */
package com.mc.mine.ui.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.mb.net.download.DownloadRequest;
import com.mb.net.download.OnDownloadListener;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActUpdateApkBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.bean.Config;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;

import java.io.File;

/**
 * 版本升级
 */
@Route(path = "/mine/UpdateApkActivity")
public class UpdateApkActivity extends BaseActivity<ActUpdateApkBinding, BaseView, BasePresenter> implements BaseView, View.OnClickListener {

    /**
     * Read from ConfigBiz in initView and may be null; in that case the URL stays empty and the
     * button text, tracker labels and file name all use their fallbacks.
     */
    Config.UpdateApkBean updateApk;
    private String mDownloadUrl = "";
    private boolean mForceUpdate;
    /**
     * Both flags are written only by the download listener and read in onClick to decide whether a
     * tap installs, downloads or does nothing.
     */
    private boolean mDownloading;
    private boolean mDownloadComplete;
    /**
     * Assigned in downloadApk before the request starts; onClick touches it only once
     * mDownloadComplete is true, which requires a download to have run.
     */
    private File mApkFile;


    public static void startActivity() {
        PageHelper.showActivity("/mine/UpdateApkActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_update_apk;
    }


    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

        updateApk = ConfigBiz.get().getUpdateApk();
        if (updateApk != null) {
            mDownloadUrl = updateApk.getUpdateUrl();
        }
        setOnClickListener(binding.idUpdateApk);
    }


    @Override
    public void initData() {
        // With a stored config the button reads "更新版本" followed by the version code, for example
        // 更新版本25; without a config nothing follows the label.
        binding.idUpdateApk.setText("更新版本" + ( updateApk!=null? updateApk.getVersionCode():""));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {
        if (view == binding.idUpdateApk) {
            if (mDownloadComplete) {    // 下载已完成
                // A finished file that still exists is installed. If the file has gone since, the
                // download starts again through the same permission check.
                if (mApkFile.isFile()) {
                    Tracker.get().addClickEvent(view, "更新版本-安装APK", updateApk!=null? String.valueOf(updateApk.getVersionCode()):"");
                    installApk();
                } else {
                    Tracker.get().addClickEvent(view, "更新版本-下载失败-重新下载", updateApk!=null? String.valueOf(updateApk.getVersionCode()):"");
                    requestDownloadApkPermissions();
                }
            } else if (!mDownloading) { // 未在下载中
                Tracker.get().addClickEvent(view, "更新版本-开启下载", updateApk!=null? String.valueOf(updateApk.getVersionCode()):"");
                requestDownloadApkPermissions();
            }
        }
    }


    private void requestDownloadApkPermissions() {
        // The download starts only after install-package permission is granted. A denial downloads
        // nothing and reports it through a tracker event and a toast.
        if (!PermissionsHelper.isGranted(this, PermissionsHelper.GROUP_INSTALL_PACKAGES)) {
            PermissionsHelper.permission(this, new IPermissionCallBack() {
                @Override
                public void onGranted() {
                    downloadApk();
                }

                @Override
                public void onDenied() {
                    Tracker.get().addTriggerEvent(UpdateApkActivity.this.getClass().getName(), "权限申请失败，无法下载安装");
                    showToast("权限申请失败，无法下载安装");
                }
            }, PermissionsHelper.GROUP_INSTALL_PACKAGES);
        } else {
            downloadApk();
        }
    }

    private void downloadApk() {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The app's uid serves as the notification id, so every download reuses and replaces one
        // notification rather than stacking new ones.
        int notificationId = getApplicationInfo().uid;

        // Below Android O there are no channels, so the builder receives an empty id, which
        // NotificationCompat ignores on those versions.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    /* id= */ getString(com.mp.common.R.string.update_notification_channel_id),
                    /* name= */ getString(com.mp.common.R.string.update_notification_channel_name),
                    /* importance= */ NotificationManager.IMPORTANCE_LOW);
            // Lights, vibration and sound are all turned off, and importance is low, so the many
            // progress updates stay silent.
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            channelId = channel.getId();
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(com.mp.common.R.string.appName))
                .setSmallIcon(com.mp.common.R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), com.mp.common.R.mipmap.app_icon))
                .setOnlyAlertOnce(true)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // The name is the app name plus "_v" and the version code, so version 25 gives
        // <appName>_v25.apk. Without a config the current time in milliseconds is used instead, so
        // each such download writes a new file.
        mApkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                getString(com.mp.common.R.string.appName) + "_v" + (updateApk!=null? updateApk.getVersionCode() : System.currentTimeMillis()) + ".apk"
        );
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.url(mDownloadUrl).file(mApkFile).listener(new OnDownloadListener() {
            @Override
            public void onDownloadStart(File file) {
                // Clears mDownloadComplete so that a retry after a missing file is treated as a
                // fresh download until it succeeds.
                mDownloading = true;
                mDownloadComplete = false;
                binding.idUpdateApk.setText("正在下载");
            }

            @Override
            public void onDownloadProgressChange(File file, int percent) {
                // The percent is shown both on the button and in the notification, where
                // setProgress(100, percent) draws it against a maximum of 100; 42 shows as 下载中
                // 42%.
                binding.idUpdateApk.setText(String.format("下载中 %d%%", percent));
                notificationManager.notify(notificationId,
                        builder.setContentText(String.format("下载中 %d%%", percent))
                                .setProgress(100, percent, false)
                                .setAutoCancel(false)
                                .setOngoing(true)
                                .build()
                );
            }

            @Override
            public void onDownloadSuccess(File file) {
                Tracker.get().addTriggerEvent(UpdateApkActivity.this.getClass().getName(), "下载完成", file.getAbsolutePath());
                // Attaches a one-shot, immutable PendingIntent carrying the install intent, so
                // tapping the notification later also starts installation.
                notificationManager.notify(notificationId,
                        builder.setContentText("下载完成")
                                .setProgress(100, 100, false)
                                .setContentIntent(PendingIntent.getActivity(UpdateApkActivity.this,
                                        /* requestCode= */ 1,
                                        AppUtils.getInstallIntent(UpdateApkActivity.this, mApkFile),
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT))
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .build()
                );
                binding.idUpdateApk.setText("下载完成");
                // Set before installApk, so that if the installer is dismissed, a later tap on the
                // button installs again instead of downloading.
                mDownloadComplete = true;
                installApk();
            }

            @Override
            public void onDownloadEnd(File file) {
                // mDownloading is cleared only here, so taps stay ignored until this callback
                // arrives.
                mDownloading = false;
            }

            @Override
            public void onDownloadFail(File file, Throwable e) {
                Tracker.get().addTriggerEvent(UpdateApkActivity.this.getClass().getName(), "下载失败", file.getAbsolutePath() + "-" + e.toString());
                // On failure the progress notification is removed, the partial file is deleted and
                // the button invites a retry.
                notificationManager.cancel(notificationId);
                binding.idUpdateApk.setText("点击重试");
                mApkFile.delete();
            }
        }).start();
    }

    private void installApk() {
        // Hands mApkFile to the install intent built by the common AppUtils and launches it from
        // this activity.
        startActivity(AppUtils.getInstallIntent(this, mApkFile));
    }
}
