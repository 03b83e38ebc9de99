/*
 * Decodes image files written to a temporary folder, with native Robolectric graphics so bitmaps
 * hold real pixels. The cases are an SVG at its own size and scaled to a 200 by 200 request, an
 * undecodable GIF, and a small PNG.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDecodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every decode uses ARGB_8888 and an empty map for the last options argument; only size and
     * scale vary.
     */
    private X0.m_2 options(Y0.h_2 size, Y0.g_2 scale) {
        return new X0.m_2(context, Bitmap.Config.ARGB_8888, size, scale, false, new X0.n_2(Collections.emptyMap()));
    }

    /**
     * The name must be new within the folder, or newFile throws; the bytes are written to that
     * file, which is wrapped for decoding.
     */
    private O0.z_2 source(String name, byte[] bytes) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), bytes);
        return new O0.z_2(file);
    }

    @Test
    public void svgIsRenderedAtItsSizeOrScaledToTheRequest() throws Exception {
        // A 100 by 50 canvas with a red 50 by 50 square at its left; the rest stays transparent.
        byte[] svg = ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100\" height=\"50\">"
                + "<rect width=\"50\" height=\"50\" fill=\"#ff0000\"/></svg>").getBytes("UTF-8");
        O0.h_2 original = new O0.t_2(8, source("a.svg", svg), options(Y0.h_2.c, Y0.g_2.FIT)).decode();
        Bitmap bitmap = ((BitmapDrawable) original.a).getBitmap();
        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(10, 10));
        // Pixel (90, 10) lies outside the square, so it is 0, fully transparent.
        assertEquals(0, bitmap.getPixel(90, 10));
        assertTrue(original.b);

        Y0.h_2 square = new Y0.h_2(new Y0.a_2(200), new Y0.a_2(200));
        // FIT scales by min(200/100, 200/50) = 2, giving 200 by 100. The square becomes 100 by
        // 100, so (90, 90) is red.
        Bitmap fitted = ((BitmapDrawable) new O0.t_2(8, source("b.svg", svg), options(square, Y0.g_2.FIT))
                .decode().a).getBitmap();
        assertEquals(200, fitted.getWidth());
        assertEquals(100, fitted.getHeight());
        assertEquals(Color.RED, fitted.getPixel(90, 90));
        // FILL scales by max(2, 4) = 4, so the width is 400.
        assertEquals(400, ((BitmapDrawable) new O0.t_2(8, source("c.svg", svg), options(square, Y0.g_2.FILL))
                .decode().a).getBitmap().getWidth());
    }

    @Test
    public void gifFailureAndBitmapDecode() throws Exception {
        // Robolectric's host has no Movie decoder (it yields null for any stream), so only the
        // refusal of an undecodable GIF can run here.
        try {
            new O0.t_2(7, source("bad.gif", new byte[] {1, 2, 3}), options(Y0.h_2.c, Y0.g_2.FIT)).decode();
            // Reaching this line means decode did not throw, which fails the test.
            throw new AssertionError();
        } catch (IllegalStateException e) {
            assertEquals("Failed to decode GIF.", e.getMessage());
        }

        // A 3 by 2 bitmap saved as PNG; the quality value of 100 has no effect because PNG is
        // lossless.
        Bitmap png = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        File file = folder.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        O0.h_2 decoded = new O0.e_2(new O0.z_2(file), options(Y0.h_2.c, Y0.g_2.FIT)).decode();
        assertEquals(3, ((BitmapDrawable) decoded.a).getBitmap().getWidth());
    }
}
