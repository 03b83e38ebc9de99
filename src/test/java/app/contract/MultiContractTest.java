/*
 * Robolectric tests for MultiContract, where the constructor number picks the variant. The
 * variants are document tree, several permissions, one permission, plain intents, intent-sender
 * requests, document creation through the app's file list, and opening documents. Each test checks
 * the launch intent, any immediate answer and the parsed result expected from its variant.
 */
package app.contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.util.List;
import java.util.Map;

import location.InitialUri;
import me.zhanghai.android.files.file.MimeType;
import me.zhanghai.android.files.filelist.FileListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiContractTest {
    /**
     * Extra keys of the androidx activity result contracts, used here to build and read intents.
     */
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private static final String OPTIONS = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * An activity set up through Robolectric is the context for every contract.
     */
    private final i.k_2 host = Robolectric.buildActivity(i.k_2.class).setup().get();
    private final Uri uri = Uri.parse("content://docs/tree/1");

    @Test
    public void openDocumentTreePutsTheInitialUriAndReadsTheResult() {
        MultiContract contract = new MultiContract(0);
        assertEquals(uri, contract.s(host, uri).getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class));
        assertEquals(uri, contract.h0(new Intent().setData(uri), Activity.RESULT_OK));
        // A canceled result gives null even though the intent carries data.
        assertNull(contract.h0(new Intent().setData(uri), Activity.RESULT_CANCELED));
    }

    @Test
    public void permissionsAnswerAtOnceWhenGrantedAndPairResults() {
        // Only CAMERA is granted; READ_CONTACTS is not.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};
        MultiContract several = new MultiContract(1);
        assertArrayEquals(both, several.s(host, both).getStringArrayExtra(PERMISSIONS));
        // An empty request gives an empty map at once, and a request for only the granted CAMERA
        // gives true at once.
        assertEquals(Map.of(), several.Q(host, new String[0]).target);
        assertEquals(Map.of(Manifest.permission.CAMERA, true), several.Q(host, new String[] {Manifest.permission.CAMERA}).target);
        // Null is expected because READ_CONTACTS is not yet granted.
        assertNull(several.Q(host, both));
        // Grant results 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, paired by position
        // with the names, giving true and false.
        Intent answer = new Intent().putExtra(PERMISSIONS, both).putExtra(GRANTS, new int[] {0, -1});
        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.READ_CONTACTS, false),
                several.h0(answer, Activity.RESULT_OK));

        MultiContract one = new MultiContract(2);
        assertEquals(Boolean.TRUE, one.Q(host, Manifest.permission.CAMERA).target);
        assertNull(one.Q(host, Manifest.permission.READ_CONTACTS));
        // For one permission, the single grant result 0 maps to true.
        assertEquals(true, one.h0(new Intent().putExtra(GRANTS, new int[] {0}), Activity.RESULT_OK));
    }

    @Test
    public void intentAndIntentSenderRequestsPassThroughAndWrapResults() {
        Intent view = new Intent(Intent.ACTION_VIEW, uri);
        MultiContract plain = new MultiContract(3);
        // A plain intent is passed through as the same instance, and the result wraps the code,
        // here 7.
        assertSame(view, plain.s(host, view));
        assertEquals(7, ((e.a_2) plain.h0(view, 7)).resultCode);

        Bundle options = new Bundle();
        options.putString("k", "v");
        // The fill-in intent carries an options bundle under OPTIONS plus one more boolean extra.
        Intent fillIn = new Intent().putExtra(OPTIONS, options).putExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", true);
        PendingIntent pending = PendingIntent.getActivity(app, 0, view, PendingIntent.FLAG_IMMUTABLE);
        Intent request = new MultiContract(4).s(host, new e.h_2(pending.getIntentSender(), fillIn, 1, 2));
        assertEquals("v", request.getBundleExtra(OPTIONS).getString("k"));
        // The options bundle is moved: it appears on the request and is gone from the fill-in
        // intent.
        assertFalse(fillIn.hasExtra(OPTIONS));
        e.h_2 rebuilt = request.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", e.h_2.class);
        // The rebuilt request is expected to have d null and to keep the ints 1 and 2 given to its
        // constructor.
        assertNull(rebuilt.d);
        assertEquals(1, rebuilt.q);
        assertEquals(2, rebuilt.x);
    }

    @Test
    public void appPickerIntentAndResult() {
        Uri picked = Uri.parse("content://docs/document/notes.txt");
        MultiContract create = new MultiContract(5);
        // The triple holds the MIME type, the suggested title and the initial location.
        Intent intent = create.s(host, new kotlin.Triple<>(new MimeType("text/plain"), "notes.txt", new InitialUri(uri)));
        // The intent targets the app's own FileListActivity with the create-document action, not
        // an outside picker.
        assertEquals(FileListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.getAction());
        assertEquals("notes.txt", intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(uri, intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class));
        assertEquals(picked, create.h0(new Intent().setData(picked), Activity.RESULT_OK));

        Intent tree = new MultiContract(6).s(host, null);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, tree.getAction());
        MultiContract open = new MultiContract(9);
        Intent documents = open.s(host, List.of(new MimeType("image/png"), new MimeType("text/plain")));
        // Several MIME types give the wildcard type, plus the list in EXTRA_MIME_TYPES in the
        // given order.
        assertEquals(MimeType.ANY, documents.getType());
        assertArrayEquals(new String[] {"image/png", "text/plain"}, documents.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertNull(open.h0(new Intent().setData(picked), Activity.RESULT_CANCELED));
    }
}
