/*
 * Runnable that, when run, calls AddedToContainer on the outer object held by the given container
 * listener.
 */
package com.google.appinventor.components.runtime;

class CanvasAddedRunnable implements Runnable {
    final Canvas.CanvasContainerListener listener;
    CanvasAddedRunnable(Canvas.CanvasContainerListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.outer.AddedToContainer();
    }
}
