package com.google.appinventor.components.runtime;

/**
 * Takes Delete's query reply, DELETEs each object found in one batch, and fires AfterDelete with
 * the number deleted.
 */
class DeleteCallback extends BatchCallback {
  DeleteCallback(LeanStorage storage) {
    super(storage, "DELETE", null);
  }

  @Override
  void done(int count) {
    storage.AfterDelete(count);
  }
}
