package app.ftpserver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import me.zhanghai.android.files.ui.ReadOnlyTextInputEditText;
import me.zhanghai.android.files.ui.ReadOnlyTextInputLayout;

/** The UI, emoji and image-cache roles. */
@RunWith(RobolectricTestRunner.class)
public class DelegateUiTest {
    private static final int STOP = me.zhanghai.android.files.R.string.stop;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textFieldsAreAddedAndRecycled() {
        LinearLayout container = new LinearLayout(context);
        ReadOnlyTextInputEditText first = new Delegate(container).addTextField(STOP, "a", null);
        assertTrue(first.isTextSelectable());
        assertEquals("Stop", first.getHint().toString());
        Delegate again = new Delegate(container);
        assertEquals(0, container.getChildCount());
        View[] clicked = new View[1];
        ReadOnlyTextInputEditText reused = again.addTextField(STOP, "b", view -> clicked[0] = (View) view);
        assertSame(first, reused);
        assertTrue(((ReadOnlyTextInputLayout) container.getChildAt(0)).isDropDown());
        reused.performClick();
        assertSame(reused, clicked[0]);
    }

    @Test
    public void insetsApplyToFlaggedPadding() {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        Delegate insets = new Delegate(0, new C3.b_2(1 | 8), new C3.d_2(new J.b_2(1, 2, 3, 4), new J.b_2(0, 0, 0, 0)));
        WindowInsets window = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(10, 20, 30, 40)).build();
        insets.onApplyWindowInsets(view, new R.C0_2(window));
        assertEquals(Arrays.asList(11, 0, 0, 44), Arrays.asList(view.getPaddingLeft(),
                view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
    }

    @Test
    public void actionModeWrapsMenusOnceAndClearsOnDestroy() {
        List<Object> calls = new ArrayList<>();
        ActionMode.Callback callback = (ActionMode.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ActionMode.Callback.class}, (proxy, method, args) -> calls.add(args[args.length - 1]));
        i.C_2 appCompat = new i.C_2();
        appCompat.k2 = new View(context);
        appCompat.d2 = new Object();
        Delegate modes = new Delegate(0, appCompat, new a6.b_2(callback, context));
        o.k_2 menu = (o.k_2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {o.k_2.class}, (proxy, method, args) -> null);
        Y5.a_2 mode = new Y5.a_2(context, menu);
        modes.onActionModePrepared(mode, menu);
        modes.onActionModePrepared(mode, menu);
        modes.onActionModeDestroyed(mode);
        assertTrue(calls.get(0) instanceof o.z_2);
        assertEquals(Arrays.asList(calls.get(0), calls.get(0), mode), calls);
        assertNull(appCompat.d2);
    }

    @Test
    public void typefaceResultsAreDeliveredOnTheExecutor() {
        B7.e_2 callback = new B7.e_2();
        Delegate fonts = new Delegate(0, new N.c_2(new Handler(Looper.getMainLooper())), callback);
        fonts.deliverTypefaceResult(new O.h_2(Typeface.DEFAULT, 0));
        fonts.deliverTypefaceResult(new O.h_2(null, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Typeface.DEFAULT, callback.typeface);
        assertEquals(3, callback.failure);
    }

    @Test
    public void constraintSetIsParsedById() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<ConstraintSet id='@5'><Constraint id='@7'>"
                + "<Layout width='1'/><CustomAttribute attributeName='alpha' customFloatValue='0.5'/>"
                + "</Constraint></ConstraintSet>"));
        parser.next();
        AttributeSet attributes = Xml.asAttributeSet(parser);
        XmlResourceParser resourceParser = (XmlResourceParser) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {XmlResourceParser.class},
                (proxy, method, args) -> method.invoke(method.getDeclaringClass().isInstance(parser)
                        ? parser : attributes, args));
        Delegate states = new Delegate(0, new SparseArray<>(), null);
        states.loadConstraintSet(context, resourceParser);
        B.k_2 constraint = ((B.p_2) ((SparseArray<?>) states.getExtra()).get(5)).c.get(7);
        assertEquals("1", constraint.d.values.get("width"));
        assertEquals("0.5", constraint.f.get("alpha"));
    }

    @Test
    public void recyclerInfoStoreTakesPostInfoOnce() {
        Delegate store = new Delegate(24);
        s0.k0 holder = new s0.k0();
        R.r_2 info = new R.r_2();
        store.putTransition(holder, info);
        store.clearFlag(holder);
        assertSame(info, store.takeTransition(holder, 8));
        assertNull(store.takeTransition(holder, 8));
        store.putTransition(holder, info);
        store.removeTransition(holder);
        assertNull(store.takeTransition(holder, 8));
    }

    @Test
    public void spanSlotsShiftWithTheirMappings() {
        Delegate slots = new Delegate(0, null, null);
        slots.ensureCapacity(3);
        int[] data = (int[]) slots.getData();
        assertEquals(11, data.length);
        data[2] = 5;
        s0.t0_2 mapping = new s0.t0_2();
        mapping.c = 4;
        slots.setExtra(new ArrayList<>(Collections.singletonList(mapping)));
        slots.insertSlots(2, 3);
        assertEquals(5, ((int[]) slots.getData())[5]);
        assertEquals(7, mapping.c);
        slots.removeSlots(2, 3);
        assertEquals(5, ((int[]) slots.getData())[2]);
        assertEquals(4, mapping.c);
        slots.clear();
        assertEquals(-1, ((int[]) slots.getData())[2]);

        Delegate caches = new Delegate(22);
        ((SparseIntArray) caches.getData()).put(1, 2);
        caches.clearSparseIntArray();
        assertEquals(0, ((SparseIntArray) caches.getData()).size());
    }

    @Test
    public void savedStateRegistryRegistersConsumesAndRecreates() {
        u0.a_2 registry = new u0.a_2(() -> null);
        Delegate state = new Delegate(registry);
        t0.c_2 provider = Bundle::new;
        String key = "androidx.lifecycle.internal.SavedStateHandlesProvider";
        state.registerSavedStateProvider(key, provider);
        assertThrows(IllegalArgumentException.class, () -> state.registerSavedStateProvider(key, provider));
        assertSame(provider, state.findSavedStateProvider());
        registry.g = true;
        registry.f = new Bundle();
        Bundle saved = new Bundle();
        registry.f.putBundle("k", saved);
        assertSame(saved, state.consumeRestoredState("k"));
        assertNull(state.consumeRestoredState("k"));
        state.enableSavedStateRestore();
        Bundle restart = ((t0.c_2) registry.d.get("androidx.savedstate.Restarter")).a();
        assertEquals(Collections.singletonList(androidx.lifecycle.l_2.class.getName()),
                restart.getStringArrayList("classes_to_restore"));
    }

    @Test
    public void boundsText() {
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                new Delegate(7, new J.b_2(5, 6, 7, 8), new J.b_2(1, 2, 3, 4)).toString());
    }

    @Test
    public void emojiRangesGetSpansUnlessExcluded() {
        Delegate emoji = new Delegate(0, null, null);
        assertTrue(emoji.f("ab:)", 2, 4, new c0.x_2(0)));
        assertTrue(emoji.f("ab:)", 0, 1, new c0.x_2(4)));
        c0.A_2 text = (c0.A_2) emoji.b();
        c0.y_2[] spans = text.getSpans(0, 4, c0.y_2.class);
        assertEquals(1, spans.length);
        assertEquals(2, text.getSpanStart(spans[0]));
    }

    @Test
    public void memoryCacheKeepsSmallBitmapsAndHandsOthersToTheWeakCache() {
        List<String> weak = new ArrayList<>();
        Delegate cache = new Delegate(10_000, new E9.i_2() {
            @Override
            public void f(V0.a_2 key, Bitmap bitmap, Map<?, ?> extras, int size) {
                weak.add(key.a);
            }
        });
        Bitmap small = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        cache.d(new V0.a_2("small"), small, Collections.emptyMap());
        cache.d(new V0.a_2("big"), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), Collections.emptyMap());
        assertSame(small, cache.r(new V0.a_2("small")).a);
        assertNull(cache.r(new V0.a_2("big")));
        cache.j(40);
        assertNull(cache.r(new V0.a_2("small")));
        assertEquals(Arrays.asList("big", "small"), weak);
    }
}
