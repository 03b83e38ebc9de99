package intents;

import android.content.Intent;

import application.ApplicationHolder;

/** Intents for the app's own components. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** An intent for the component class, from the running application. */
    public static Intent newIntent(D4.f_2 componentClass) {
        return new Intent(ApplicationHolder.getApplication(), componentClass.a);
    }
}
