// Stand-in for the QQ SDK, which is not served from any public repository: only the members this
// app calls. No QQ server can be reached, so a request goes to the base address named by the
// Java system property "qqsdk.base.url" (for example -Dqqsdk.base.url=http://127.0.0.1:8080/ or
// System.setProperty("qqsdk.base.url", ...)); the graph path is appended to it as given, so the
// base normally ends with "/". The property is read when the request is made. Left unset, the URL
// is the bare graph path, which has no protocol and so is reported as a MalformedURLException.
package com.tencent.open.utils;

import android.os.Bundle;

import com.tencent.tauth.IRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpUtils {
  public static final String BASE_URL_PROPERTY = "qqsdk.base.url";

  private HttpUtils() {
  }

  /** A reply whose HTTP status is not 2xx. */
  public static class HttpStatusException extends Exception {
    public HttpStatusException(String message) {
      super(message);
    }
  }

  /** The device has no network at all. This stand-in never raises it (see requestAsync). */
  public static class NetworkUnavailableException extends Exception {
    public NetworkUnavailableException(String message) {
      super(message);
    }
  }

  /**
   * Sends params to base address + graphPath on a background thread: as a query string for GET,
   * as a form-encoded body otherwise. The reply reaches the listener there: onComplete with the
   * JSON object for a 2xx reply, or the one method matching the failure. A refused connection
   * (network up, no server) is an onIOException, as with any socket client; a connect timeout
   * is onConnectTimeoutException and a read timeout onSocketTimeoutException.
   */
  public static void requestAsync(String graphPath, Bundle params, String httpMethod,
      IRequestListener listener) {
    String url = System.getProperty(BASE_URL_PROPERTY, "") + graphPath;
    new Thread(() -> request(url, params, httpMethod, listener)).start();
  }

  private static void request(String url, Bundle params, String httpMethod,
      IRequestListener listener) {
    try {
      String query = encode(params);
      boolean get = "GET".equalsIgnoreCase(httpMethod);
      HttpURLConnection connection = (HttpURLConnection)
          new URL(get && !query.isEmpty() ? url + "?" + query : url).openConnection();
      connection.setRequestMethod(httpMethod.toUpperCase());
      connection.setConnectTimeout(15000);
      connection.setReadTimeout(30000);
      if (!get) {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      }
      try {
        connection.connect();
      } catch (SocketTimeoutException e) {
        listener.onConnectTimeoutException(new ConnectTimeoutException(e.getMessage()));
        return;
      }
      if (!get) {
        try (OutputStream out = connection.getOutputStream()) {
          out.write(query.getBytes(StandardCharsets.UTF_8));
        }
      }
      int status = connection.getResponseCode();
      if (status < 200 || status > 299) {
        connection.disconnect();
        listener.onHttpStatusException(new HttpStatusException("http status code error:" + status));
        return;
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        in.transferTo(body);
      }
      listener.onComplete(new JSONObject(body.toString(StandardCharsets.UTF_8)));
    } catch (MalformedURLException e) {
      listener.onMalformedURLException(e);
    } catch (SocketTimeoutException e) {
      listener.onSocketTimeoutException(e);
    } catch (IOException e) {
      listener.onIOException(e);
    } catch (JSONException e) {
      listener.onJSONException(e);
    } catch (Exception e) {
      listener.onUnknowException(e);
    }
  }

  private static String encode(Bundle params) throws IOException {
    StringBuilder query = new StringBuilder();
    for (String key : params.keySet()) {
      if (query.length() > 0) {
        query.append('&');
      }
      query.append(URLEncoder.encode(key, "UTF-8")).append('=')
          .append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
    }
    return query.toString();
  }
}
