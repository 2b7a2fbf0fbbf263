package com.google.appinventor.components.runtime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the callbacks whose change goes in one POST /1.1/batch. With a method, the first reply
 * is a query's {"results":[...]}: for the objects found it sends one batch holding that method on
 * /1.1/classes/<class>/<objectId> for each (with the value as body, if any), and this callback
 * then takes the batch's reply. Without a method the request already sent was the batch. A batch
 * reply of only {"success":...} entries fires done with their number on the UI thread; no objects
 * found fires done(0). Any other reply (not JSON, an entry with an error), a value that is not a
 * JSON object, or a failure fires GotError with that text.
 */
abstract class BatchCallback implements LeanStorage.HttpUtils.StringCallback {
  final LeanStorage storage;
  private final String method;
  private final String value;
  private boolean batchSent;

  BatchCallback(LeanStorage storage, String method, String value) {
    this.storage = storage;
    this.method = method;
    this.value = value;
    this.batchSent = method == null;
  }

  /** Fires the component's event for count objects changed; runs on the UI thread. */
  abstract void done(int count);

  @Override
  public void onSuccess(String response) {
    try {
      if (batchSent) {
        JSONArray replies = new JSONArray(response);
        for (int i = 0; i < replies.length(); i++) {
          if (!replies.getJSONObject(i).has("success")) {
            onError(response);
            return;
          }
        }
        post(replies.length());
      } else {
        JSONArray results = new JSONObject(response).getJSONArray("results");
        sendBatch(results);
      }
    } catch (JSONException e) {
      onError(response);
    }
  }

  private void sendBatch(JSONArray results) throws JSONException {
    if (results.length() == 0) {
      post(0);
      return;
    }
    JSONObject body;
    try {
      body = value == null ? null : new JSONObject(value);
    } catch (JSONException e) {
      onError(value);
      return;
    }
    String path = "/" + storage.apiVersion + "/classes/" + storage.className + "/";
    JSONArray requests = new JSONArray();
    for (int i = 0; i < results.length(); i++) {
      JSONObject request = new JSONObject();
      request.put("method", method);
      request.put("path", path + results.getJSONObject(i).getString("objectId"));
      if (body != null) {
        request.put("body", body);
      }
      requests.put(request);
    }
    batchSent = true;
    LeanStorage.HttpUtils.sendRequest("POST", storage.serverUrl + "/" + storage.apiVersion
        + "/batch", storage.headers, new JSONObject().put("requests", requests).toString(), this);
  }

  private void post(int count) {
    storage.form.runOnUiThread(() -> done(count));
  }

  @Override
  public void onError(String error) {
    storage.form.runOnUiThread(() -> storage.GotError(error));
  }
}
