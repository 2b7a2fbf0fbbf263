package com.google.appinventor.components.runtime;

// Runnable added to the UI thread queue to dispatch a connected event.
class ConnectedRunnable implements Runnable {
    final ConnectionStateHandler connectionWrapper;
    ConnectedRunnable(ConnectionStateHandler handler) {
        connectionWrapper = handler;
    }
    @Override
    public void run() {
        // Follows the handler's wrapper to its outer object and fires Connected there.
        connectionWrapper.wrapper.outer.Connected();
    }
}
