package com.alsavik.android.ui.inspection;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.SpinnerAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;
import com.alsavik.android.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

import fr.ganfra.materialspinner.MaterialSpinner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens work-order tasks from the tasks tab and plays the user on their screens.
 */
public final class TaskTabDriver {

    private TaskTabDriver() {
    }

    /**
     * Clicks the tasks-tab rows until one opens the task with this key, and starts that screen.
     */
    public static SingleFragmentActivity open(MainActivity main, String taskKey) {
        // The task's Pair value holds the key matched here.
        return open(main, task -> taskKey.equals(task.getValue()));
    }

    /**
     * Clicks the tasks-tab rows until one opens a task (id, key) that matches, and starts that
     * screen.
     */
    public static SingleFragmentActivity open(MainActivity main, Predicate<Pair> which) {
        RecyclerView list = main.findViewById(R.id.data_list);
        // A one-element array lets the polled lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        // Scans again on each poll until the list has loaded a matching row, with a limit of
        // 20000.
        AppDriver.waitFor(() -> (found[0] = find(main, list, which)) != null, 20000);
        // setup takes the activity through create, start and resume, with the found intent.
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, found[0]).setup().get();
        AppDriver.waitFor(() -> vm(activity).getCmTask() != null, 10000);
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Intent find(MainActivity main, RecyclerView list, Predicate<Pair> which) {
        // The adapter can still be null before the list is populated; the loop then finds nothing
        // and find returns null.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Builds and binds a fresh holder for each position, so rows that are not laid out on
            // screen can be clicked too.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            holder.itemView.findViewById(R.id.task_content).performClick();
            // getNextStartedActivity consumes the recorded intent, so each click's intent is read
            // once; it is null when the row started nothing.
            Intent next = shadowOf(main).getNextStartedActivity();
            Object view = next == null ? null : next.getSerializableExtra("FRAGMENT_VIEW");
            // The FRAGMENT_VIEW extra carries a container whose data is the task's Pair (id, key).
            if (view instanceof FragmentInjectionContainer && which.test((Pair) ((FragmentInjectionContainer) view).getData())) {
                return next;
            }
        }
        return null;
    }

    /** The id of the work order's active task with this key on the stand-in server, or null. */
    public static String taskId(long workOrderId, String key) {
        // Returns the first task in server list order that is active, belongs to the work order
        // and has this type.
        for (JsonObject t : StandInApp.server.state.tasks) {
            if (t.get("active").getAsBoolean() && t.has("workOrderId") && t.get("workOrderId").getAsLong() == workOrderId
                    && t.get("type").getAsString().equals(key)) return t.get("id").getAsString();
        }
        return null;
    }

    public static InspectionCommonViewModel<?> vm(SingleFragmentActivity activity) {
        FragmentInjectionContainer container = (FragmentInjectionContainer) activity.getIntent().getSerializableExtra("FRAGMENT_VIEW");
        // ViewModelProviders.of(activity) returns the instance kept for this activity and class,
        // so this is the same view model the screen uses.
        return (InspectionCommonViewModel<?>) ViewModelProviders.of(activity).get(container.getViewModelClass());
    }

    /**
     * Picks the item with this id, as a tap in the drop-down does.
     */
    public static void select(MaterialSpinner spinner, long id) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Dictionary ids are strings, so the long is compared as text.
            if (String.valueOf(id).equals(((Dictionary) adapter.getItem(i)).getId())) {
                // The position is one past the adapter index, matching the hint entry the spinner
                // keeps ahead of the adapter's items.
                spinner.setSelection(i + 1);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + id + " in " + spinner.getHint());
    }

    public static void settle() {
        // Five steps of 100 ms advance the main looper by 500 ms in all, running any posted or
        // delayed work due in that time.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * In the chooser dialog on screen, checks the items with these keys and confirms.
     */
    @SuppressWarnings("unchecked")
    public static void choose(Object... keys) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getCustomView().findViewById(R.id.r_recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds each row to reach its check box; the Pair tag's key is compared with equals,
            // so the keys passed must be of the same type as those in the tags.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            CompoundButton button = (CompoundButton) holder.itemView;
            // Only checks matching rows; rows that are already checked are never cleared.
            if (Arrays.asList(keys).contains(((Pair) button.getTag()).getKey())) button.setChecked(true);
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    /**
     * The text of the error dialog on screen.
     */
    public static String shownError() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Null when no dialog exists, it is not showing, or it has no content view.
        return dialog != null && dialog.isShowing() && dialog.getContentView() != null ? dialog.getContentView().getText().toString() : null;
    }
}
