/*
 * Walks one debt-visit work order through its acceptance, dispatch, completion and close screens.
 * Each screen is opened from the main screen's task tab and submitted until its activity finishes.
 * On the acceptance screen, the info, subscriber list and map tabs are checked, including a map
 * click that raises a subscriber dialog. Completion fills both subscriber rows, and the close
 * screen's view model shows what those rows saved.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.workorders.DebtVisitImportItem;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.gis.WebAppInterface;
import com.alsavik.android.ui.inspection.common.CommentsFragment;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.RestServer;

import static com.alsavik.android.ui.inspection.TaskTabDriver.choose;
import static com.alsavik.android.ui.inspection.TaskTabDriver.open;
import static com.alsavik.android.ui.inspection.TaskTabDriver.select;
import static com.alsavik.android.ui.inspection.TaskTabDriver.settle;
import static com.alsavik.android.ui.inspection.TaskTabDriver.vm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DebtVisitJobTest {

    /**
     * Matches the exact fragment class, not a subclass, and returns the first match's view.
     */
    private static View tab(SingleFragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pickToday() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void submit(SingleFragmentActivity activity) {
        activity.getSubmitButton().performClick();
        // A submitted screen finishes itself; waiting for that confirms the submit went through.
        AppDriver.waitFor(activity::isFinishing, 10000);
    }

    @Test
    public void acceptsShowsInfoAndMapThenSavesEachVisitedSubscriberAndCompletes() {
        MainActivity main = AppDriver.loginFromLauncher();
        SingleFragmentActivity accept = open(main, "UserTask_Acceptance_DebtVisit");

        View info = tab(accept, DeptVisitMoreInfoTaskFragment.class);
        assertEquals("Giorgi Beridze", text(info, R.id.group_leader));
        assertEquals("Levan Gelashvili", text(info, R.id.specialist));
        assertEquals("2", text(info, R.id.total_customers));
        RecyclerView readOnly = tab(accept, SubscribersFragment.class).findViewById(R.id.recicle_view_data);
        assertEquals(2, readOnly.getAdapter().getItemCount());

        WebView map = tab(accept, SubscribersMapViewerFragment.class).findViewById(R.id.map);
        // Robolectric's WebView does not run the page, so the page-finished hook is called
        // directly; it pushes the subscriber layers through JavaScript, which the shadow records.
        shadowOf(map).getWebViewClient().onPageFinished(map, "file:///android_asset/map/index.html");
        assertTrue(shadowOf(map).getLastEvaluatedJavascript().contains("addDeptLayer('SLA-1001','1001'"));
        ((WebAppInterface) shadowOf(map).getJavascriptInterface("Android")).deptSlaClicked("SLA-1002");
        settle();
        MaterialDialog subscriber = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("SLA-1002", subscriber.getTitleView().getText().toString());
        assertTrue(subscriber.getContentView().getText().toString().contains("Paliashvili st. 7"));
        // Closed so the dialog lookups later in the test do not land on this one.
        subscriber.dismiss();

        ((EditText) tab(accept, DeptVisitAccept.class).findViewById(R.id.remark)).setText("On the way");
        settle();
        submit(accept);

        SingleFragmentActivity dispatch = open(main, "UserTask_Dispatch_DebtVisit");
        RecyclerView comments = tab(dispatch, CommentsFragment.class).findViewById(R.id.comments_list);
        assertEquals("the acceptance remark", 1, comments.getAdapter().getItemCount());
        dispatch.findViewById(R.id.main_executor).performClick();
        // Chooses the logged-in worker as the main executor in the chooser dialog.
        choose(RestServer.WORKER_ID);
        dispatch.findViewById(R.id.date).performClick();
        pickToday();
        submit(dispatch);

        SingleFragmentActivity complete = open(main, "UserTask_Complete_DebtVisit");
        RecyclerView rows = tab(complete, SubscribersCompetionFragment.class).findViewById(R.id.recicle_view_data);
        // Rows must be laid out first, or findViewHolderForAdapterPosition returns null.
        settle();
        for (int i = 0; i < 2; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Clicking a row's title opens its form.
            row.findViewById(R.id.tvMain).performClick();
            settle();
            select(row.findViewById(R.id.visitStatus), 1);
            select(row.findViewById(R.id.paymentAgreement), 6);
            select(row.findViewById(R.id.deptPaymentAgreement), 8);
            row.findViewById(R.id.restructurationDate).performClick();
            pickToday();
            // The second subscriber refuses after all, which hides the date already picked.
            if (i == 1) select(row.findViewById(R.id.paymentAgreement), 7);
            ((EditText) row.findViewById(R.id.phoneNumber)).setText("+99555500" + i);
            row.findViewById(R.id.btn_submit).performClick();
            TextView title = row.findViewById(R.id.tvMain);
            // A saved row's title turns bold, which marks the submit as done.
            AppDriver.waitFor(() -> title.getTypeface() != null && title.getTypeface().getStyle() == Typeface.BOLD, 10000);
        }
        submit(complete);

        // The close screen's view model holds what the completion screen saved, in row order.
        List<DebtVisitImportItem> saved = vm(open(main, "UserTask_Close_DebtVisit")).getDebtVisitItemDTOList();
        for (int i = 0; i < 2; i++) {
            assertEquals(Long.valueOf(1), saved.get(i).getVisit_status_id());
            assertEquals("+99555500" + i, saved.get(i).getPhone_number());
        }
        // The first subscriber keeps debt agreement 8 and its date; the second, switched to
        // agreement 7, keeps neither.
        assertEquals(Long.valueOf(8), saved.get(0).getDebt_payment_agreement_id());
        assertNotNull(saved.get(0).getRestructurization_date());
        assertEquals(Long.valueOf(7), saved.get(1).getPayment_agreement_id());
        assertNull(saved.get(1).getDebt_payment_agreement_id());
        assertNull(saved.get(1).getRestructurization_date());
    }
}
