/*
 * Builds explicit intents for a Kotlin class by converting it to its Java class, with the running
 * application as the context.
 */
package intents;

import android.content.Intent;

import application.ApplicationHolder;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Intent helpers. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** An intent for the component class, in the running application. */
    public static Intent createIntent(KClass<?> type) {
        // ApplicationHolder is filled in FilesApplication.onCreate, so this should only be called
        // after the application has been created.
        return new Intent(ApplicationHolder.getApplication(), JvmClassMappingKt.getJavaClass(type));
    }
}
