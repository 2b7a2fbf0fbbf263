/*
 * Reads the header and frame layout of GIF data held in a ByteBuffer, without decoding any pixels.
 * Callers must call setData first, which resets all state and puts a read-only little-endian view
 * at position 0. parseHeader then reads the signature and logical screen, and readFrames walks the
 * blocks until the trailer or an error. Every reader shares the buffer position and the current
 * header. A failed read sets header.status to nonzero instead of throwing, and each loop checks
 * that through isError. Each image descriptor adds the current GifFrame to header.frames with the
 * offset of its image data.
 */
package com.google.appinventor.components.runtime;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class GifHeaderParser {
    /**
     * Holds the payload of the last sub-block that readBlock read; 256 bytes fits any size one
     * length byte can give (0 to 255).
     */
    private final byte[] block = new byte[256];
    /**
     * Length byte of the last sub-block; readNetscapeExtension stops when this is 0.
     */
    private int blockSize = 0;
    private ByteBuffer buffer;
    private GifHeader header;

    private void readFrames(int nFrames) {
        boolean done = false;
        // Stops at the trailer, on a read error, or once frameCount passes nFrames; readContents
        // passes Integer.MAX_VALUE, so there only the first two apply.
        while (!done && !isError() && header.frameCount <= nFrames) {
            switch (readByte()) {
                // extension introducer
                case 33:
                    switch (readByte()) {
                        // plain text extension
                        case 1:
                            skipBlocks();
                            break;
                        // graphic control extension
                        case 249:
                            // A graphic control block starts a new frame, so its delay and
                            // disposal settings attach to the image descriptor that follows it.
                            header.currentFrame = new GifFrame();
                            readGraphicControl();
                            break;
                        // comment extension
                        case 254:
                            skipBlocks();
                            break;
                        // application extension
                        case 255:
                            readBlock();
                            // The identifier is the first 11 bytes of the block, the same length
                            // as the 11 characters of NETSCAPE2.0 compared below.
                            String app = "";
                            for (int i = 0; i < 11; i++) {
                                app = app + ((char) block[i]);
                            }
                            if (app.equals("NETSCAPE2.0")) {
                                readNetscapeExtension();
                                break;
                            } else {
                                skipBlocks();
                                break;
                            }
                        default:
                            skipBlocks();
                            break;
                    }
                    break;
                // image separator
                case 44:
                    if (header.currentFrame == null) {
                        header.currentFrame = new GifFrame();
                    }
                    readImageDescriptor();
                    break;
                // trailer
                case 59:
                    done = true;
                    break;
                default:
                    // Any other top-level byte is a format error, and the set status ends the loop
                    // at its next check.
                    header.status = 1;
                    break;
            }
        }
    }

    private void readGraphicControl() {
        // Skips the block size byte; the final readByte below skips the block terminator.
        readByte();
        int packed = readByte();
        // Masks bits 2 to 4 and shifts them down, e.g. packed 0x09 gives (9 & 28) >> 2 = 2; a
        // result of 0 is stored as 1 below.
        header.currentFrame.dispose = (packed & 28) >> 2;
        if (header.currentFrame.dispose == 0) {
            header.currentFrame.dispose = 1;
        }
        header.currentFrame.transparency = (packed & 1) != 0;
        int delayInHundredthsOfASecond = readShort();
        // Raw delays under 2 hundredths become 10, so the stored millisecond delay is at least 20;
        // e.g. a raw 0 gives 100 ms and a raw 5 gives 50 ms.
        if (delayInHundredthsOfASecond < 2) {
            delayInHundredthsOfASecond = 10;
        }
        header.currentFrame.delay = delayInHundredthsOfASecond * 10;
        header.currentFrame.transIndex = readByte();
        readByte();
    }

    private int readShort() {
        // Reads two bytes in the little-endian order set by setData and advances the position by
        // 2.
        return buffer.getShort();
    }

    private void readHeader() {
        String id = "";
        // Reads the 6-byte signature and version; only the leading GIF is checked, so any version
        // text is accepted.
        for (int i = 0; i < 6; i++) {
            id = id + ((char) readByte());
        }
        if (!id.startsWith("GIF")) {
            header.status = 1;
            return;
        }
        readLogicalScreen();
        if (header.gctFlag && !isError()) {
            header.globalColorTable = readColorTable(header.gctSize);
            // A table cut short leaves it null with status 1.
            if (!isError()) {
                // bgIndex comes from one byte (0 to 255), and a successfully read table has 256
                // entries, so this lookup stays in range.
                header.bgColor = header.globalColorTable[header.bgIndex];
            }
        }
    }

    private void readImageDescriptor() {
        header.currentFrame.x = readShort();
        header.currentFrame.y = readShort();
        header.currentFrame.width = readShort();
        header.currentFrame.height = readShort();
        int packed = readByte();
        boolean lctFlag = (packed & 128) != 0;
        // Follows the same rule as the global table: low 3 bits n give 2^(n+1) colors, e.g. n = 2
        // gives 8.
        int lctSize = (int) Math.pow(2.0d, (packed & 7) + 1.0d);
        header.currentFrame.interlace = (packed & 64) != 0;
        if (lctFlag) {
            header.currentFrame.localColorTable = readColorTable(lctSize);
        } else {
            header.currentFrame.localColorTable = null;
        }
        // Records where this frame's image data starts, just after any local color table, so the
        // data can be found later without parsing again.
        header.currentFrame.bufferFrameStart = buffer.position();
        skipImageData();
        // The frame is counted, timed and added only if the descriptor, the table and the image
        // data all read without error.
        if (!isError()) {
            header.frameCount++;
            header.totalDelay += header.currentFrame.delay;
            header.frames.add(header.currentFrame);
        }
    }

    private void readLogicalScreen() {
        header.width = readShort();
        header.height = readShort();
        int packed = readByte();
        header.gctFlag = (packed & 128) != 0;
        // 2 << n equals 2^(n+1), e.g. low bits 7 give 256 entries.
        header.gctSize = 2 << (packed & 7);
        header.bgIndex = readByte();
        header.pixelAspect = readByte();
    }

    private int readBlock() {
        int n = 0;
        blockSize = readByte();
        if (blockSize > 0) {
            int count = 0;
            try {
                // buffer.get either copies all count bytes or throws, so on success this loop runs
                // once.
                while (n < blockSize) {
                    count = blockSize - n;
                    buffer.get(block, n, count);
                    n += count;
                }
            } catch (Exception e) {
                if (Log.isLoggable("GifHeaderParser", Log.DEBUG)) {
                    Log.d("GifHeaderParser", "Error Reading Block n: " + n + " count: " + count + " blockSize: " + blockSize, e);
                }
                // On underflow, n keeps the bytes already stored and the status marks the parse as
                // failed.
                header.status = 1;
            }
        }
        return n;
    }

    private void reset() {
        buffer = null;
        Arrays.fill(block, (byte) 0);
        // A fresh header drops frames, counts and status from any earlier parse.
        header = new GifHeader();
        blockSize = 0;
    }

    private int[] readColorTable(int ncolors) {
        int nBytes = ncolors * 3;
        int[] tab = null;
        byte[] c = new byte[nBytes];
        try {
            // Reads 3 bytes per color in one call; if too few bytes remain, this throws before tab
            // is allocated, so a failed read returns null.
            buffer.get(c);
            tab = new int[256];
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = c[j++] & 255;
                int g = c[j++] & 255;
                int b = c[j++] & 255;
                // Packs each RGB triple as opaque ARGB, e.g. bytes 0x10, 0x20, 0x30 give
                // 0xFF102030; entries past ncolors stay 0.
                tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            if (Log.isLoggable("GifHeaderParser", Log.DEBUG)) {
                Log.d("GifHeaderParser", "Format Error Reading Color Table", e);
            }
            header.status = 1;
        }
        return tab;
    }

    private void readContents() {
        readFrames(Integer.MAX_VALUE);
    }

    private void skipBlocks() {
        while (true) {
            int len = 0;
            try {
                // A failed readByte returns 0 with the status set, which also ends the loop; a
                // length that runs past the limit makes position throw IllegalArgumentException,
                // which ends the skip.
                len = readByte();
                ((Buffer) buffer).position(buffer.position() + len);
                if (len <= 0) {
                    return;
                }
            } catch (IllegalArgumentException e) {
                return;
            }
        }
    }

    private void skipImageData() {
        // Skips the one byte before the data sub-blocks (the LZW minimum code size in GIF), then
        // the sub-blocks up to their zero terminator.
        readByte();
        skipBlocks();
    }

    private void readNetscapeExtension() {
        do {
            readBlock();
            if (block[0] == 1) {
                // A sub-block whose first byte is 1 holds a little-endian 16-bit count in bytes 1
                // and 2, e.g. 0x05, 0x00 gives 5; a count of 0 is stored as -1.
                header.loopCount = (block[1] & 255) | ((block[2] & 255) << 8);
                if (header.loopCount == 0) {
                    header.loopCount = -1;
                }
            }
            // A zero-length sub-block ends the extension.
            if (blockSize <= 0) {
                return;
            }
        } while (!isError());
    }

    private boolean isError() {
        return header.status != 0;
    }

    private int readByte() {
        int curByte = 0;
        try {
            curByte = buffer.get() & 255;
        } catch (Exception e) {
            header.status = 1;
        }
        return curByte;
    }

    public GifHeader parseHeader() {
        if (buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        } else if (isError()) {
            return header;
        } else {
            readHeader();
            if (!isError()) {
                readContents();
                // Data that ends cleanly but holds no complete image is still reported as an
                // error.
                if (header.frameCount < 1) {
                    header.status = 1;
                }
            }
            return header;
        }
    }

    public GifHeaderParser setData(ByteBuffer data) {
        reset();
        // Working on a read-only view means parsing never changes the caller's buffer contents,
        // position or byte order.
        this.buffer = data.asReadOnlyBuffer();
        ((Buffer) this.buffer).position(0);
        // Multi-byte GIF fields are little-endian, and readShort relies on this order.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        return this;
    }

    public GifHeaderParser setData(byte[] data) {
        if (data != null) {
            setData(ByteBuffer.wrap(data));
        } else {
            // With null data reset leaves the buffer null and makes a fresh header, so a later
            // parseHeader throws IllegalStateException.
            reset();
            // Status 2 marks missing input, apart from the format errors that set status 1.
            header.status = 2;
        }
        return this;
    }
}
