// Stand-in for the short-video kit's downloader: fetches the URL over HTTP on a background
// thread into the folder given, reporting progress in percent, then the saved file's path or the
// failure. Callbacks come on the download thread, as the kit's do.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadUtil {
    private static DownloadUtil instance;

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private DownloadUtil() {
    }

    public static synchronized DownloadUtil get(Context context) {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void download(String url, String saveDir, DownloadListener listener) {
        Thread thread = new Thread(() -> {
            try {
                listener.onDownloadSuccess(fetch(url, saveDir, listener));
            } catch (IOException | RuntimeException e) {
                listener.onDownloadFailed();
            }
        }, "download");
        thread.setDaemon(true);
        thread.start();
    }

    private static String fetch(String url, String saveDir, DownloadListener listener) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        if (conn.getResponseCode() >= 400) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        File dir = new File(saveDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + saveDir);
        }
        String name = new URL(url).getPath();
        name = name.substring(name.lastIndexOf('/') + 1);
        File file = new File(dir, name.isEmpty() ? "video_" + System.currentTimeMillis() + ".mp4" : name);
        long total = conn.getContentLengthLong();
        long done = 0;
        int reported = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != reported) {
                    reported = progress;
                    listener.onDownloading(progress);
                }
            }
        }
        return file.getAbsolutePath();
    }
}
