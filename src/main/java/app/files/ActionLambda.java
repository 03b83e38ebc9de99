/*
 * One Function1 carrying fifteen branches: caseId, fixed at construction, picks the branch, while
 * receiver and argument are captured then and arg is the value passed to invoke. Each branch casts
 * these three to the types it expects, so a mismatched combination fails with ClassCastException
 * at call time. Most branches run for their side effect and return the shared o4.k_2.a value;
 * branches 8 and 9 return a directory stream instead. Any Throwable from a branch leaves invoke as
 * the same object.
 */
package app.files;

import kotlin.jvm.functions.Function1;

import F3.q_2;

import S5.z_2;

import T5.x_2;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaMetadataRetriever;
import android.view.MenuItem;

import androidx.arch.core.util.Function;
import androidx.lifecycle.F_2;
import androidx.lifecycle.H_2;

import c.s_2;

import j5.C_2;
import j5.E_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import java8.nio.file.spi.FileSystemProvider;

import k5.k0;

import org.apache.commons.net.ftp.FTPClient;

import me.zhanghai.android.files.file.FileItem;
import me.zhanghai.android.files.filelist.FileListFragment;
import me.zhanghai.android.files.fileproperties.apk.FilePropertiesApkTabFragment;
import me.zhanghai.android.files.fileproperties.apk.PermissionListDialogFragment;
import me.zhanghai.android.files.fileproperties.image.FilePropertiesImageTabFragment;
import me.zhanghai.android.files.fileproperties.video.FilePropertiesVideoTabFragment;
import me.zhanghai.android.files.provider.ftp.client.Authority;
import me.zhanghai.android.files.provider.remote.LocalFileService;
import me.zhanghai.android.files.provider.remote.ParcelableDirectoryStream;
import me.zhanghai.android.files.provider.remote.ParcelableObject;
import me.zhanghai.android.files.ui.ReadOnlyTextInputEditText;

import q6.m_2;

import y5.G_2;
import y5.U_2;

public final class ActionLambda implements Function1 {
	/**
	 * Values 0 to 13 select their own branch; every other value, negative ones included, runs the
	 * default video branch.
	 */
	public final int caseId;
	public final Object receiver;
	public final Object argument;

	public ActionLambda(int caseId, Object receiver, Object argument) {
		this.caseId = caseId;
		this.receiver = receiver;
		this.argument = argument;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			switch (caseId) {
				case 0: {
					Authority authority = (Authority) receiver;
					FTPClient connection = ((FTPClient) argument);
					// Case 0 ignores arg and hands the captured FTP client back through
					// FtpFiles.releaseClient for its authority.
					FtpFiles.releaseClient(authority, connection);
					return o4.k_2.a;
				}
				case 1: {
					H_2 status = (H_2) receiver;
					Function transform = (Function) argument;
					status.C(transform.apply(arg));
					return o4.k_2.a;
				}
				case 2: {
					// Case 2 takes the retriever from arg and the path from argument; receiver is
					// not read.
					MediaMetadataRetriever retriever = (MediaMetadataRetriever) arg;
					q_2 path = (q_2) argument;
					E6.b_2.X(retriever, path);
					return o4.k_2.a;
				}
				case 3: {
					C_2 fileOps = (C_2) receiver;
					E_2 file = ((E_2) argument);
					long amount = (Long) arg;
					// Case 3 accumulates: with fileOps.e at 100 and arg 50, e becomes 150 before
					// m0 runs; a null arg fails on unboxing.
					fileOps.e = fileOps.e + amount;
					p4.u_2.m0(file, fileOps);
					return o4.k_2.a;
				}
				case 4: {
					s_2 callback = (z_2) receiver;
					FileListFragment fileList = (FileListFragment) argument;
					// True is passed only when field c of the value read from the selection is
					// positive, so zero gives false.
					callback.e(((k5.a_2) g7.a_2.Q(fileList.getViewModel().selection)).c > 0);
					return o4.k_2.a;
				}
				case 5: {
					FileListFragment fileList = (FileListFragment) receiver;
					MenuItem menuItem = (MenuItem) argument;
					D4.l_2.b(menuItem);
					fileList.onSelectionMenuItemClicked(menuItem);
					return o4.k_2.a;
				}
				case 6: {
					// Case 6 appends to the captured list, so a second invoke adds to the items of
					// the first; paths whose conversion throws IOException are printed and
					// skipped.
					ArrayList<FileItem> fileItems = (ArrayList<FileItem>) receiver;
					F_2 status = (k0) argument;
					List paths = ((List) arg);
					Iterator it = paths.iterator();

					while (it.hasNext()) {
						FileItem fileItem;
						try {
							fileItem = a.a_2.M((q_2) it.next());
						} catch (Exception e) {
							// Only I/O failures skip the path; anything else propagates.
							if (!(e instanceof IOException)) {
								throw e;
							}
							e.printStackTrace();
							continue;
						}

						fileItems.add(fileItem);
					}

					// toList hands status a copy, so later changes to fileItems do not reach the
					// value already posted.
					status.r(new x_2(kotlin.collections.CollectionsKt.toList((List) fileItems)));
					return o4.k_2.a;
				}
				case 7: {
					PackageInfo packageInfo = (PackageInfo) receiver;
					FilePropertiesApkTabFragment fragment = (FilePropertiesApkTabFragment) argument;
					String[] permissions = packageInfo.requestedPermissions;
					D4.l_2.b(permissions);
					PermissionListDialogFragment dialog = new PermissionListDialogFragment();
					Z9.k_2.e0(dialog, new PermissionListDialogFragment.Args(permissions), kotlin.jvm.JvmClassMappingKt.getKotlinClass(PermissionListDialogFragment.Args.class));
					m_2.a0(dialog, fragment);
					return o4.k_2.a;
				}
				case 8: {
					ParcelableObject parcelablePath = (ParcelableObject) receiver;
					ParcelableObject parcelableOptions = ((ParcelableObject) argument);
					LocalFileService service = (LocalFileService) arg;
					// Case 8 opens the stream through the service's provider with the unwrapped
					// path and options; if wrapping fails, G_2.a receives the stream and the error
					// before the error is rethrown.
					F3.d_2 directoryStream = service.provider.newDirectoryStream((q_2) parcelablePath.a(), (F3.c_2) parcelableOptions.a());
					ParcelableDirectoryStream directory;
					try {
						D4.l_2.b(directoryStream);
						directory = new ParcelableDirectoryStream(directoryStream);
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							G_2.a(directoryStream, e);
						}
					}
					// On success the source stream is closed right after wrapping, so only the
					// ParcelableDirectoryStream is returned.
					directoryStream.close();
					return directory;
				}
				case 9: {
					q_2 path = (q_2) receiver;
					F3.c_2 options = (F3.c_2) argument;
					FileSystemProvider provider = (FileSystemProvider) arg;
					// Case 9 returns the provider's stream open; closing it is left to the caller.
					return provider.newDirectoryStream(path, options);
				}
				case 10: {
					q_2 path = (q_2) receiver;
					F3.a_2[] modes = (F3.a_2[]) argument;
					FileSystemProvider provider = (FileSystemProvider) arg;
					// The mode array is copied before the varargs call, so the provider cannot
					// change the captured array; case 11 does the same with attributes.
					provider.checkAccess(path, Arrays.copyOf(modes, modes.length));
					return o4.k_2.a;
				}
				case 11: {
					q_2 path = (q_2) receiver;
					U_2[] attributes = (U_2[]) argument;
					FileSystemProvider provider = (FileSystemProvider) arg;
					provider.createDirectory(path, Arrays.copyOf(attributes, attributes.length));
					return o4.k_2.a;
				}
				case 12: {
					ReadOnlyTextInputEditText textEdit = (ReadOnlyTextInputEditText) receiver;
					o5.a_2 formatter = (o5.a_2) argument;
					o4.e_2 params = (o4.e_2) arg;
					// Component c is read as an int and d as a long, whatever numeric type each
					// holds.
					textEdit.setText(formatter.i0(((Number) params.c).intValue(), ((Number) params.d).longValue()));
					return o4.k_2.a;
				}
				case 13: {
					FilePropertiesImageTabFragment imageTab = (FilePropertiesImageTabFragment) receiver;
					k5.F_2 imageState = (k5.F_2) argument;
					kotlin.reflect.KClass kClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(Intent.class);
					o4.e_2 coords = (o4.e_2) imageState.b;
					// Coordinates are read as doubles and narrowed to float before the value
					// passed to y0 is built from them and the argument's c.
					Q6.g_2.y0(imageTab, a.a_2.y(kClass, (float) ((Number) coords.c).doubleValue(), (float) ((Number) coords.d).doubleValue(), Z9.k_2.F(((FilePropertiesImageTabFragment.Args) imageTab.K2.getValue()).c)));
					return o4.k_2.a;
				}
				default: {
					FilePropertiesVideoTabFragment videoTab = (FilePropertiesVideoTabFragment) receiver;
					s5.c_2 videoState = (s5.c_2) argument;
					kotlin.reflect.KClass kClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(Intent.class);
					o4.e_2 coords = videoState.e;
					// Same as case 13 but with the video state's pair, read directly as floats.
					Q6.g_2.y0(videoTab, a.a_2.y(kClass, ((Number) coords.c).floatValue(), ((Number) coords.d).floatValue(), Z9.k_2.F(((FilePropertiesVideoTabFragment.Args) videoTab.K2.getValue()).c)));
					return o4.k_2.a;
				}
			}
		} catch (Throwable thrown) {
			// Checked exceptions leave invoke unchanged instead of being wrapped.
			throw rethrow(thrown);
		}
	}

	// Passes checked exceptions of the calls above through without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T erases to Throwable, so the cast never fails and the original object is thrown; the
		// RuntimeException return type is never produced and only lets callers write throw.
		throw (T) thrown;
	}
}
