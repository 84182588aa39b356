/*
 * Shows a centred update popup that lists the release notes, downloads the new APK on demand and
 * then opens the system installer. In onCreate the notes and download URL are read from the update
 * config, and the button's click handler decides what to do from two flags, mDownloading and
 * mDownloadComplete. The download callbacks update those flags, the button text and one system
 * notification, which all share the same builder and id. On success the installer is launched
 * directly and from the notification. On failure the partial file is deleted and the button offers
 * a retry.
 */
package com.mp.common.dialog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.mb.net.download.DownloadRequest;
import com.mb.net.download.OnDownloadListener;
import com.mp.common.R;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ToastUtil;

import java.io.File;

public class UpdateApkDialog extends CenterPopupView {
    private TextView mContentView;
    private TextView mUpdateView;
    /**
     * Read once in onCreate, so later changes to the update config do not reach a dialog that is
     * already showing.
     */
    private String mDownloadUrl;
    private String mFileMd5;
    /**
     * Stays null until downloadApk runs. The click handler only reads it once mDownloadComplete is
     * true, and that flag is set only after this field has been assigned.
     */
    private File mApkFile;
    private boolean mDownloading;
    private boolean mDownloadComplete;
    private boolean mForceUpdate;


    public UpdateApkDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_updata;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mContentView = findViewById(R.id.tv_update_content);
        mUpdateView = findViewById(R.id.tv_update_update);
        // Without a movement method a TextView does not scroll, so long release notes would be cut
        // off.
        mContentView.setMovementMethod(new ScrollingMovementMethod());
        mDownloadUrl = ConfigBiz.get().getUpdateApk().getUpdateUrl();
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the built-in
        // default notes.
        mContentView.setText(TextUtils.isEmpty(ConfigBiz.get().getUpdateApk().getContent())?"以下是更新内容：\n-提升页面加载速度\n-解决部分已知问题\n-优化部分功能的用户体验":
                ConfigBiz.get().getUpdateApk().getContent());
        // A click after a finished download installs the APK, or downloads it again if the file
        // has since disappeared. A click before any download starts one. A click while
        // mDownloading is true does nothing, so a second download cannot start over the first.
        mUpdateView.setOnClickListener(v -> {
            if (mDownloadComplete) {
                // The download can succeed and the file still be removed later, so its presence is
                // checked again on each click.
                if (mApkFile.isFile()) {
                    installApk();
                } else {
                    //文件不存在
                    requestDownloadApkPermissions();
                }
            } else if (!mDownloading) {
                requestDownloadApkPermissions();
            }
        });
    }

    private void requestDownloadApkPermissions() {
        // Downloading starts only once the install-packages group is granted, either already or
        // through the callback below.
        if (!PermissionsHelper.isGranted(getContext(), PermissionsHelper.GROUP_INSTALL_PACKAGES)) {
            PermissionsHelper.permission(getContext(), new IPermissionCallBack() {
                        @Override
                        public void onGranted() {
                            downloadApk();
                        }

                        @Override
                        public void onDenied() {
                            // When the permission is denied the flags stay unchanged, so the next
                            // click asks for it again.
                            ToastUtil.showToast("权限申请失败，无法下载安装");
                        }
                    }, PermissionsHelper.GROUP_INSTALL_PACKAGES
            );
        } else {
            downloadApk();
        }
    }

    private void downloadApk() {
        NotificationManager notificationManager = AppUtils.getContext().getSystemService(NotificationManager.class);
        // The app's uid is used as the notification id, so every progress update, and any later
        // download, replaces the same notification instead of adding new ones.
        int notificationId = getContext().getApplicationInfo().uid;
        // Stays empty below Android O, which has no notification channels, so the builder's
        // channel id has no effect there.
        String channelId = "";
        // Creating a channel with an id that already exists does not add a second channel, so this
        // runs on every download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    AppUtils.getResources().getString(R.string.update_notification_channel_id),
                    AppUtils.getResources().getString(R.string.update_notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW);
            // Lights, vibration and sound are turned off, so frequent progress updates on this
            // channel are silent.
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            channelId = channel.getId();
        }

        // One builder is captured by all the callbacks and changed in place. Later notify calls
        // therefore carry over the settings of earlier ones unless they set them again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), channelId)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(AppUtils.getResources().getString(R.string.appName))
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon))
                .setDefaults(8)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setPriority(Notification.PRIORITY_DEFAULT);
        // The file goes in the app-specific external Downloads folder and is named after the app
        // name and the target version code. For example, version code 12 gives
        // "<appName>_v12.apk".
        mApkFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AppUtils.getResources().getString(R.string.appName) + "_v" + ConfigBiz.get().getUpdateApk().getVersionCode() + ".apk");
        new DownloadRequest()
                .url(mDownloadUrl)
                .file(mApkFile)
                .listener(new OnDownloadListener() {

                    @Override
                    public void onDownloadStart(File file) {
                        // Clearing mDownloadComplete here means a new attempt does not install an
                        // old file while this one is running.
                        mDownloading = true;
                        mDownloadComplete = false;
                        mUpdateView.setText("正在下载");
                    }

                    @Override
                    public void onDownloadProgressChange(File file, int progress) {
                        // The format "%d%%" renders, for example, progress 45 as "45%" after the
                        // label.
                        mUpdateView.setText(String.format("下载中 %d%%", progress));
                        // setProgress(100, progress, false) draws a determinate bar out of 100.
                        // setOngoing(true) stops the user from swiping the notification away while
                        // the download runs.
                        notificationManager.notify(notificationId, builder.setContentText(String.format("下载中 %d%%", progress))
                                .setProgress(100, progress, false)
                                .setAutoCancel(false)
                                .setOngoing(true)
                                .build());

                    }

                    @Override
                    public void onDownloadSuccess(File file) {

                        // Tapping the finished notification opens the same install intent.
                        // setAutoCancel(true) removes it on tap, and setOngoing(false) lets it be
                        // dismissed.
                        notificationManager.notify(notificationId, builder
                                .setContentText("下载完成")
                                .setProgress(100, 100, false)
                                .setContentIntent(PendingIntent.getActivity(getContext(), 0x01, AppUtils.getInstallIntent(getContext(), mApkFile),
                                        PendingIntent.FLAG_IMMUTABLE | 1))
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .build()
                        );
                        mUpdateView.setText("下载完成");
                        mDownloadComplete = true;
                        // Installation starts straight away. The notification and the button stay
                        // available in case the user backs out of the installer.
                        installApk();
                    }

                    @Override
                    public void onDownloadEnd(File file) {
                        // Clearing this flag lets the click handler start a download again.
                        mDownloading = false;
                    }

                    @Override
                    public void onDownloadFail(File file, Throwable throwable) {
                        // After a failure mDownloadComplete stays false and the partial file is
                        // deleted. The next click therefore starts a new download instead of
                        // trying to install a broken file.
                        notificationManager.cancel(notificationId);
                        mUpdateView.setText("点击重试");
                        mApkFile.delete();
                    }
                }).start();
    }


    /**
     * 安装应用程序(Activity)
     */
    private void installApk() {
        // The intent is built from the current mApkFile and started from the popup's context.
        getContext().startActivity(
                AppUtils.getInstallIntent(getContext(), mApkFile)
        );
    }
}
