package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/** Holds the GIF header fields and frames that GifHeaderParser reads. */
public class GifHeader {
    int status = 0;
    int frameCount = 0;
    List<GifFrame> frames = new ArrayList<>();
    GifFrame currentFrame;
    int width;
    int height;
    boolean gctFlag;
    int gctSize;
    int[] globalColorTable;
    int bgIndex;
    int bgColor;
    int pixelAspect;
    int loopCount = 0;
    int totalDelay = 0;
}
