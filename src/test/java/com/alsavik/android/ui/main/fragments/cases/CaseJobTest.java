package com.alsavik.android.ui.main.fragments.cases;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.gis.WebAppInterface;
import com.alsavik.android.ui.inspection.TaskTabDriver;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.newcase.NewCaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import fr.ganfra.materialspinner.MaterialSpinner;

import static com.alsavik.android.ui.main.fragments.cases.CaseDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CaseJobTest {

    /**
     * Returns the app's component, which supplies the database, executors, dictionaries and media
     * service used to seed data.
     */
    private static AppComponent app() {
        return ((StandInApp) RuntimeEnvironment.getApplication()).component();
    }

    @Test
    public void listsTheWorkersCasesWithTheirFields() {
        MainActivity main = AppDriver.loginFromLauncher();
        RecyclerView list = CaseDriver.casesList(main);
        // Once the EC-3 row can be bound, the list has loaded, so the other rows can be read
        // without further waits.
        AppDriver.waitFor(() -> CaseDriver.row(list, R.id.em_registration_number, "EC-3") != null, 10000);

        View row = CaseDriver.row(list, R.id.em_registration_number, "EC-1");
        // The type shows as "category/type". Status, registering worker and phone come from the
        // server's case data.
        assertEquals("Gas leak/Leak at meter", text(row, R.id.emc_type));
        assertEquals("In progress", text(row, R.id.em_status));
        assertEquals("Nino Kapanadze", text(row, R.id.tvRegWorker));
        assertEquals(" +995555000102", text(row, R.id.em_call_worker));
        // The registration date is formatted as three two-digit fields, a space, then hours and
        // minutes. Only this shape is checked.
        assertTrue(text(row, R.id.em_reg_date).matches("\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // A case that is already on the server shows no resend icon.
        assertEquals(View.GONE, row.findViewById(R.id.em_sync).getVisibility());
        assertNotNull(CaseDriver.row(list, R.id.em_registration_number, "EC-2"));
        // EC-4 is neither assigned to nor registered by this worker.
        assertNull(CaseDriver.row(list, R.id.em_registration_number, "EC-4"));
    }

    @Test
    public void sendsAgainACaseThatFailedToSync() throws Exception {
        MainActivity main = AppDriver.loginFromLauncher();
        // A fresh global id keeps this case apart from the seeded ones and lets the server's copy
        // be found by it later.
        String guid = UUID.randomUUID().toString();
        // The attachment needs a real file, so an 8x8 PNG is written into the cache directory.
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(CaseDriver.png());
        }
        CmEmergencyCase emergencyCase = new CmEmergencyCase();
        emergencyCase.setGlobalId(guid);
        emergencyCase.setEmergencyTypeId(52L);
        emergencyCase.setAccidentAddress("5 Rustaveli Ave");
        emergencyCase.setRequestSource("Neighbour");
        emergencyCase.setEmergencyCaseSourceTypeId(7L);
        emergencyCase.setSourceIdentifier(new CmSourceIdentifier().sourceTypeId(7L).sourceIdValue("201")
                .setFirstName("Eka").setLastName("Lomidze"));
        List<EmergencyCaseAttachmentParam> attachments = new ArrayList<>();
        attachments.add(new EmergencyCaseAttachmentParam().setGuid(UUID.randomUUID().toString())
                .setMediaData(app().mediaDataService().createMediaData(photo, null)));
        emergencyCase.setEmergencyCaseAttachmentParams(attachments);
        // The registration date is taken from the receive date so the two agree.
        emergencyCase.setReceiveDate(new Timestamp(System.currentTimeMillis()));
        EmergencyCaseModel failed = new EmergencyCaseModel();
        failed.setGlobalId(guid);
        failed.setRegistrationDate(emergencyCase.getReceiveDate());
        failed.setCmEmergencyCase(emergencyCase);
        // ERROR marks the case as failed to sync, which is what makes the list show the resend
        // icon.
        failed.setSynchronizationState(SynchronizationState.ERROR);
        // The database write runs on the disk executor, and applyAllFields fills the
        // dictionary-derived fields before the row is saved.
        app().appExecutors().diskIO().execute(() -> {
            failed.applyAllFields(app().dictionaryHolder(), app().appDatabase());
            app().appDatabase().emergencyCaseDao().update(failed);
        });

        RecyclerView list = CaseDriver.casesList(main);
        View[] row = new View[1];
        // The only row with no number yet.
        AppDriver.waitFor(() -> (row[0] = CaseDriver.row(list, R.id.em_registration_number, "")) != null, 10000);
        // The failed case must offer a visible resend icon, and clicking it reopens the case in
        // the new-case screen.
        View sync = row[0].findViewById(R.id.em_sync);
        assertEquals(View.VISIBLE, sync.getVisibility());
        sync.performClick();

        NewCaseActivity again = AppDriver.next(main, NewCaseActivity.class);
        // The reopened case shows its category and type.
        MaterialSpinner category = again.findViewById(R.id.emergency_case_category);
        MaterialSpinner type = again.findViewById(R.id.emergency_case_type);
        // Lets the spinners receive their adapters and selections before they are read.
        TaskTabDriver.settle();
        // The type spinner is set to the stored type 52, and the category spinner to that type's
        // parent.
        assertEquals("52", ((Dictionary) type.getSelectedItem()).getId());
        assertEquals(((Dictionary) type.getSelectedItem()).getParentId(), ((Dictionary) category.getSelectedItem()).getId());
        // Saving sends the case again. The screen closes first, and the server's copy appears
        // later.
        again.findViewById(R.id.save_case_button).performClick();
        AppDriver.waitFor(again::isFinishing, 10000);
        AppDriver.waitFor(() -> StandInApp.server.state.findCase(guid) != null, 15000);
        JsonObject sent = StandInApp.server.state.findCase(guid);
        assertEquals("5 Rustaveli Ave", sent.get("accidentAddress").getAsString());
        assertEquals(52, sent.get("emergencyTypeId").getAsLong());
        assertEquals("Eka", sent.getAsJsonObject("sourceIdentifier").get("firstName").getAsString());
        // The server assigns the case code, which the list then shows as the row's number.
        String code = sent.get("emergencyCaseCode").getAsString();
        // Once the case has synced, its row is found under the new code with the resend icon
        // hidden.
        AppDriver.waitFor(() -> {
            View r = CaseDriver.row(list, R.id.em_registration_number, code);
            return r != null && r.findViewById(R.id.em_sync).getVisibility() == View.GONE;
        }, 15000);
    }

    @Test
    public void opensACaseWithDetailsImagesAndReadOnlyMapPoint() {
        // The attachment's picture goes into the server's media store under a fresh guid, as a
        // base64 PNG.
        String mediaGuid = UUID.randomUUID().toString();
        JsonObject media = new JsonObject();
        media.addProperty("guid", mediaGuid);
        media.addProperty("remoteId", 9001);
        media.addProperty("fileName", "leak.png");
        media.addProperty("fileExtension", "png");
        media.addProperty("contentType", "image/png");
        media.addProperty("dataValue", Base64.getEncoder().encodeToString(CaseDriver.png()));
        StandInApp.server.state.media.put(mediaGuid, media);
        // A deep copy of seeded case 2, so changing its id, code and phone leaves the original
        // case untouched.
        JsonObject caze = StandInApp.server.state.findCase("c0000000-0000-0000-0000-000000000002").deepCopy();
        caze.addProperty("globalId", "c0000000-0000-0000-0000-000000000009");
        caze.addProperty("emergencyCaseCode", "EC-9");
        caze.addProperty("registerPhoneNo", "599123456");
        // Adds a source detail with a map point. Its x and y values are checked later in the
        // script sent to the full-screen map.
        caze.add("cmEmergencyCaseSourceDetail", new JsonParser().parse(
                "{\"emergencyCaseSourceTypeId\":2,\"mapPoint\":{\"x\":480000.5,\"y\":4620000.25,\"srid\":32638}}"));
        // The attachment links to the media record through mediaGUID.
        JsonArray attachments = new JsonArray();
        JsonObject attachment = new JsonObject();
        attachment.addProperty("attachmentGUID", UUID.randomUUID().toString());
        attachment.addProperty("mediaGUID", mediaGuid);
        attachment.addProperty("comment", "leak.png");
        attachments.add(attachment);
        caze.add("emergencyCaseAttachmentParams", attachments);
        // The case is added before logging in, so it arrives with the first case load.
        StandInApp.server.state.cases.add(caze);

        MainActivity main = AppDriver.loginFromLauncher();
        RecyclerView list = CaseDriver.casesList(main);
        View[] row = new View[1];
        AppDriver.waitFor(() -> (row[0] = CaseDriver.row(list, R.id.em_registration_number, "EC-9")) != null, 10000);
        row[0].performClick();

        SingleFragmentActivity details = AppDriver.next(main, SingleFragmentActivity.class);
        assertEquals(main.getString(R.string.emergency_case), ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView rows = details.findViewById(R.id.data_list);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() > 0, 10000);
        // Rows are compared as "label=value" strings, and each assertion prints the whole list
        // when it fails.
        List<String> shown = shownRows(rows);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.emergency_case_name) + "=EC-9"));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.case_type_category) + "=Gas leak"));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.case_type) + "=Leak in street"));
        // The address appears prefixed by the service center in parentheses.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.accident_address) + "=(Vake service center) 3 Paliashvili St"));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.request_source_phone_num) + "=599123456"));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.case_source_type) + "=Map point"));
        // One image row holds the single attachment.
        assertTrue(shown.toString(), shown.contains("images=1"));

        WebView map = details.findViewById(R.id.map);
        // Waits until the map page has loaded from the app's assets.
        AppDriver.waitFor(() -> "file:///android_asset/map/index.html".equals(shadowOf(map).getLastLoadedUrl()), 10000);
        // Calls the bridge as the page would once its layers are loaded. Idling then lets the app
        // answer, and its last script must offer the expand control.
        page(map).layerLoadingEnded();
        AppDriver.idle();
        assertTrue(shadowOf(map).getLastEvaluatedJavascript(), shadowOf(map).getLastEvaluatedJavascript().contains("enableExpand("));

        // Expanding opens a second single-fragment screen that holds only the map.
        page(map).expand();
        SingleFragmentActivity onlyMap = AppDriver.next(details, SingleFragmentActivity.class);
        WebView bigMap = onlyMap.findViewById(R.id.map);
        AppDriver.waitFor(() -> "file:///android_asset/map/index.html".equals(shadowOf(bigMap).getLastLoadedUrl()), 10000);
        page(bigMap).layerLoadingEnded();
        AppDriver.idle();
        // The full map's last script places the seeded point and marks it read-only.
        String point = shadowOf(bigMap).getLastEvaluatedJavascript();
        assertTrue(point, point.contains("480000.5") && point.contains("4620000.25") && point.contains("\"readOnly\":true"));
    }

    /**
     * The page's side of the bridge: the object the map page calls as "Android".
     */
    private static WebAppInterface page(WebView map) {
        // The shadow WebView keeps objects added with addJavascriptInterface by name; this one is
        // cast to the app's bridge type.
        return (WebAppInterface) shadowOf(map).getJavascriptInterface("Android");
    }

    /**
     * Every row of the details list as "label=value", and image rows as "images=count".
     */
    private static List<String> shownRows(RecyclerView rows) {
        // A holder is created and bound for each position, so rows outside the visible area are
        // included.
        RecyclerView.Adapter adapter = rows.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View key = holder.itemView.findViewById(R.id.key);
            RecyclerView images = holder.itemView.findViewById(R.id.recyclerView);
            // Rows with a key view are label and value pairs, rows with a nested list are image
            // rows, and any other row is skipped.
            if (key != null) {
                shown.add(text(holder.itemView, R.id.key) + "=" + text(holder.itemView, R.id.value));
            } else if (images != null) {
                shown.add("images=" + images.getAdapter().getItemCount());
            }
        }
        return shown;
    }
}
