package com.google.appinventor.components.runtime;

/**
 * Takes the reply of Insert's batch and fires AfterInsert with the number of objects created.
 */
class InsertCallback extends BatchCallback {
  InsertCallback(LeanStorage storage) {
    super(storage, null, null);
  }

  @Override
  void done(int count) {
    storage.AfterInsert(count);
  }
}
