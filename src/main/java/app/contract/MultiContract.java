/*
 * Implements eight activity-result contracts in one class, chosen by variant: 0 through 6 each
 * have their own branch, and any other value takes the default branch. For a given variant, s
 * turns the caller's input into the launch Intent and h0 turns the returned Intent and result code
 * into the caller's output. Q may answer before any launch. All three switch on the same field, so
 * they must agree on the input and output types of each variant. Variants 5, 6 and the default
 * target FileListActivity and read results through IntentExtras.readResult, while variants 1 and 2
 * use the AndroidX permission-request action.
 */
package app.contract;

import D4.l_2;
import kotlin.jvm.JvmClassMappingKt;

import androidx.core.content.ContextCompat;

import filedownloader.db.TypedDelegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import e.h_2;

import app.icon.loader.IntentExtras;

import h0.P_2;

import i.k_2;

import intents.IntentUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import location.InitialUri;

import me.zhanghai.android.files.file.MimeType;
import me.zhanghai.android.files.filelist.FileListActivity;

import o4.e_2;
import kotlin.Triple;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MultiContract extends R2.a_2 {
   // Selects which contract this instance implements.
   public final int variant;

   /**
    * There is no range check: a variant outside 0 to 6 gives the MIME-list open-document contract
    * in s and h0, and defers to the superclass in Q.
    */
   public MultiContract(int variant) {
      this.variant = variant;
   }

   /**
    * Builds an explicit intent for FileListActivity with the OPEN_DOCUMENT_TREE action. The
    * starting location is attached through IntentExtras only when initialUri is non-null. Variant
    * 6 of s delegates here.
    */
   public static Intent createOpenDocumentTreeIntent(Context context, InitialUri initialUri) {
      Intent intent = IntentUtils.createIntent(JvmClassMappingKt.getKotlinClass(FileListActivity.class)).setAction("android.intent.action.OPEN_DOCUMENT_TREE");
      if (initialUri != null) {
         l_2.b(intent);
         IntentExtras.putInitialUri(intent, initialUri);
      }

      l_2.d("apply(...)", intent);
      return intent;
   }

   /**
    * Casts input to the type each variant expects, so passing the wrong type throws
    * ClassCastException. Variant 3 returns the caller's own Intent object, not a new one.
    */
   @Override
   public final Intent s(k_2 context, Object input) {
      switch(this.variant) {
         case 0: {
            Uri uri = (Uri)input;
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            // INITIAL_URI exists only from API 26 (O), so on older devices or with a null Uri the
            // intent carries no starting location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && uri != null) {
               intent.putExtra("android.provider.extra.INITIAL_URI", uri);
            }

            return intent;
         }
         case 1: {
            l_2.e("input", (String[])input);
            Intent requestIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
            String extraName = "androidx.activity.result.contract.extra.PERMISSIONS";
            String[] permissions = (String[])input;
            Intent permissionsIntent = requestIntent.putExtra(extraName, permissions);
            l_2.d("putExtra(...)", permissionsIntent);
            return permissionsIntent;
         }
         case 2: {
            l_2.e("input", (String)input);
            // The single name is wrapped in a one-element array under the same extra key as
            // variant 1, so the permission request has the same shape as in variant 1.
            Intent permissionIntent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{(String)input});
            l_2.d("putExtra(...)", permissionIntent);
            return permissionIntent;
         }
         case 3:
            l_2.e("input", (Intent)input);
            return (Intent)input;
         case 4: {
            h_2 request = (h_2)input;
            Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
            Intent fillInIntent = request.d;
            h_2 builder;
            if (fillInIntent != null) {
               // The ACTIVITY_OPTIONS_BUNDLE extra is moved from the fill-in intent to the outer
               // intent and removed from the fill-in intent. This changes the intent that the
               // stored request still refers to.
               Bundle extras = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
               if (extras != null) {
                  intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", extras);
                  fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                  // Only when the fragment flag is also set is the request rebuilt with a null
                  // fill-in intent, keeping its c, q and x fields. In every other path the
                  // original request object is stored.
                  if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                     IntentSender sender = request.c;
                     int x = request.x;
                     int q = request.q;
                     builder = new h_2(sender, (Intent)null, q, x);
                  } else {
                     builder = request;
                  }
               } else {
                  builder = request;
               }
            } else {
               builder = request;
            }

            intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", builder);
            // Logs the finished intent under the FragmentManager tag only when P_2.K(2) is true.
            if (P_2.K(2)) {
               Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
            }

            return intent;
         }
         case 5: {
            l_2.e("input", (Triple)input);
            // The Triple holds MIME type, optional title and optional initial location, in that
            // order. The type is always set, while the title and location are added only when
            // non-null.
            Intent intent = IntentUtils.createIntent(JvmClassMappingKt.getKotlinClass(FileListActivity.class)).setAction("android.intent.action.CREATE_DOCUMENT").setType(((MimeType)((Triple)input).getFirst()).value).addCategory("android.intent.category.OPENABLE");
            String title = (String)((Triple)input).getSecond();
            if (title != null) {
               intent.putExtra("android.intent.extra.TITLE", title);
            }

            InitialUri initialUri = (InitialUri)((Triple)input).getThird();
            if (initialUri != null) {
               l_2.b(intent);
               IntentExtras.putInitialUri(intent, initialUri);
            }

            l_2.d("apply(...)", intent);
            return intent;
         }
         case 6:
            return createOpenDocumentTreeIntent(context, (InitialUri)input);
         default: {
            Iterable mimeTypes = (List)input;
            l_2.e("input", mimeTypes);
            Intent intent = IntentUtils.createIntent(JvmClassMappingKt.getKotlinClass(FileListActivity.class)).setAction("android.intent.action.OPEN_DOCUMENT").setType(MimeType.ANY).addCategory("android.intent.category.OPENABLE");
            // Capacity is the list size when the input is a collection, else 10. Each MimeType
            // adds its value string in list order. An empty list gives an empty MIME_TYPES array
            // while the type stays MimeType.ANY.
            ArrayList typeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(mimeTypes, 10));
            for (MimeType type : (Iterable<MimeType>)mimeTypes) {
               typeNames.add(type.value);
            }

            Intent typesIntent = intent.putExtra("android.intent.extra.MIME_TYPES", (String[])typeNames.toArray(new String[0]));
            l_2.d("putExtra(...)", typesIntent);
            return typesIntent;
         }
      }
   }

   /**
    * Variants 0, 1, 2, 5, 6 and the default turn a non-OK code or a null intent into an empty
    * answer: null, an empty map or false. Variants 3 and 4 wrap the intent and code unchanged in
    * e.a_2.
    */
   @Override
   public final Object h0(Intent intent, int resultCode) {
      Object result = null;
      switch(this.variant) {
         case 0:
            // Any code other than RESULT_OK yields a null Uri.
            if (resultCode != Activity.RESULT_OK) {
               intent = null;
            }

            if (intent != null) {
               result = intent.getData();
            }
            break;
         case 1:
            // A cancelled result, a null intent or a missing extra all return an empty map.
            if (resultCode == Activity.RESULT_OK && intent != null) {
               String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
               int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
               if (grantResults != null && permissions != null) {
                  // A grant code maps to true only when it equals PERMISSION_GRANTED (0). Any
                  // other code, such as PERMISSION_DENIED (-1), maps to false.
                  List granted = new ArrayList(grantResults.length);
                  int count = grantResults.length;
                  int index = 0;

                  while(index < count) {
                     int value = grantResults[index];
                     ++index;
                     Boolean isGranted;
                     if (value == PackageManager.PERMISSION_GRANTED) {
                        isGranted = true;
                     } else {
                        isGranted = false;
                     }

                     granted.add(isGranted);
                  }

                  List names = ArraysKt.toList(permissions);
                  Iterator nameIterator = names.iterator();
                  Iterator grantedIterator = granted.iterator();
                  ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(names, 10), CollectionsKt.collectionSizeOrDefault(granted, 10)));

                  // Names and flags are paired in order and pairing stops at the shorter list. For
                  // example, permissions [A, B, C] with grants [0, -1] give (A, true) and (B,
                  // false), and C is dropped.
                  while(nameIterator.hasNext() && grantedIterator.hasNext()) {
                     Object first = nameIterator.next();
                     Object second = grantedIterator.next();
                     pairs.add(new e_2(first, second));
                  }

                  return p4.u_2.y0(pairs);
               }
            }

            return MapsKt.emptyMap();
         case 2:
            // The result is true if at least one grant code is PERMISSION_GRANTED. A missing grant
            // array or a non-OK code leaves it false. With the one-element array built by s, this
            // is that single permission's outcome.
            boolean granted = false;
            if (intent == null) {
               return false;
            }

            if (resultCode == Activity.RESULT_OK) {
               int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
               if (grantResults != null) {
                  int count = grantResults.length;
                  int index = 0;

                  while(index < count) {
                     int value = grantResults[index];
                     ++index;
                     if (value == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                        break;
                     }
                  }
               }
            }

            result = granted;
            break;
         case 3:
            result = new e.a_2(intent, resultCode);
            break;
         case 4:
            result = new e.a_2(intent, resultCode);
            break;
         case 5:
            // Variants 5, 6 and the default share this rule: only an OK result that has an intent
            // is parsed by IntentExtras.readResult, and anything else yields null.
            if (resultCode == Activity.RESULT_OK && intent != null) {
               result = IntentExtras.readResult(intent);
            } else {
               result = null;
            }
            break;
         case 6:
            if (resultCode == Activity.RESULT_OK && intent != null) {
               result = IntentExtras.readResult(intent);
            } else {
               result = null;
            }
            break;
         default:
            if (resultCode == Activity.RESULT_OK && intent != null) {
               result = IntentExtras.readResult(intent);
            } else {
               result = null;
            }
            break;
      }

      return result;
   }

   /**
    * Variants 1 and 2 return a TypedDelegate built with 18 when the requested permissions are
    * already granted, and null otherwise. Variant 0 always returns null, and every other variant
    * defers to the superclass.
    */
   @Override
   public TypedDelegate Q(k_2 context, Object input) {
      TypedDelegate result = null;
      switch(this.variant) {
         case 0:
            return null;
         case 1:
            String[] permissions = (String[])input;
            l_2.e("input", permissions);
            // An empty array returns an empty map wrapped the same way, without checking any
            // permission.
            if (permissions.length == 0) {
               return new TypedDelegate(18, MapsKt.emptyMap());
            }

            // A single permission that is not granted is enough to return null. For example, [A,
            // B] with B denied returns null before any map is built.
            for (String permission : permissions) {
               if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                  return null;
               }
            }

            int capacity = p4.u_2.a0(permissions.length);
            // The capacity from p4.u_2.a0 is raised to at least 16.
            if (capacity < 16) {
               capacity = 16;
            }

            // Entries follow the input order, and a repeated permission name keeps a single entry
            // that is still true.
            LinkedHashMap grants = new LinkedHashMap(capacity);
            for (String permission : permissions) {
               grants.put(permission, true);
            }

            result = new TypedDelegate(18, (Map)grants);
            break;
         case 2:
            String name = (String)input;
            l_2.e("input", name);
            // The same check for one name: granted gives TypedDelegate(18, Boolean.TRUE), and
            // anything else gives null.
            result = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED ? new TypedDelegate(18, Boolean.TRUE) : null;
            break;
         default:
            result = super.Q(context, input);
      }

      return result;
   }
}
