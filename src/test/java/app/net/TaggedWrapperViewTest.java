/*
 * Robolectric tests that each build their own views, lifecycle owners, id stores or adapters and
 * check one behaviour. Most of them wrap the object under test in a TaggedWrapper, built around
 * whatever that test needs: an EditText, a saved-state owner, a stable-id store, or a bare number
 * that gives an in-memory task store. The wrapper's methods are then called directly. No state is
 * shared between the tests except the application context.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.p_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.StableIdStorage;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import h0.P_2;
import h0.y_2;
import me.zhanghai.android.files.filelist.FileListActivity;
import u0.a_2;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperViewTest {
    /**
     * Robolectric's application, used only as the Context for constructing views and preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void insetsGoToEveryChildAndTheLeastOfEachSideIsKept() {
        // D0.k_2 is used here only as a ViewGroup that forwards window insets to its children.
        D0.k_2 layout = new D0.k_2(context);
        layout.addView(new View(context));
        View inset = new View(context);
        // Only the second child answers with smaller insets. The first child has no listener, so
        // it hands the incoming insets back unchanged.
        inset.setOnApplyWindowInsetsListener((view, insets) -> insets.replaceSystemWindowInsets(0, 24, 10, 0));
        layout.addView(inset);
        // Sides are combined by minimum: left min(10, 0) = 0, top min(48, 24) = 24, right min(10,
        // 10) = 10, bottom min(30, 0) = 0.
        WindowInsets result = layout.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(10, 48, 10, 30)).build());
        assertEquals(Insets.of(0, 24, 10, 0), result.getSystemWindowInsets());
    }

    @Test
    public void emojiEditTextMarksTypedEmoji() {
        EditText editText = new EditText(context);
        // The wrapper is constructed only for its effect on the EditText; the instance itself is
        // not kept.
        new TaggedWrapper(editText);
        // The text holds one emoji, written as a two-char surrogate pair, between plain ASCII
        // characters, so exactly one span is expected.
        editText.setText("hi \uD83D\uDE00!");
        assertEquals(1, editText.getText().getSpans(0, editText.length(), e0.j.EmojiSpan.class).length);
        assertTrue(e0.a_2.b != null);
    }

    @Test
    public void childManagerCallbacksReachTheParentManagerFirst() {
        // setup() drives the activity through create, start and resume, so its fragment manager
        // already holds the fragment that get(0) reads.
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class).setup().get();
        P_2 parent = activity.getSupportFragmentManager();
        y_2 fragment = parent.getFragments().get(0);
        P_2 child = new P_2(parent.w, fragment);
        // With no callbacks registered anywhere, the dispatch has nothing to call and returns
        // normally.
        child.o_3.dispatchFragmentResumed(new y_2(), false);
        // A registered callback is reached through the parent: the dispatcher cannot call it.
        ((CopyOnWriteArrayList) parent.o_3.secondary).add(new Object());
        assertThrows(ClassCastException.class, () -> child.o_3.dispatchFragmentResumed(new y_2(), false));
    }

    @Test
    public void savedStateIsSavedUnderTheRegistryKeyAndRestoredOnce() {
        LifecycleRegistry lifecycle = new LifecycleRegistry();
        a_2 saving = new a_2(() -> lifecycle);
        TaggedWrapper savingController = new TaggedWrapper(saving);
        // A restore with no saved state is done first, before anything is saved.
        savingController.performRestore(null);
        Bundle empty = new Bundle();
        savingController.saveState(empty);
        // Saving with no providers registered writes no key at all, so the bundle stays empty
        // rather than gaining an empty nested one.
        assertTrue(empty.isEmpty());
        Bundle state = new Bundle();
        state.putInt("x", 1);
        // The provider is put straight into the owner's map under "provider", the same key read
        // back on the restoring side.
        saving.d.put("provider", (t0.c_2) () -> state);
        Bundle out = new Bundle();
        savingController.saveState(out);

        a_2 restoring = new a_2(() -> lifecycle);
        TaggedWrapper restoringController = new TaggedWrapper(restoring);
        restoringController.performRestore(out);
        // The provider's bundle comes back under its own key, so the nesting written by saveState
        // is undone on restore.
        assertEquals(1, restoring.f.getBundle("provider").getInt("x"));
        // A second restore on the same controller is rejected.
        assertThrows(IllegalStateException.class, () -> restoringController.performRestore(out));
        lifecycle.setCurrentState(p_2.STARTED);
        // A fresh controller is also rejected once the lifecycle is STARTED, so restoring must
        // happen before that state.
        assertThrows(IllegalStateException.class, () -> new TaggedWrapper(new a_2(() -> lifecycle)).performRestore(out));
    }

    @Test
    public void localIdsGetStableGlobalIds() {
        StableIdStorage.IsolatedStableIdStorage storage = new StableIdStorage.IsolatedStableIdStorage();
        // Seeding the counter at 5 makes the handed-out ids predictable.
        storage.nextStableId = 5;
        TaggedWrapper lookup = new TaggedWrapper(storage);
        // Trace: 42 is new and gets 5, 7 is new and gets 6, and 42 again returns its stored 5. The
        // counter advances only twice, ending at 7.
        assertEquals(5, lookup.localToGlobal(42));
        assertEquals(6, lookup.localToGlobal(7));
        assertEquals(5, lookup.localToGlobal(42));
        assertEquals(7, storage.nextStableId);
    }

    @Test
    public void expandingACollapsedGroupShowsAllItsPreferences() {
        PreferenceGroup group = new PreferenceGroup(context);
        for (int index = 0; index < 5; index++) {
            group.addPreference(new Preference(context));
        }
        // With C2 set to 2, the adapter lists only the first two of the five preferences.
        group.C2 = 2;
        PreferenceGroupAdapter adapter = new PreferenceGroupAdapter(group);
        assertEquals(2, adapter.getVisiblePreferences().size());
        adapter.clickExpandButton(new Preference(context));
        // The expansion does not show in the visible list until the main looper runs its queued
        // work, so the count is read only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, adapter.getVisiblePreferences().size());
    }

    @Test
    public void cardPaddingIsContentPaddingPlusShadowRoom() {
        CardView card = new CardView(context);
        card.setContentPadding(2, 3, 4, 5);
        card.setCardElevation(4);
        // Each side is its content padding plus 4 at elevation 4: 2 + 4 = 6, 3 + 4 = 7, 4 + 4 = 8
        // and 5 + 4 = 9.
        assertEquals(6, card.getPaddingLeft());
        assertEquals(7, card.getPaddingTop());
        assertEquals(8, card.getPaddingRight());
        assertEquals(9, card.getPaddingBottom());
    }

    @Test
    public void inMemoryStoreKeepsTasksAndTheirSegments() {
        // The number 13 selects the in-memory task and segment store.
        TaggedWrapper store = new TaggedWrapper(13);
        model.DownloadModel task = new model.DownloadModel();
        task.id = 3;
        store.addTask(task);
        // getTask hands back the same instance that was added.
        assertEquals(task, store.getTask(3));
        model.ConnectionModel segment = new model.ConnectionModel();
        segment.id = 3;
        segment.index = 1;
        store.addSegment(segment);
        // The segment is found by task id 3 and index 1, and only its currentOffset is set to 40.
        store.updateTaskInfo(3, 1, 40);
        assertEquals(40, ((model.ConnectionModel) store.getSegments(3).get(0)).currentOffset);
        // An unknown task id yields an empty list, not null.
        assertTrue(store.getSegments(4).isEmpty());
        // Removing a task leaves its segments in place; they go only with clearSegments.
        store.removeTask(3);
        assertEquals(null, store.getTask(3));
        store.clearSegments(3);
        assertTrue(store.getSegments(3).isEmpty());
    }
}
