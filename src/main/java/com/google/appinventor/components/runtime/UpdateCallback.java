package com.google.appinventor.components.runtime;

/**
 * Takes Update's query reply, PUTs the value (a JSON object, as ValueBuilder writes) to each
 * object found in one batch, and fires AfterUpdate with the number updated.
 */
class UpdateCallback extends BatchCallback {
  UpdateCallback(LeanStorage storage, String value) {
    super(storage, "PUT", value);
  }

  @Override
  void done(int count) {
    storage.AfterUpdate(count);
  }
}
