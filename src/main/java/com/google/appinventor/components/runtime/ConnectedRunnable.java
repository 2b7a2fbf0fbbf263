package com.google.appinventor.components.runtime;

// Runnable added to the UI thread queue to dispatch a connected event.
class ConnectedRunnable implements Runnable {
    final ConnectionStateHandler handler;
    ConnectedRunnable(ConnectionStateHandler handler) {
        this.handler = handler;
    }
    @Override
    public void run() {
        // Follows the handler's wrapper to its outer object and fires Connected there.
        handler.wrapper.outer.Connected();
    }
}
