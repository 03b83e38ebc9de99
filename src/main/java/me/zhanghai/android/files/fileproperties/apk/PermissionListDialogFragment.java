/*
 * Shows a titled list of permission strings, read from a parcelable Args stored in the arguments
 * under the Args class name.
 */
package me.zhanghai.android.files.fileproperties.apk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import h0.DialogFragment;
import me.zhanghai.android.files.R;

/** Lists the permissions that an APK requests. */
public class PermissionListDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws NullPointerException if the fragment was created without arguments or without
        // this entry.
        Args args = getArguments().getParcelable(Args.class.getName());
        // No click listener is set, so the list is for display only.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.file_properties_apk_permissions)
                .setItems(args.permissions, null)
                .create();
    }

    public static final class Args implements Parcelable {
        /**
         * Parcel finds this CREATOR field by name when it rebuilds Args, and it reads the array
         * back in the same form that writeToParcel wrote it.
         */
        public static final Creator<Args> CREATOR = new Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel source) {
                return new Args(source.createStringArray());
            }

            @Override
            public Args[] newArray(int size) {
                return new Args[size];
            }
        };

        public final String[] permissions;

        public Args(String[] permissions) {
            this.permissions = permissions;
        }

        @Override
        public int describeContents() {
            // Zero, because no file descriptors are carried.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(permissions);
        }
    }
}
