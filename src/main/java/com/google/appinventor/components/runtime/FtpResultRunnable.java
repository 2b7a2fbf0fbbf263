package com.google.appinventor.components.runtime;

// Fires the result of an FtpConnectRunnable; it is posted to the UI thread.
class FtpResultRunnable implements Runnable {
    final FtpConnectRunnable runnable;
    final boolean success;
    FtpResultRunnable(FtpConnectRunnable runnable, boolean success) {
        this.runnable = runnable;
        this.success = success;
    }
    @Override
    public void run() {
        runnable.ftpClient.GotConnectResult(runnable.path, success);
    }
}
