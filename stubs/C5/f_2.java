// Stand-in for the document helpers: open a document's descriptor through the content resolver.
package C5;

import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public final class f_2 {
    private f_2() {
    }

    /** Opens the document in the mode ("r", "w", ...). */
    public static ParcelFileDescriptor l(a_2 path, String mode) throws FileNotFoundException {
        ParcelFileDescriptor descriptor = app.AppContext.application.getContentResolver().openFileDescriptor(path.a(), mode);
        if (descriptor == null) {
            throw new FileNotFoundException(path.a().toString());
        }
        return descriptor;
    }
}
