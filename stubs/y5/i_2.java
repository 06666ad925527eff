// Coil 2 name: y5.i_2 is coil.util.ImageLoaderOptions, the EXIF policy as the shrunk int (ordinal + 1) (in Java:
// Kotlin code cannot reach Coil's internal class).
package y5;

import coil.util.ImageLoaderOptions;

public final class i_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;

    public i_2(boolean a, boolean b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public i_2() {
        this(new ImageLoaderOptions());
    }

    private i_2(ImageLoaderOptions options) {
        this(options.getAddLastModifiedToFileCacheKey(), options.getNetworkObserverEnabled(),
                options.getRespectCacheHeaders(), options.getBitmapFactoryMaxParallelism(),
                options.getBitmapFactoryExifOrientationPolicy().ordinal() + 1);
    }
}
