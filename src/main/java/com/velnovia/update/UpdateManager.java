/*
 * Offers an app update, downloads the package file on a background thread and hands it to the
 * system installer. showNoticeDialog is the entry point: its confirm button opens a progress
 * dialog that starts the download. Callers must fill mHashMap with "url" and "name" before
 * confirming. The worker thread writes the shared progress field, reads cancelUpdate and posts
 * messages to mHandler, so bar updates, dismissal and install run on the handler's thread.
 */
package com.velnovia.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.velnovia.member.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class UpdateManager {
    /**下载中*/
    private static final int DOWNLOAD = 1;
    /**下载结束*/
    private static final int DOWNLOAD_FINISH = 2;
    /**版本信息：url 下载地址，name 保存的文件名*/
    public HashMap<String, String> mHashMap;
    /**下载保存路径*/
    private File mSavePath;
    private int progress;
    /**
     * Set by the download dialog's cancel button; the download loop checks it before each read,
     * and once it is set the finish message and install are skipped.
     */
    private boolean cancelUpdate = false;

    private Context mContext;
    private ProgressBar mProgress;
    private Dialog mDownloadDialog;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs UpdateManager, so
     * that thread must have a looper. DOWNLOAD refreshes the bar from progress; DOWNLOAD_FINISH
     * closes the dialog, then installs.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case DOWNLOAD:
                mProgress.setProgress(progress);
                break;
            case DOWNLOAD_FINISH:
                mDownloadDialog.dismiss();
                installApk();
                break;
            default:
                break;
            }
        }
    };

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * 显示软件更新对话框
     */
    public void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(R.string.soft_update_info);
        builder.setPositiveButton(R.string.soft_update_updatebtn, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });
        builder.setNegativeButton(R.string.soft_update_later, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 显示下载对话框并开始下载
     */
    private void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.soft_updating);
        View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        builder.setView(v);
        builder.setNegativeButton(R.string.soft_update_cancel, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cancelUpdate = true;
            }
        });
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        downloadApk();
    }

    /**
     * 下载线程
     */
    private void downloadApk() {
        // The package goes into the app's external Downloads directory, which the worker creates
        // before writing.
        mSavePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        new Thread() {
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(mHashMap.get("url")).openConnection();
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    mSavePath.mkdirs();
                    FileOutputStream fos = new FileOutputStream(new File(mSavePath, mHashMap.get("name")));
                    int count = 0;
                    int numread;
                    byte[] buf = new byte[1024];
                    // Reads 1024-byte chunks until end of stream or cancellation, posting one
                    // DOWNLOAD message per chunk.
                    while (!cancelUpdate && (numread = is.read(buf)) > 0) {
                        fos.write(buf, 0, numread);
                        count += numread;
                        // Percent is computed in long so count * 100 cannot overflow: 512000 of
                        // 1024000 bytes gives 51200000 / 1024000 = 50. An unknown length (-1)
                        // keeps the bar at 0.
                        progress = length > 0 ? (int) (count * 100L / length) : 0;
                        mHandler.sendEmptyMessage(DOWNLOAD);
                    }
                    fos.close();
                    is.close();
                    if (!cancelUpdate) {
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 交给系统安装程序
     */
    private void installApk() {
        // Rebuilds the path the download wrote, so mSavePath and the "name" entry must be
        // unchanged since downloadApk.
        File apkfile = new File(mSavePath, mHashMap.get("name"));
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        mContext.startActivity(i);
    }
}
