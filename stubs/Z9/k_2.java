// Stand-in for okhttp's method rule and the app's fragment-argument and file-label helpers, under the names the code uses.
package Z9;

public final class k_2 {
    private k_2() {
    }

    /** Whether an HTTP method may carry a request body (all but GET and HEAD). */
    public static boolean b0(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /** The label of a file: the name of its path. */
    public static Object F(Object path) {
        return ((F3.q_2) path).toFile().getName();
    }

    /** putArgs: keeps the arguments in the fragment's bundle, under the name of their class. */
    public static void e0(h0.y_2 fragment, android.os.Parcelable args, kotlin.reflect.KClass argsClass) {
        android.os.Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new android.os.Bundle();
        }
        arguments.putParcelable(kotlin.jvm.JvmClassMappingKt.getJavaClass(argsClass).getName(), args);
        fragment.setArguments(arguments);
    }

    /** Wraps a value to cross a Parcel. */
    public static me.zhanghai.android.files.provider.remote.ParcelableObject s0(Object value) {
        return new me.zhanghai.android.files.provider.remote.ParcelableObject(value);
    }
}
