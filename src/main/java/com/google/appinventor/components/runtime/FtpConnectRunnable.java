package com.google.appinventor.components.runtime;

// Runs the FTP operation and posts its result to the UI thread.
class FtpConnectRunnable implements Runnable {
    final FtpClient ftpClient;
    final String path;
    FtpConnectRunnable(FtpClient client, String path) {
        ftpClient = client;
        this.path = path;
    }
    @Override
    public void run() {
        // The connect call blocks on whatever thread runs this; only the boolean result is posted
        // back.
        boolean success = ftpClient.connect(path);
        ftpClient.form.runOnUiThread(new FtpResultRunnable(this, success));
    }
}
