package com.alsavik.android.ui.task;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.task.components.HtmlPreviewFragment;
import com.alsavik.android.ui.task.components.SignatureActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SignJobTest {

    private static final String CASE = "c0000000-0000-0000-0000-000000000002";
    /**
     * This address is typed on the form and then expected in the server record, on screen after
     * each signing, and in the report.
     */
    private static final String ADDRESS = "Chavchavadze ave 12";

    /**
     * Taps a signature image, draws a stroke on the signature screen and confirms it, then waits,
     * as the worker does, until the reloaded sign data with that signature is on screen (before
     * it the screen shows the sign data held before signing).
     */
    private static void sign(TaskActivity task, View image, boolean first) {
        image.performClick();
        // The tap starts the signature screen for a result. The test polls until that start is
        // recorded.
        AppDriver.waitFor(() -> shadowOf(task).peekNextStartedActivityForResult() != null, 10000);
        // The request's intent both builds the signature screen and keys the result handed back
        // with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(task).getNextStartedActivityForResult();
        shadowOf(task).getNextStartedActivity(); // the same start is also kept among the plain starts
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, request.intent).setup().get();
        View view = pad.findViewById(R.id.signature_view);
        // One gesture is made of three events that share a downTime of t and have rising event
        // times. Together they draw a stroke from (10,10) through (60,40) to (90,20), so the pad
        // has a signature to confirm.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(R.id.imgViewSignOk_C).performClick();
        AppDriver.waitFor(pad::isFinishing, 10000);
        Intent data = shadowOf(pad).getResultIntent();
        // A confirmed signature is marked by a DONE extra of true in the result.
        assertTrue(data.getBooleanExtra("DONE", false));
        // The result is handed back keyed by the original request intent, in the way Android
        // returns it to the task.
        shadowOf(task).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Until the reload arrives the screen keeps the address as last sent, not as first loaded.
        assertEquals(ADDRESS, ((EditText) TaskDriver.form(task).findViewById(R.id.em_address)).getText().toString());
        TaskViewModel model = ViewModelProviders.of(task).get(TaskViewModel.class);
        // The first flag chooses which bytes to wait for: the first bytes for the executor, the
        // second bytes for the customer.
        AppDriver.waitFor(() -> (first ? model.getElSignDto().getData().getValue().getFirstBytes()
                : model.getElSignDto().getData().getValue().getSecondBytes()) != null, 10000);
    }

    @Test
    public void signsACaseAndPreviewsTheReport() throws Exception {
        // caze is the server's case record, so the app's later uploads show up in it.
        JsonObject caze = StandInApp.server.state.findCase(CASE);
        String id = TaskDriver.newTask("resolve_case", CASE);
        MainActivity main = AppDriver.loginFromLauncher();
        TaskActivity task = TaskDriver.open(main, id);
        TaskDriver.choose(task, 1);

        View form = TaskDriver.form(task);
        EditText address = form.findViewById(R.id.em_address);
        // The form is checked only after the loaded address equals the server's, which is the sign
        // that the case data has arrived.
        AppDriver.waitFor(() -> address.getText().toString().equals(caze.get("accidentAddress").getAsString()), 10000);
        // The report data names the case's date, its service centre and district, and its subscriber.
        String regDate = new SimpleDateFormat("dd-MM-yy HH:mm").format(new Date(caze.get("receiveDate").getAsLong()));
        assertEquals(regDate, ((EditText) form.findViewById(R.id.em_reg_date)).getText().toString());
        assertEquals("Vake service center", ((EditText) form.findViewById(R.id.em_cervice_center)).getText().toString());
        assertEquals("Vake area 1", ((EditText) form.findViewById(R.id.em_district)).getText().toString());
        assertEquals("Levan Gelashvili", ((EditText) form.findViewById(R.id.em_request_source)).getText().toString());
        address.setText(ADDRESS);
        ((EditText) form.findViewById(R.id.hatch_code_old)).setText("H-17");
        form.findViewById(R.id.btn_add_hatch_value_old).performClick();
        // The has() guard is needed because hatchCodeOld1 is absent from the record until the
        // hatch code upload arrives.
        AppDriver.waitFor(() -> "H-17".equals(caze.has("hatchCodeOld1") ? caze.get("hatchCodeOld1").getAsString() : null), 10000);
        // The edited address was sent along with the hatch code.
        assertEquals(ADDRESS, caze.get("accidentAddress").getAsString());

        sign(task, form.findViewById(R.id.iv_executor), true);
        sign(task, form.findViewById(R.id.iv_customer), false);
        // The server keeps the signatures keyed by the case guid followed by "/first" or
        // "/second".
        assertTrue(StandInApp.server.state.signatures.containsKey(CASE + "/first"));
        assertTrue(StandInApp.server.state.signatures.containsKey(CASE + "/second"));
        // Both reloads after signing kept the edited address rather than the first loaded one.
        assertEquals(ADDRESS, address.getText().toString());

        form.findViewById(R.id.print_preview).performClick();
        // The preview is the start that carries the report.
        Intent preview = AppDriver.nextStart(task, next -> next.hasExtra("reportFile"));
        // The preview names its fragment as the value of a Pair in the FRAGMENT_VIEW extra.
        assertEquals(HtmlPreviewFragment.class, ((com.alsavik.android.common.Pair) preview.getSerializableExtra("FRAGMENT_VIEW")).getValue());
        // The report file is read as UTF-8 to search it for the address.
        String report = new String(Files.readAllBytes(((File) preview.getSerializableExtra("reportFile")).toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains(ADDRESS));
    }
}
