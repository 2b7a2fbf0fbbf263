/*
 * Builds small GIF89a files byte by byte and checks what GifHeaderParser reads from them: the
 * screen size, the global colour table, the loop count and each frame's graphic control and image
 * descriptor. gif() writes the header, a four-colour table, a looping application extension, one
 * frame per int array and the trailer, and le() supplies the 16-bit little-endian fields. parse()
 * runs setData and then parseHeader on a new parser, so each test starts from fresh state. Foreign
 * or truncated bytes are expected to set status 1, and null data status 2.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifHeaderParserTest {

    /** Each frame is {gce packed, delay, transIndex, x, y, width, height}. */
    private static byte[] gif(int loops, int[]... frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("GIF89a".getBytes(), 0, 6);
        // Logical screen width 10 and height 8, which the first test reads back.
        le(out, 10);
        le(out, 8);
        out.write(0x81); // global colour table of 2 << 1 = 4 colours
        out.write(1); // background index
        out.write(0); // pixel aspect
        // Four RGB triples: red, green, blue and 12 34 56. The parser is expected to turn each
        // into an opaque ARGB int such as 0xFF123456.
        byte[] gct = {(byte) 255, 0, 0, 0, (byte) 255, 0, 0, 0, (byte) 255, 0x12, 0x34, 0x56};
        out.write(gct, 0, gct.length);
        // Application extension (0x21 0xFF) with an 11-byte identifier, then a 3-byte sub-block:
        // 1, the 16-bit loop count and a 0 terminator.
        out.write(0x21);
        out.write(0xFF);
        out.write(11);
        out.write("NETSCAPE2.0".getBytes(), 0, 11);
        out.write(3);
        out.write(1);
        le(out, loops);
        out.write(0);
        // Each frame is a graphic control extension (packed field, delay, transparent index), an
        // image descriptor and a minimal image data block.
        for (int[] f : frames) {
            out.write(0x21);
            out.write(0xF9);
            out.write(4);
            // Bits 2 to 4 of the packed field hold the disposal and bit 0 holds the transparency
            // flag, so 0x09 means disposal 2 with transparency.
            out.write(f[0]);
            // The delay is in hundredths of a second, and the tests expect the header to report
            // milliseconds, so 5 becomes 50.
            le(out, f[1]);
            out.write(f[2]);
            out.write(0);
            out.write(0x2C);
            // Writes x, y, width and height from f[3] to f[6], two bytes each.
            for (int i = 3; i < 7; i++) {
                le(out, f[i]);
            }
            out.write(0); // no local table, not interlaced
            out.write(2); // LZW minimum code size
            // One data sub-block of two bytes and its 0 terminator, which the header parser only
            // has to skip.
            out.write(2);
            out.write(0x4C);
            out.write(0x01);
            out.write(0);
        }
        // Trailer byte that ends the stream.
        out.write(0x3B);
        return out.toByteArray();
    }

    /**
     * Writes v as two bytes, low byte first, so 0x1234 gives 0x34 and then 0x12. Bits above 16 are
     * dropped.
     */
    private static void le(ByteArrayOutputStream out, int v) {
        out.write(v & 255);
        out.write((v >> 8) & 255);
    }

    private static GifHeader parse(byte[] data) {
        return new GifHeaderParser().setData(data).parseHeader();
    }

    @Test
    public void readsScreenColourTableAndFrames() {
        GifHeader h = parse(gif(0,
                new int[] {0x09, 5, 3, 1, 2, 3, 4},
                new int[] {0x00, 1, 0, 0, 0, 10, 8}));
        assertEquals(0, h.status);
        assertEquals(10, h.width);
        assertEquals(8, h.height);
        assertTrue(h.gctFlag);
        assertEquals(4, h.gctSize);
        // Each triple becomes alpha 0xFF over RGB. copyOf limits the comparison to the four
        // entries the file defines.
        assertArrayEquals(new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF123456},
                Arrays.copyOf(h.globalColorTable, 4));
        // Background index 1 selects the second table entry, which is green.
        assertEquals(0xFF00FF00, h.bgColor);

        assertEquals(2, h.frameCount);
        assertEquals(2, h.frames.size());
        GifFrame a = h.frames.get(0);
        assertEquals(1, a.x);
        assertEquals(2, a.y);
        assertEquals(3, a.width);
        assertEquals(4, a.height);
        // For frame a, a delay of 5 hundredths is 50 ms, and packed 0x09 gives disposal 2 with
        // transparent index 3.
        assertEquals(50, a.delay);
        assertEquals(2, a.dispose);
        assertTrue(a.transparency);
        assertEquals(3, a.transIndex);
        GifFrame b = h.frames.get(1);
        assertEquals(0, b.x);
        assertEquals(0, b.y);
        assertEquals(10, b.width);
        assertEquals(8, b.height);
        // For frame b, a delay of 1 is expected as 100 ms rather than 10, and disposal 0 in the
        // file is expected as 1. totalDelay is then 50 + 100.
        assertEquals(100, b.delay);
        assertEquals(1, b.dispose);
        assertFalse(b.transparency);
        assertEquals(150, h.totalDelay);
        // A stored loop count of 0 is expected back as -1, while 7 comes back unchanged in the
        // next test.
        assertEquals(-1, h.loopCount);
    }

    @Test
    public void readsNonZeroLoopCount() {
        assertEquals(7, parse(gif(7, new int[] {0, 10, 0, 0, 0, 2, 2})).loopCount);
    }

    @Test
    public void marksFormatErrors() {
        assertEquals(1, parse("NOTGIF-data".getBytes()).status);
        byte[] whole = gif(0, new int[] {0, 10, 0, 0, 0, 2, 2});
        // Dropping the last three bytes cuts into the final data sub-block and removes the
        // trailer.
        assertEquals(1, parse(Arrays.copyOf(whole, whole.length - 3)).status);
        // 16 bytes hold the 6-byte signature, the 7-byte screen descriptor and only 3 of the 12
        // table bytes.
        assertEquals(1, parse(Arrays.copyOf(whole, 16)).status); // inside the colour table
    }

    @Test
    public void nullDataMarksStatusAndParseThrows() throws Exception {
        GifHeaderParser parser = new GifHeaderParser().setData((byte[]) null);
        // parseHeader throws before returning the header, so status is read from the field.
        Field header = GifHeaderParser.class.getDeclaredField("header");
        // setAccessible lets the test read the field whatever its declared access.
        header.setAccessible(true);
        assertEquals(2, ((GifHeader) header.get(parser)).status);
        try {
            parser.parseHeader();
            fail("expected IllegalStateException");
        } catch (IllegalStateException expected) {
        }
    }
}
