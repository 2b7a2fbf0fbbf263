package com.google.appinventor.components.runtime;

/** Holds the metadata of one GIF frame that GifHeaderParser reads. */
public class GifFrame {
    int x;
    int y;
    int width;
    int height;
    boolean interlace;
    int[] localColorTable;
    int bufferFrameStart;
    int dispose;
    boolean transparency;
    int delay;
    int transIndex;
}
