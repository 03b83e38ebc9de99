/*
 * Drives the file list screen under Robolectric. start launches the activity on a temporary folder
 * and returns the list view, layout forces a 320-pixel-wide measure and layout pass, and rows
 * reads the text of the rows that are laid out. The first test checks the order of entries:
 * folders come first with a trailing slash, then files by name. It also checks that refresh picks
 * up deleted and new files. The second builds forty files and checks the fast-scroll helper's
 * range, offset, scroll target and popup text under several sort options and in a three-column
 * grid.
 */
package me.zhanghai.android.files.filelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.TaggedWrapper;
import k5.z_2;
import s0.T_2;

@RunWith(RobolectricTestRunner.class)
public class FileListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Assumes the activity's first fragment is the list and that the fragment's root view is the
     * RecyclerView itself. setup runs the activity through to resume, so the list is attached with
     * its adapter before it is returned.
     */
    private RecyclerView start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileListActivity.class)
                .putExtra(FileListActivity.EXTRA_PATH, folder.getRoot().getPath());
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /**
     * Both dimensions are EXACTLY, so the list lays out as many rows as fit in the given height.
     * The tests call this after a refresh or a scroll so that children match the adapter before
     * they are read.
     */
    private static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, height);
    }

    private static List<String> rows(RecyclerView list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int index = 0; index < list.getChildCount(); index++) {
            // The cast needs every row view to be a bare TextView. Only children that are
            // currently laid out are read, not every adapter item.
            rows.add(((TextView) list.getChildAt(index)).getText().toString());
        }
        return rows;
    }

    @Test
    public void listsTheDirectoryAndFollowsItsChanges() throws Exception {
        folder.newFile("b.txt");
        folder.newFile("a.txt");
        folder.newFolder("z");
        RecyclerView list = start();
        // Directory z comes before the files even though its name sorts after a and b.
        assertEquals(Arrays.asList("z/", "a.txt", "b.txt"), rows(list));

        new File(folder.getRoot(), "a.txt").delete();
        folder.newFile("c.txt");
        FileListFragment fragment = (FileListFragment) ((FileListActivity) list.getContext())
                .getSupportFragmentManager().getFragments().get(0);
        // refresh rescans the folder, and the layout that follows binds the new contents to child
        // views.
        fragment.refresh();
        layout(list, 400);
        assertEquals(Arrays.asList("z/", "b.txt", "c.txt"), rows(list));

        for (File file : folder.getRoot().listFiles()) {
            file.delete();
        }
        fragment.refresh();
        layout(list, 400);
        // Once the folder is empty, no rows are laid out at all.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void fastScrollHelperMeasuresScrollsAndNamesTheFirstRow() throws Exception {
        for (int index = 0; index < 40; index++) {
            // Names pair two files per letter: index 0 gives a0.t0 and index 5 gives c1.t5. Each
            // file holds index bytes, so sizes and extensions differ for the sort checks below.
            Files.write(new File(folder.getRoot(), (char) ('a' + index / 2) + "" + index % 2 + ".t" + index)
                    .toPath(), new byte[index]);
        }
        RecyclerView list = start();
        // The 8 pixels of top and bottom padding are why the range adds 16 and the scroll targets
        // add 8.
        list.setPadding(0, 8, 0, 8);
        layout(list, 400);
        TaggedWrapper helper = new TaggedWrapper(list);
        int rowHeight = list.getChildAt(0).getHeight();
        assertTrue(rowHeight > 0);
        // The range is forty row heights plus both paddings.
        assertEquals(40 * rowHeight + 16, helper.getScrollRange());
        assertEquals(0, helper.getScrollOffset());

        list.scrollBy(0, 30);
        assertEquals(30, helper.getScrollOffset());
        // The target lies 3 pixels into row 5, past the top padding. After the relayout the offset
        // reads back exactly the same value.
        helper.scrollTo(5 * rowHeight + 3 + 8);
        layout(list, 400);
        assertEquals(5 * rowHeight + 3 + 8, helper.getScrollOffset());
        // Row 5 is "c1.t5", 5 bytes long.
        assertEquals("C", helper.getPopupText());
        z_2 adapter = (z_2) list.getAdapter();
        // Replacing the adapter's sort options changes only the first row's popup text: its
        // extension under TYPE and its formatted size under SIZE.
        adapter.o = new FileSortOptions(FileSortOptions.By.TYPE, true, false);
        assertEquals("T5", helper.getPopupText());
        adapter.o = new FileSortOptions(FileSortOptions.By.SIZE, true, false);
        assertEquals(Formatter.formatFileSize(list.getContext(), 5), helper.getPopupText());

        // Bounds: the first row lies inside the list, the last shown one is cut off at the bottom.
        TaggedWrapper bounds = new TaggedWrapper(new T_2(1, list.getLayoutManager()));
        View last = list.getChildAt(list.getChildCount() - 1);
        assertFalse(bounds.isViewWithinBounds(last));
        assertSame(list.getChildAt(list.getChildCount() - 2),
                bounds.findOneViewWithinBoundFlags(list.getChildCount() - 1, -1, 24579, 0));

        GridLayoutManager grid = new GridLayoutManager(list.getContext(), 3);
        list.setLayoutManager(grid);
        layout(list, 400);
        // Forty items in three columns make 14 rows, 13 full and one holding a single item, so the
        // range is 14 row heights plus 16.
        assertEquals(14 * rowHeight + 16, helper.getScrollRange());
        helper.scrollTo(2 * rowHeight + 8);
        layout(list, 400);
        // Scrolling two rows down puts item 6 (2 rows × 3 columns) first.
        assertEquals(6, RecyclerView.LayoutManager.getPosition(list.getChildAt(0)));
        assertEquals(2 * rowHeight + 8, helper.getScrollOffset());
        adapter.o = null;
        // A new RecyclerView has no adapter, and the helper gives null popup text for it.
        assertNull(new TaggedWrapper(new RecyclerView(list.getContext())).getPopupText());
    }
}
