/*
 * Shows one directory as a list. onCreateView builds the RecyclerView with a z_2 adapter sorted by
 * name, ascending, directories first; onViewCreated then calls refresh, which reads the directory
 * into items and passes them to the adapter. The selection menu works on those same items through
 * a view model that belongs to this fragment instance.
 */
package me.zhanghai.android.files.filelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import app.net.TaggedWrapper;
import h0.y_2;
import k5.z_2;
import me.zhanghai.android.fastscroll.FastScroller;
import me.zhanghai.android.files.R;
import me.zhanghai.android.files.file.FileItem;

/** Lists a directory's entries. */
public class FileListFragment extends y_2 {
    /** Argument: the directory to list. */
    public static final String ARGUMENT_PATH = "path";
    /** System property naming the directory to start in when the intent names none. */
    public static final String PROPERTY_START_DIRECTORY = "files.start.directory";

    private RecyclerView recyclerView;
    private z_2 adapter;
    /**
     * Created with the fragment, so its selection lasts only as long as this instance.
     */
    private final FileListViewModel viewModel = new FileListViewModel();
    /** The entries listed last. */
    private List<FileItem> items = new ArrayList<>();

    public static FileListFragment newInstance(String path) {
        FileListFragment fragment = new FileListFragment();
        Bundle arguments = new Bundle();
        // Stored under ARGUMENT_PATH so that getDirectory can read it back; a null path is stored
        // as it is.
        arguments.putString(ARGUMENT_PATH, path);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new z_2(new FileSortOptions(FileSortOptions.By.NAME, true, true));
        recyclerView.setAdapter(adapter);
        new FastScroller(recyclerView, new TaggedWrapper(recyclerView));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, which refresh depends on because it uses adapter.
        refresh();
    }

    /** The directory shown: the argument, else the start property, else the user's home, else the app's files. */
    public Path getDirectory() {
        String path = getArguments() == null ? null : getArguments().getString(ARGUMENT_PATH);
        if (path == null) {
            path = System.getProperty(PROPERTY_START_DIRECTORY);
        }
        // Only null is checked before the property is tried, so an argument of "" skips the start
        // property and falls through to user.home; an empty property also falls through.
        if (path == null || path.isEmpty()) {
            path = System.getProperty("user.home");
        }
        if (path == null || path.isEmpty()) {
            // The last resort is the app's internal files directory, taken from the context.
            path = requireContext().getFilesDir().getPath();
        }
        return new File(path).toPath();
    }

    /** Lists the directory again; entries that cannot be read are left out. */
    public void refresh() {
        ArrayList<FileItem> items = new ArrayList<>();
        // If the directory cannot be listed, the list comes out empty.
        try (Stream<Path> paths = Files.list(getDirectory())) {
            paths.forEach(path -> {
                try {
                    // An entry that cannot be read, or that disappears between listing and
                    // loading, is skipped.
                    items.add(FileItem.load(path));
                } catch (IOException ignored) {
                }
            });
        } catch (IOException ignored) {
        }
        // Kept so that the selection menu selects exactly the entries listed last, in listing
        // order rather than sorted order.
        this.items = items;
        adapter.replaceList(items);
    }

    public FileListViewModel getViewModel() {
        return viewModel;
    }

    /** Handles an item of the selection menu: select every listed entry, or none. */
    public void onSelectionMenuItemClicked(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_select_all) {
            // Adds every listed entry to the current selection; an entry that is already selected
            // still appears only once.
            viewModel.select(items);
        } else if (id == R.id.action_clear_selection) {
            viewModel.clearSelection();
        }
    }
}
