package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsynchUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.time.Duration;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Connects to an FTP server given by an ftp URL, such as ftp://user:password@host:port/dir, and
 * reports through GotConnectResult whether it could log in (and enter the directory, if any).
 */
public class FtpClient extends AndroidNonvisibleComponent {
  private static final int DEFAULT_PORT = 21;
  private static final int TIMEOUT_MS = 10000;

  public FtpClient(ComponentContainer container) {
    super(container.$form());
  }

  /** Connects in the background; GotConnectResult reports the result on the UI thread. */
  public void Connect(String path) {
    AsynchUtil.runAsynchronously(new FtpConnectRunnable(this, path));
  }

  /** Fired once Connect has finished, with the path it was given and whether it worked. */
  public void GotConnectResult(String path, boolean success) {
    EventDispatcher.dispatchEvent(this, "GotConnectResult", path, success);
  }

  /** Connects and logs in, enters the URL's directory if it has one, and disconnects. */
  boolean connect(String path) {
    FTPClient ftp = new FTPClient();
    ftp.setConnectTimeout(TIMEOUT_MS);
    ftp.setDefaultTimeout(TIMEOUT_MS);
    ftp.setDataTimeout(Duration.ofMillis(TIMEOUT_MS));
    try {
      URI uri = new URI(path);
      String user = "anonymous";
      String password = "anonymous@";
      String userInfo = uri.getUserInfo();
      if (userInfo != null) {
        int colon = userInfo.indexOf(':');
        user = colon < 0 ? userInfo : userInfo.substring(0, colon);
        password = colon < 0 ? "" : userInfo.substring(colon + 1);
      }
      ftp.connect(uri.getHost(), uri.getPort() < 0 ? DEFAULT_PORT : uri.getPort());
      if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()) || !ftp.login(user, password)) {
        return false;
      }
      // The URL's path is relative to the login directory.
      String dir = uri.getPath();
      return dir == null || dir.length() <= 1 || ftp.changeWorkingDirectory(dir.substring(1));
    } catch (IOException | URISyntaxException e) {
      return false;
    } finally {
      if (ftp.isConnected()) {
        try {
          ftp.disconnect();
        } catch (IOException e) {
          // Closing anyway.
        }
      }
    }
  }
}
