package com.google.appinventor.components.runtime;

import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends requests to the QQ open API through its SDK. Each request carries a code chosen by the app,
 * and its outcome comes back, on the UI thread, as RequestAsyncSucceed or RequestAsyncError with
 * that code.
 */
public class QQConnect extends AndroidNonvisibleComponent {
  public QQConnect(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Sends a request for graphPath with the parameters given as JSON object text (each value is
   * sent as text) using httpMethod ("GET" or "POST"). Parameter text that is not a JSON object is
   * reported as RequestAsyncError with "JSONException", and nothing is sent.
   */
  public void RequestAsync(int requestCode, String graphPath, String jsonParams,
      String httpMethod) {
    QQConnectCallback callback = new QQConnectCallback(this, requestCode);
    Bundle params = new Bundle();
    try {
      JSONObject json = new JSONObject(jsonParams);
      for (Iterator<String> keys = json.keys(); keys.hasNext();) {
        String key = keys.next();
        params.putString(key, json.getString(key));
      }
    } catch (JSONException e) {
      callback.onJSONException(e);
      return;
    }
    HttpUtils.requestAsync(graphPath, params, httpMethod, callback);
  }

  public void RequestAsyncSucceed(final int requestCode, final String response) {
    form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        EventDispatcher.dispatchEvent(QQConnect.this, "RequestAsyncSucceed", requestCode, response);
      }
    });
  }

  public void RequestAsyncError(final int requestCode, final String errorType,
      final String message) {
    form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        EventDispatcher.dispatchEvent(QQConnect.this, "RequestAsyncError", requestCode, errorType,
            message);
      }
    });
  }
}
