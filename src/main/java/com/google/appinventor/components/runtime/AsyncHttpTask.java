package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends one HTTP request when run (off the UI thread) and hands the reply's text to the callback:
 * onSuccess for a 2xx status; onError with the error body's text for any other status, or with
 * the message of an IOException. The callback runs on this task's thread.
 */
class AsyncHttpTask implements Runnable {
  private final String url;
  private final String method;
  private final Map headers;
  private final String body;
  private final LeanStorage.HttpUtils.StringCallback callback;

  AsyncHttpTask(String url, String method, Map headers, String body,
      LeanStorage.HttpUtils.StringCallback callback) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.body = body;
    this.callback = callback;
  }

  @Override
  public void run() {
    HttpURLConnection conn = null;
    try {
      conn = (HttpURLConnection) new URL(url).openConnection();
      conn.setRequestMethod(method);
      for (Object o : headers.entrySet()) {
        Map.Entry<?, ?> header = (Map.Entry<?, ?>) o;
        conn.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
      }
      if (body != null) {
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      int status = conn.getResponseCode();
      if (status >= 200 && status < 300) {
        callback.onSuccess(LeanStorage.HttpUtils.readStream(conn.getInputStream()));
      } else {
        InputStream err = conn.getErrorStream();
        callback.onError(err == null ? "HTTP " + status : LeanStorage.HttpUtils.readStream(err));
      }
    } catch (IOException e) {
      callback.onError(e.getMessage());
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
  }
}
