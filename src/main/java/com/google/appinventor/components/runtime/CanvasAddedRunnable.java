package com.google.appinventor.components.runtime;

/**
 * Calls AddedToContainer on the listener's outer object only when this runnable is executed, not
 * when it is created.
 */
class CanvasAddedRunnable implements Runnable {
    final Canvas.CanvasContainerListener canvasWrapper;
    CanvasAddedRunnable(Canvas.CanvasContainerListener listener) {
        canvasWrapper = listener;
    }
    @Override
    public void run() {
        canvasWrapper.outer.AddedToContainer();
    }
}
