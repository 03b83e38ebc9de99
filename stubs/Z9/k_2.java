// Stand-in for the Kotlin runtime's math helpers, under the names the code uses.
package Z9;

public final class k_2 {
    private k_2() {
    }

    /** roundToInt: rounds half up; NaN is refused. */
    public static int i0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Wraps a value to cross a Parcel. */
    public static me.zhanghai.android.files.provider.remote.ParcelableObject s0(Object value) {
        return new me.zhanghai.android.files.provider.remote.ParcelableObject(value);
    }
}
