/*
 * Exercises the JK_Glide wrapper against the real Glide library under Robolectric: loading a file
 * into an ImageView, getting a bitmap back, pausing and resuming requests, clearing the disk cache
 * and switching the URL loader to Volley. It also checks how the string choices of
 * JK_GlideRequestOptions map to Glide's own constants, including the fallbacks for unknown or
 * wrongly cased names. Loads complete on Glide's worker threads and are delivered through the main
 * looper, so each load is followed by await, which alternates idling the looper with short sleeps.
 */
package selbevex.kasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.volley.VolleyUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.glide.JK_GlideTransformation;

@RunWith(RobolectricTestRunner.class)
public class GlideTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BA ba;
    private String dir;

    @Before
    public void setUp() throws Exception {
        // Glide is a process-wide singleton; tearing it down gives every test fresh options,
        // caches and registry.
        Glide.tearDown();
        // A BA built on the application context, which ImageViewWrapper.Initialize needs.
        ba = new BA(app, null, null, "selbevex.kasa", "selbevex.kasa.main");
        dir = app.getFilesDir().getPath();
        // Copies a bundled PNG into the files directory as a.png, so the load tests read a real
        // file path.
        try (InputStream in = app.getAssets().open("aslimi.png")) {
            Files.copy(in, new File(dir, "a.png").toPath());
        }
    }

    private ImageViewWrapper view() {
        ImageViewWrapper v = new ImageViewWrapper();
        v.Initialize(ba, "");
        // Fixed 40x40 layout params give Glide a target size; without them the load would wait for
        // a measured size.
        v.getObject().setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        return v;
    }

    /** Runs the main looper while Glide's threads work, until the view shows a drawable (or rounds end). */
    private static Drawable await(ImageViewWrapper v, int rounds) throws InterruptedException {
        // Each round idles the main looper so Glide's callbacks run there, then sleeps 10 ms to
        // let its worker threads progress; 1000 rounds allow roughly 10 s.
        for (int i = 0; i < rounds && v.getObject().getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return v.getObject().getDrawable();
    }

    /** The README's example. */
    @Test
    public void loadsAFileIntoTheViewWithDefaultOptions() throws Exception {
        JK_Glide glide = new JK_Glide();
        JK_GlideRequestOptions options = new JK_GlideRequestOptions();
        // Override(12) forces a 12-pixel decode and NONE keeps results out of the disk cache, so
        // both loads below must show a drawable 12 wide.
        options.DiskCacheStrategy("NONE").Override(12);
        glide.RequestManager().ApplyDefaultRequestOptions(options);
        ImageViewWrapper v = view();
        glide.With().LoadFile(dir, "a.png").Into(v);
        assertEquals(12, await(v, 1000).getIntrinsicWidth());
        ImageViewWrapper w = view();
        // The second route, Load(File) on the wrapper itself, must pick up the same default
        // options.
        glide.Load(new File(dir, "a.png")).Into(w);
        assertEquals(12, await(w, 1000).getIntrinsicWidth());
    }

    @Test
    public void asBitmapLoadsABitmapThatGetBitmapReturns() throws Exception {
        JK_Glide glide = new JK_Glide();
        ImageViewWrapper v = view();
        glide.asBitmap().LoadFile(dir, "a.png").Into(v);
        assertNotNull(await(v, 1000));
        Bitmap b = glide.GetBitmap(v);
        // Without an override the bitmap is sized to the 40-pixel view.
        assertEquals(40, b.getWidth());
    }

    @Test
    public void pausedRequestsWaitForResume() throws Exception {
        JK_Glide glide = new JK_Glide();
        JK_Glide.RequestManager rm = glide.RequestManager().PauseRequests();
        assertTrue(rm.isPaused());
        ImageViewWrapper v = view();
        glide.Load(new File(dir, "a.png")).Into(v);
        // Ten rounds, about 100 ms, with requests paused must leave the view empty; the same
        // request then completes after ResumeRequests.
        assertNull(await(v, 10));
        rm.ResumeRequests();
        assertFalse(rm.isPaused());
        assertNotNull(await(v, 1000));
    }

    @Test
    public void stringChoicesMapToGlideValuesAndFallBack() {
        // Names match case-sensitively: lowercase "all" and null both fall back to NONE.
        Object[][] disk = {{"ALL", DiskCacheStrategy.ALL}, {"AUTOMATIC", DiskCacheStrategy.AUTOMATIC},
                {"DATA", DiskCacheStrategy.DATA}, {"NONE", DiskCacheStrategy.NONE},
                {"RESOURCE", DiskCacheStrategy.RESOURCE}, {"all", DiskCacheStrategy.NONE}, {null, DiskCacheStrategy.NONE}};
        for (Object[] c : disk)
            assertSame(c[1], new JK_GlideRequestOptions().DiskCacheStrategy((String) c[0]).Export().getDiskCacheStrategy());
        // An unknown name gives DownsampleStrategy.NONE.
        Object[][] down = {{"AT_LEAST", DownsampleStrategy.AT_LEAST}, {"AT_MOST", DownsampleStrategy.AT_MOST},
                {"CENTER_INSIDE", DownsampleStrategy.CENTER_INSIDE}, {"CENTER_OUTSIDE", DownsampleStrategy.CENTER_OUTSIDE},
                {"DEFAULT", DownsampleStrategy.DEFAULT}, {"FIT_CENTER", DownsampleStrategy.FIT_CENTER}, {"x", DownsampleStrategy.NONE}};
        for (Object[] c : down)
            assertSame(c[1], new JK_GlideRequestOptions().DownsampleStrategy((String) c[0]).Export().getOptions().get(DownsampleStrategy.OPTION));
        // Lowercase "png" and null both give PNG.
        Object[][] enc = {{"JPEG", Bitmap.CompressFormat.JPEG}, {"WEBP", Bitmap.CompressFormat.WEBP},
                {"png", Bitmap.CompressFormat.PNG}, {null, Bitmap.CompressFormat.PNG}};
        for (Object[] c : enc)
            assertSame(c[1], new JK_GlideRequestOptions().EncodeFormat((String) c[0]).Export().getOptions().get(BitmapEncoder.COMPRESSION_FORMAT));
        // "RGB_565" is not one of the accepted names, so the decode format stays DEFAULT.
        Object[][] fmt = {{"PREFER_ARGB_8888", DecodeFormat.PREFER_ARGB_8888}, {"PREFER_RGB_565", DecodeFormat.PREFER_RGB_565},
                {"RGB_565", DecodeFormat.DEFAULT}};
        for (Object[] c : fmt)
            assertSame(c[1], new JK_GlideRequestOptions().Format((String) c[0]).Export().getOptions().get(Downsampler.DECODE_FORMAT));
        // Lowercase "high" is not recognised and the priority falls back to NORMAL.
        Object[][] pri = {{"HIGH", Priority.HIGH}, {"IMMEDIATE", Priority.IMMEDIATE}, {"LOW", Priority.LOW},
                {"high", Priority.NORMAL}};
        for (Object[] c : pri)
            assertSame(c[1], new JK_GlideRequestOptions().Priority((String) c[0]).Export().getPriority());
    }

    @Test
    public void transformsTakeOneOrSeveralTransformations() {
        // "one" holds a single crop, "two" holds a crop followed by a circle crop.
        JK_GlideTransformation one = new JK_GlideTransformation(), two = new JK_GlideTransformation();
        Transformation<Bitmap> crop = new CenterCrop(), circle = new CircleCrop();
        one.MultiTransformationList.getList().add(crop);
        two.MultiTransformationList.getList().add(crop);
        two.MultiTransformationList.getList().add(circle);
        // A single transformation is used as it is, not wrapped, and Transform makes it required.
        RequestOptions r = new JK_GlideRequestOptions().Transform(one).Export();
        assertSame(crop, r.getTransformations().get(Bitmap.class));
        assertTrue(r.isTransformationRequired());
        // Several transformations are combined into one MultiTransformation in list order;
        // OptionalTransform leaves transformation not required.
        r = new JK_GlideRequestOptions().OptionalTransform(two).Export();
        assertEquals(new MultiTransformation<>(crop, circle), r.getTransformations().get(Bitmap.class));
        assertFalse(r.isTransformationRequired());
        r = new JK_GlideRequestOptions().OptionalTransform(one).Export();
        assertSame(crop, r.getTransformations().get(Bitmap.class));
        r = new JK_GlideRequestOptions().Transform(two).Export();
        assertEquals(new MultiTransformation<>(crop, circle), r.getTransformations().get(Bitmap.class));
        // An empty transformation list is rejected with IllegalArgumentException.
        try {
            new JK_GlideRequestOptions().Transform(new JK_GlideTransformation());
            fail("an empty set has no transformation");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void clearDiskCacheWorksFromTheMainThread() throws Exception {
        JK_Glide glide = new JK_Glide();
        // Plants a file in the photo cache directory so its removal shows the cache was cleared.
        File stale = new File(glide.getPhotoCacheDir(), "stale");
        stale.getParentFile().mkdirs();
        Files.write(stale.toPath(), new byte[] {1});
        glide.ClearDiskCache();
        // Deletion may finish after ClearDiskCache returns, so the file is polled for up to 5 s.
        for (int i = 0; i < 500 && stale.exists(); i++)
            Thread.sleep(10);
        assertFalse(stale.exists());
    }

    @Test
    public void volleyReplacesTheUrlLoader() {
        JK_Glide glide = new JK_Glide();
        glide.Integration().Volley();
        // After Volley() the first model loader registered for a GlideUrl is Volley's.
        assertTrue(Glide.get(app).getRegistry().getModelLoaders(new GlideUrl("http://127.0.0.1/x.png")).get(0) instanceof VolleyUrlLoader);
    }
}
