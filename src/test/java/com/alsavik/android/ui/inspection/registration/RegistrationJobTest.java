/*
 * Registers new work orders of four kinds through the drawer's new-task dialog and checks the
 * tasks each submit creates. newWorkOrder opens the registration screen for a dialog index, and
 * pick waits for a spinner's items before selecting by id. error reads the error text on a
 * spinner's selected view, and lastTask returns the newest task on the server held by StandInApp.
 * Each test first submits too early to see the empty-field error on the next required spinner,
 * then fills it. It then checks the task type and code prefix, and for inspections the work-order
 * view.
 */
package com.alsavik.android.ui.inspection.registration;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.CmWorkOrderView;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.TaskTabDriver;
import com.alsavik.android.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import fr.ganfra.materialspinner.MaterialSpinner;

import static com.alsavik.android.ui.inspection.TaskTabDriver.open;
import static com.alsavik.android.ui.inspection.TaskTabDriver.select;
import static com.alsavik.android.ui.inspection.TaskTabDriver.settle;
import static com.alsavik.android.ui.inspection.TaskTabDriver.vm;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RegistrationJobTest {

    /** Drawer, "new task", then the work-order kind at this index of the dialog. */
    static SingleFragmentActivity newWorkOrder(MainActivity main, int kind) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calls the drawer handler directly with the new-task item instead of opening the drawer.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_new_task));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // In the tests below, index 1 opens an inspection, 2 a minor repair, 3 a complicated
        // repair and 4 metrology.
        dialog.setSelectedIndex(kind);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The new screen counts as ready only once its view model has loaded a task, waited for up
        // to ten seconds.
        SingleFragmentActivity activity = AppDriver.next(main, SingleFragmentActivity.class);
        AppDriver.waitFor(() -> vm(activity).getCmTask() != null, 10000);
        settle();
        return activity;
    }

    static void pick(SingleFragmentActivity activity, int spinnerId, long id) {
        MaterialSpinner spinner = activity.findViewById(spinnerId);
        // Spinner items can arrive after the screen shows, so selection waits until the adapter
        // has some.
        AppDriver.waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0, 10000);
        select(spinner, id);
    }

    private static CharSequence error(SingleFragmentActivity activity, int spinnerId) {
        settle();
        // The error is set on the TextView the spinner shows for its selection, read after settle.
        return ((TextView) ((MaterialSpinner) activity.findViewById(spinnerId)).getSelectedView()).getError();
    }

    private static JsonObject lastTask() {
        // The last entry is taken as the task made by the latest submit.
        return StandInApp.server.state.tasks.get(StandInApp.server.state.tasks.size() - 1);
    }

    @Test
    public void registersInspectionForGroupSpecialistAndRoute() {
        MainActivity main = AppDriver.loginFromLauncher();
        SingleFragmentActivity reg = newWorkOrder(main, 1);
        pick(reg, R.id.group, 101);
        pick(reg, R.id.specialist, 121);

        reg.getSubmitButton().performClick();
        // With group and specialist set, submit stops at the route, whose spinner shows the empty
        // text.
        assertEquals(reg.getString(R.string.empty), String.valueOf(error(reg, R.id.route)));

        pick(reg, R.id.route, 31);
        // Route details load after the choice and the tabs read them, so they are awaited before
        // the checks.
        AppDriver.waitFor(() -> ((InspectionRegistrationViewModel) vm(reg)).getCurrentState().getDetailDTO() != null, 10000);
        settle();
        // The my-info and more-info tabs show the registrar and the chosen route.
        assertEquals("Giorgi Beridze", ((TextView) reg.findViewById(R.id.registrar)).getText().toString());
        assertEquals("DM-31", ((TextView) reg.findViewById(R.id.district_meter_no)).getText().toString());
        reg.getSubmitButton().performClick();
        AppDriver.waitFor(reg::isFinishing, 10000);

        // Registering an inspection creates a start task.
        assertEquals("UserTask_Start", lastTask().get("type").getAsString());
        // The task list is refreshed so the tasks tab has the new start task to open.
        vm(reg).refreshTasks();
        CmWorkOrderView view = vm(open(main, "UserTask_Start")).getCmTask().getCmWorkOrderView();
        assertEquals("R-31", view.getGis_route_number());
        assertEquals("Levan Gelashvili", view.getGisSpecialistName());
        assertEquals("+995555000121", view.getSpecialist_phone());
        assertEquals(Long.valueOf(202), view.getDistrict_division_id());
    }

    /** Group, specialist and route of a repair, then its subject and a valve as its object. */
    private static void fillRepair(SingleFragmentActivity reg, long subject) {
        pick(reg, R.id.group, 101);
        pick(reg, R.id.specialist, 121);
        pick(reg, R.id.route, 31);
        AppDriver.waitFor(() -> ((InspectionRegistrationViewModel) vm(reg)).getCurrentState().getDetailDTO() != null, 10000);
        // With the route loaded but no subject, submit is refused at the subject spinner.
        reg.getSubmitButton().performClick();
        assertEquals(reg.getString(R.string.empty), String.valueOf(error(reg, R.id.tv_subject)));
        pick(reg, R.id.tv_subject, subject);
        // The object is then given as a type with diameter, type and pressure, each picked by id.
        pick(reg, R.id.tv_object_type, 2);
        pick(reg, R.id.tv_diameter, 95);
        pick(reg, R.id.tv_type, 81);
        pick(reg, R.id.tv_diamater_pressure, 91);
        ((CheckBox) reg.findViewById(R.id.save_without_coordinates)).setChecked(true);
        settle();
    }

    @Test
    public void registersMinorAndComplicatedRepairsWithSubjectObjectAndPhotos() throws Exception {
        MainActivity main = AppDriver.loginFromLauncher();
        SingleFragmentActivity minor = newWorkOrder(main, 2);
        fillRepair(minor, 121);
        minor.getSubmitButton().performClick();
        AppDriver.waitFor(minor::isFinishing, 10000);
        JsonObject task = lastTask();
        assertEquals("UserTask_Start", task.get("type").getAsString());
        // Minor repairs get a work-order code starting with MR-.
        assertEquals("MR-", task.get("workOrderCode").getAsString().substring(0, 3));

        SingleFragmentActivity complicated = newWorkOrder(main, 3);
        fillRepair(complicated, 131);
        ((CheckBox) complicated.findViewById(R.id.cb_welder)).setChecked(true);
        complicated.getSubmitButton().performClick();
        // With the welder box ticked, submit is refused until a photo is added.
        assertEquals(complicated.getString(R.string.media_needed), TaskTabDriver.shownError());
        AppDriver.takePhoto(complicated);
        RecyclerView photos = complicated.findViewById(R.id.recycler_view);
        // One item in the photo list means the photo is attached to the screen.
        AppDriver.waitFor(() -> photos.getAdapter().getItemCount() == 1, 10000);
        complicated.getSubmitButton().performClick();
        AppDriver.waitFor(complicated::isFinishing, 10000);
        assertEquals("CR-", lastTask().get("workOrderCode").getAsString().substring(0, 3));
        // The upload is awaited only after the screen has finished, so the photo can reach the
        // server's media after registration.
        AppDriver.waitFor(() -> StandInApp.server.state.media.size() == 1, 10000);
    }

    @Test
    public void registersMetrologyForRegionServiceCentreAndStation() {
        MainActivity main = AppDriver.loginFromLauncher();
        SingleFragmentActivity reg = newWorkOrder(main, 4);
        pick(reg, R.id.region, 200);
        pick(reg, R.id.service_center, 201);

        reg.getSubmitButton().performClick();
        assertEquals(reg.getString(R.string.empty), String.valueOf(error(reg, R.id.station)));

        MaterialSpinner station = reg.findViewById(R.id.station);
        // The station list fills only after region and service centre are chosen; two entries are
        // expected.
        AppDriver.waitFor(() -> station.getAdapter() != null && station.getAdapter().getCount() == 2, 10000);
        for (int i = 0; i < 2; i++) {
            // Adapter item i sits at spinner position i + 1, after the hint row, so the station
            // with id ST-1 is selected one past its index.
            if ("ST-1".equals(((Dictionary) station.getAdapter().getItem(i)).getId())) station.setSelection(i + 1);
        }
        settle();
        // Corrector details load for the chosen station and are awaited before the subject is
        // picked.
        AppDriver.waitFor(() -> ((MetrologyRegistrationViewModel) vm(reg)).getMoreInfo().getCorrectorInfoDTO() != null, 10000);
        pick(reg, R.id.subject, 141);
        reg.getSubmitButton().performClick();
        AppDriver.waitFor(reg::isFinishing, 10000);

        JsonObject task = lastTask();
        assertEquals("UserTask_Start_Metr", task.get("type").getAsString());
        // Metrology gets a start task of its own type and a code starting with MET-.
        assertEquals("MET-", task.get("workOrderCode").getAsString().substring(0, 4));
    }
}
