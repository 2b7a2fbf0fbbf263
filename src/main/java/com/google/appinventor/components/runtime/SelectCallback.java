package com.google.appinventor.components.runtime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes a query's reply {"results":[...]} and fires AfterSelect with the number of results and the
 * results as JSON array text, on the UI thread. Any other reply, or a failure, fires GotError with
 * its text.
 */
class SelectCallback implements LeanStorage.HttpUtils.StringCallback {
  private final LeanStorage storage;

  SelectCallback(LeanStorage storage) {
    this.storage = storage;
  }

  @Override
  public void onSuccess(String response) {
    try {
      JSONArray results = new JSONObject(response).getJSONArray("results");
      storage.form.runOnUiThread(() -> storage.AfterSelect(results.length(), results.toString()));
    } catch (JSONException e) {
      onError(response);
    }
  }

  @Override
  public void onError(String error) {
    storage.form.runOnUiThread(() -> storage.GotError(error));
  }
}
