/*
 * Robolectric tests that drive the new emergency case screen through its views, with StandInApp as
 * the application and StandInApp.server holding the state the app uploads to. The helpers open the
 * form from the main activity's drawer through two list dialogs, take photos and look up sources.
 * They judge each step by reading the case that the form keeps in its ECaseViewModel, not by
 * reading the views. One test fills and saves a case, then checks the JSON the server received and
 * the new row in the cases list. A second checks the order in which save refuses missing fields,
 * and a third checks the identifier that each source type gives.
 */
package com.alsavik.android.ui.newcase;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.ui.common.FrameVerification;
import com.alsavik.android.ui.gis.WebAppInterface;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.main.fragments.cases.CaseDriver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NewCaseJobTest {

    /**
     * Finds the item whose text equals the given one, selects it and then confirms with the
     * positive button. The loop does not stop at a match, so if several items match, the last one
     * is selected. If none matches, the positive button is still pressed with the dialog's
     * existing selection.
     */
    private static void pick(MaterialDialog dialog, String item) {
        for (int i = 0; i < dialog.getItems().size(); i++) {
            if (item.equals(dialog.getItems().get(i).toString())) {
                dialog.setSelectedIndex(i);
            }
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The caller reads ShadowDialog.getLatestDialog or the next started activity right after
        // this, so AppDriver.idle is called first to let the click's work take effect.
        AppDriver.idle();
    }

    /**
     * Drawer, "new task", "new case", then the category.
     */
    static NewCaseActivity openNewCase(MainActivity main, String category) {
        // Each step opens the next list: the drawer item shows a dialog, the "new case" choice
        // shows the category dialog, and the category starts NewCaseActivity. For this reason each
        // pick must read the latest dialog only after the previous one has been confirmed.
        CaseDriver.select(main, R.id.nav_new_task);
        pick((MaterialDialog) ShadowDialog.getLatestDialog(), main.getString(R.string.new_case));
        pick((MaterialDialog) ShadowDialog.getLatestDialog(), category);
        NewCaseActivity newCase = AppDriver.next(main, NewCaseActivity.class);
        CaseDriver.settle();
        return newCase;
    }

    static CmEmergencyCase theCase(NewCaseActivity newCase) {
        // The form writes into the activity's ECaseViewModel, so the tests judge progress by this
        // case object rather than by the views.
        return ViewModelProviders.of(newCase).get(ECaseViewModel.class).getEmergencyCase();
    }

    /**
     * Takes a photo: the test plays the camera app that writes the picture and answers.
     */
    static void takePhoto(NewCaseActivity newCase) throws Exception {
        // The count is taken before the photo so that the wait ends only on this photo's
        // attachment. For example, with one photo already attached, it waits for a size of 2, for
        // up to 10000 ms.
        int before = theCase(newCase).getEmergencyCaseAttachmentParams().size();
        AppDriver.takePhoto(newCase);
        AppDriver.waitFor(() -> theCase(newCase).getEmergencyCaseAttachmentParams().size() == before + 1, 10000);
    }

    /**
     * The cast assumes the id names an EditText. Setting the text directly stands in for typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Chooses the source type and, for a looked-up source, types the value and searches.
     */
    private static CmSourceIdentifier lookUp(NewCaseActivity newCase, String sourceType, String value) {
        CaseDriver.choose(newCase.findViewById(R.id.case_source_type), sourceType);
        type(newCase, R.id.text_value, value);
        newCase.findViewById(R.id.search_value).performClick();
        // The wait ends on either outcome: a source identifier set on the case, or a showing
        // dialog that holds an exception_message view. Because && binds tighter than ||, all three
        // dialog checks go together as the second alternative.
        AppDriver.waitFor(() -> theCase(newCase).getSourceIdentifier() != null || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.exception_message) != null, 10000);
        // Whatever source the case holds after the wait is returned, so it is null when the wait
        // was ended by the error dialog.
        return theCase(newCase).getSourceIdentifier();
    }

    @Test
    public void createsACaseThatUploadsAndAppearsInTheList() throws Exception {
        // The test starts from the launcher with a login and ends on MainActivity, which later
        // also holds the cases list.
        MainActivity main = AppDriver.loginFromLauncher();
        NewCaseActivity newCase = openNewCase(main, "Gas leak");
        CaseDriver.choose(newCase.findViewById(R.id.emergency_case_type), "Leak at meter");
        type(newCase, R.id.emergency_case_accident_address, "9 Pekini Ave");
        type(newCase, R.id.emergency_case_request_source, "Neighbour");
        type(newCase, R.id.emergency_case_request_source_phone_num, "599000111");
        type(newCase, R.id.emergency_case_comment, "Strong smell");
        // A photo is attached before saving, because save refuses a case without one (see
        // refusesMissingFieldsShowingTheField).
        takePhoto(newCase);
        ((ViewPager) newCase.findViewById(R.id.viewpager)).setCurrentItem(1);
        CmSourceIdentifier source = lookUp(newCase, "Subscriber", "1234567");
        assertEquals("1234567", source.getSourceIdValue());
        // The comment reaches the view model later than setText, so the test waits for it before
        // saving to be sure the saved case carries it.
        AppDriver.waitFor(() -> "Strong smell".equals(theCase(newCase).getCaseRemark()), 5000);
        // Both ids are read before saving, because the activity finishes on save and the server is
        // searched by these ids afterwards.
        String guid = theCase(newCase).getGlobalId();
        String mediaGuid = theCase(newCase).getEmergencyCaseAttachmentParams().get(0).getMediaGUID();

        newCase.findViewById(R.id.save_case_button).performClick();
        // The activity finishes before the upload completes. The case and its photo's media are
        // then awaited on the server separately, for up to 20 s.
        AppDriver.waitFor(newCase::isFinishing, 10000);
        AppDriver.waitFor(() -> StandInApp.server.state.findCase(guid) != null
                && StandInApp.server.state.media.containsKey(mediaGuid), 20000);
        JsonObject sent = StandInApp.server.state.findCase(guid);
        assertEquals(50, sent.get("emergencyTypeId").getAsInt());
        assertEquals("9 Pekini Ave", sent.get("accidentAddress").getAsString());
        assertEquals("Neighbour", sent.get("requestSource").getAsString());
        assertEquals("599000111", sent.get("registerPhoneNo").getAsString());
        assertEquals("1234567", sent.getAsJsonObject("sourceIdentifier").get("sourceIdValue").getAsString());

        RecyclerView list = CaseDriver.casesList(main);
        // The row is found by the code the server assigned. Its type column joins the category and
        // the type with a slash.
        String code = sent.get("emergencyCaseCode").getAsString();
        AppDriver.waitFor(() -> CaseDriver.row(list, R.id.em_registration_number, code) != null, 20000);
        assertEquals("Gas leak/Leak at meter", CaseDriver.text(CaseDriver.row(list, R.id.em_registration_number, code), R.id.emc_type));
    }

    /**
     * The field a refused save points at (and asks focus for): the check of the page it switched to names it.
     */
    private static View refused(NewCaseActivity newCase) {
        // This assumes that the fragment manager's fragment at the pager's current index is that
        // page's FrameVerification. verify() returns a pair whose value is the field it faults.
        int page = ((ViewPager) newCase.findViewById(R.id.viewpager)).getCurrentItem();
        return ((FrameVerification) newCase.getSupportFragmentManager().getFragments().get(page)).verify().getValue();
    }

    @Test
    public void refusesMissingFieldsShowingTheField() throws Exception {
        MainActivity main = AppDriver.loginFromLauncher();
        NewCaseActivity newCase = openNewCase(main, "No gas");
        ViewPager pager = newCase.findViewById(R.id.viewpager);
        View save = newCase.findViewById(R.id.save_case_button);

        // Saving from page 1 while the emergency type is empty sends the pager back to page 0,
        // focuses that field and shows a dialog.
        pager.setCurrentItem(1);
        save.performClick();
        CaseDriver.settle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(newCase.findViewById(R.id.emergency_case_type), refused(newCase));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        CaseDriver.choose(newCase.findViewById(R.id.emergency_case_type), "Low pressure");
        save.performClick();
        CaseDriver.settle();
        // Once the type is chosen, the next field refused is the photos list.
        assertEquals(newCase.findViewById(R.id.recycler_view), refused(newCase));

        takePhoto(newCase);
        save.performClick();
        CaseDriver.settle();
        // With a photo attached, page 0 passes and the refusal moves to the source type on page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(newCase.findViewById(R.id.case_source_type), refused(newCase));

        CaseDriver.choose(newCase.findViewById(R.id.case_source_type), "Unknown customer");
        save.performClick();
        CaseDriver.settle();
        // The "Unknown customer" source still needs a name, so the save is refused again.
        assertEquals(newCase.findViewById(R.id.unknown_customer_name), refused(newCase));
        // After every refusal the form stays open and no case with its global id has reached the
        // server.
        assertTrue(!newCase.isFinishing());
        assertNull(StandInApp.server.state.findCase(theCase(newCase).getGlobalId()));
    }

    @Test
    public void choosesTheSourceByType() {
        JsonObject grs = new JsonObject();
        grs.addProperty("sourceType", 4);
        grs.addProperty("meter", false);
        grs.addProperty("searchValue", "GRS-7");
        grs.addProperty("displayText", "<b>GRS 7</b>");
        grs.addProperty("x", 44.8);
        grs.addProperty("y", 41.69);
        grs.addProperty("srid", 4326);
        StandInApp.server.state.gis.add(grs);
        MainActivity main = AppDriver.loginFromLauncher();
        NewCaseActivity newCase = openNewCase(main, "Gas leak");
        ((ViewPager) newCase.findViewById(R.id.viewpager)).setCurrentItem(1);
        CaseDriver.settle();

        CaseDriver.choose(newCase.findViewById(R.id.case_source_type), "Subscriber");
        ((Switch) newCase.findViewById(R.id.switch_value)).setChecked(true);
        CmSourceIdentifier meter = lookUp(newCase, "Subscriber", "M-778899");
        assertEquals(Long.valueOf(1), meter.getSourceTypeId());
        assertEquals("M-778899", meter.getSourceIdValue());

        CmSourceIdentifier valve = lookUp(newCase, "Valve", "V-100");
        assertEquals(Long.valueOf(3), valve.getSourceTypeId());
        // The valve's x coordinate comes from the server's data, not from the typed value.
        assertEquals(Double.valueOf(44.76), valve.getX());

        CmSourceIdentifier grsSource = lookUp(newCase, "GRS", "GRS-7");
        assertEquals(Long.valueOf(4), grsSource.getSourceTypeId());
        assertEquals("GRS-7", grsSource.getSourceIdValue());

        // No "Regulator" source is found, so lookUp returns null and its error dialog is closed
        // before the map step.
        assertNull(lookUp(newCase, "Regulator", "R-404"));
        ShadowDialog.getLatestDialog().dismiss();

        CaseDriver.choose(newCase.findViewById(R.id.case_source_type), "Map point");
        WebView map = newCase.findViewById(R.id.map);
        ((WebAppInterface) shadowOf(map).getJavascriptInterface("Android"))
                .onPointMoved("{\"x\":481000.0,\"y\":4621000.0,\"srid\":32638}");
        AppDriver.waitFor(() -> theCase(newCase).getSourceIdentifier() != null, 5000);
        CmSourceIdentifier point = theCase(newCase).getSourceIdentifier();
        assertEquals(Long.valueOf(2), point.getSourceTypeId());
        assertEquals(Double.valueOf(481000.0), point.getX());
        assertEquals(Integer.valueOf(32638), point.getSrid());

        CaseDriver.choose(newCase.findViewById(R.id.case_source_type), "Unknown customer");
        // Choosing "Unknown customer" hides the map container.
        assertEquals(View.GONE, newCase.findViewById(R.id.map_container).getVisibility());
        type(newCase, R.id.unknown_customer_name, "Eka");
        type(newCase, R.id.unknown_customer_last_name, "Lomidze");
        // The wait is on the last name because it is typed last, so the first name has been stored
        // by then too.
        AppDriver.waitFor(() -> theCase(newCase).getSourceIdentifier() != null
                && "Lomidze".equals(theCase(newCase).getSourceIdentifier().getLastName()), 5000);
        CmSourceIdentifier unknown = theCase(newCase).getSourceIdentifier();
        assertEquals(Long.valueOf(7), unknown.getSourceTypeId());
        assertEquals("Eka", unknown.getFirstName());
        // The service centre defaults to the worker's division.
        assertEquals("202", unknown.getSourceIdValue());
    }
}
