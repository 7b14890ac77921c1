package com.alsavik.android.ui.main.fragments.cases;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.ui.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import fr.ganfra.materialspinner.MaterialSpinner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the case job tests: the cases tab, its rows and picking spinner items.
 */
public final class CaseDriver {

    /**
     * Holds only static steps.
     */
    private CaseDriver() {
    }

    public static void select(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        AppDriver.idle();
    }

    /**
     * The cases tab's list, once it shows at least one row.
     */
    public static RecyclerView casesList(MainActivity main) {
        select(main, R.id.nav_cases);
        // A one-element array, because the lambda cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CaseListFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.data_list);
                }
            }
            // A list with no rows does not count as ready; the wait lasts up to 15000 ms.
            return list[0] != null && list[0].getChildCount() > 0;
        }, 15000);
        return list[0];
    }

    /**
     * The row (bound from the adapter, shown or not) whose number (or, with no number yet, type) reads this text; null when none.
     */
    public static View row(RecyclerView list, int textId, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds every adapter position into a fresh holder, so rows scrolled out of view are
            // checked as well; nothing is attached to the list.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            if (text.equals(text(holder.itemView, textId))) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Lets posted work and layout passes run for a moment.
     */
    public static void settle() {
        // Four 50 ms steps, 200 ms in all. Running in slices lets work posted with a short delay
        // by an earlier step run too.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * A small picture, as a camera or the server would give it.
     */
    public static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 × 8 image; PNG is lossless, so the quality argument has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Picks the item shown with this text, the way a user does (position 0 is the hint).
     */
    public static void choose(MaterialSpinner spinner, String text) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                // The adapter leaves out the hint, so adapter item i is spinner position i + 1.
                spinner.setSelection(i + 1);
                settle();
                return;
            }
        }
        // Fails with the missing text, so the test report names it.
        throw new AssertionError("no item " + text);
    }
}
