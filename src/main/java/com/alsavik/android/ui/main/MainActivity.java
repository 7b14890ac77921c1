/*
 * Hosts the main screen: a navigation drawer, a toolbar and a two-page tab pager with the task
 * list at position 0 and the emergency case list at position 1. onCreate sets the layout, injects
 * the presenter, binds views, builds the drawer header holder and the tabs, then attaches the
 * presenter. The MainMvpView callbacks workerDataReceived and setTaskCount fill the header and the
 * task badge. Drawer items switch tabs, refresh tasks, log out, show dialogs, or open
 * SingleFragmentActivity or NewCaseActivity with the item chosen in a picker dialog.
 */
package com.alsavik.android.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.franmontiel.localechanger.LocaleChanger;
import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.TaskCount;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.WorkerData;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.TaskAlarmManager;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.casesign.EmergencyCaseSignFragment;
import com.alsavik.android.ui.common.TabAdapter;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.registration.InspectionRegistrationViewModel;
import com.alsavik.android.ui.inspection.registration.MetrologyRegistrationViewModel;
import com.alsavik.android.ui.main.fragments.cases.CaseListFragment;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListPresenter;
import com.alsavik.android.ui.main.fragments.tasks.TaskListFragment;
import com.alsavik.android.ui.main.mvp.MainMvpPresenter;
import com.alsavik.android.ui.main.mvp.MainMvpView;
import com.alsavik.android.ui.newcase.NewCaseActivity;
import com.alsavik.android.utils.Settings;
import com.travijuu.numberpicker.library.NumberPicker;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainMvpView, NavigationView.OnNavigationItemSelectedListener {


    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.language_icon_cont)
    View languageIcon;

    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    /**
     * The order of fragments added in setUp fixes the page indices that onNavigationItemSelected
     * passes to setCurrentItem.
     */
    TabAdapter tabAdapter;

    HeaderViewHolder headerViewHolder;

    /**
     * Stays null until setUp runs, which is why setTaskCount checks it before use.
     */
    private TextView menuItemTasksGadge;

    /**
     * The order matters here. The layout must be set before ButterKnife binds, and the header
     * holder needs the bound navigationView. setUp uses the bound views. The presenter is attached
     * last, after injection and view setup, so its callbacks find the views ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        getActivityComponent().inject(this);

        addUnBinder(ButterKnife.bind(this));

        headerViewHolder = new HeaderViewHolder(this,navigationView);

        setUp();

        listenToRefreshToken();

        attachPresenter(this , mPresenter);
    }

    /**
     * Clears the toolbar title, wires the drawer toggle and item listener, hides the test-only
     * drawer entries, and sets the task badge to "0" until setTaskCount updates it.
     */
    @Override
    protected void setUp() {
        toolbar.getTitle();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        setUpLanguageIcon(languageIcon);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        MenuItem menuItemTasks = navigationView.getMenu().findItem(R.id.nav_tasks);
        MenuItem menuItemLanguages = navigationView.getMenu().findItem(R.id.nav_languages);
        MenuItem menuItemAbout = navigationView.getMenu().findItem(R.id.nav_about);
        MenuItem menuItemTestGuid = navigationView.getMenu().findItem(R.id.nav_test_guid);
        menuItemTestGuid.setVisible(false);

        navigationView.getMenu().findItem(R.id.nav_test_alert_interval).setVisible(false);
        navigationView.getMenu().findItem(R.id.cancel_alarm).setVisible(false);

        menuItemTasksGadge = (TextView) menuItemTasks.getActionView().findViewById(R.id.cart_badge);
        menuItemTasksGadge.setText("0");

        menuItemAbout.setTitle(String.format(getString(R.string.about), "v1.00.58"));

        TextView languageGadge = (TextView) menuItemLanguages.getActionView().findViewById(R.id.cart_badge);
        String currentLanguage = LocaleChanger.getLocale().getLanguage();
        // Falls back to index 0 when the current locale's language matches no entry in
        // Settings.languages, so the badge always shows some language.
        int languageId = 0;
        for (int idx = 0; idx < Settings.languages.length; idx++) {
            if (currentLanguage.equals(Settings.languages[idx].getLocaleName())) {
                languageId = idx;
                break;
            }
        }

        languageGadge.setText(Settings.languages[languageId].first);

        tabAdapter = new TabAdapter(getSupportFragmentManager(), getIntent().getExtras());

        // Tasks go in first (page 0) and cases second (page 1), matching nav_tasks and nav_cases
        // below.
        tabAdapter.addFragment(new Pair<Class, String>(TaskListFragment.class, getResources().getString(R.string.tasks)));
        tabAdapter.addFragment(new Pair<Class, String>(CaseListFragment.class, getResources().getString(R.string.emergency_cases)));

        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Returning false presumably lets back close this screen without a confirmation prompt,
     * depending on how BaseActivity uses it.
     */
    @Override
    protected boolean askClose() {
        return false;
    }

    /**
     * Back first closes an open drawer; only a closed drawer lets the default back handling run.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true without inflating anything, so the toolbar shows no options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every item except logout falls through to the drawer close at the end. Logout returns early,
     * leaving the drawer as it is.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_languages) {
            changeLanguage();
        }

        // Failures while switching pages or refreshing tasks are printed and swallowed, so the
        // drawer still closes.
        try {
            if (id == R.id.nav_cases) {
                viewPager.setCurrentItem(1, true);
            }

            if (id == R.id.nav_tasks) {
                viewPager.setCurrentItem(0, true);
                mPresenter.refreshTasks();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (id == R.id.nav_logout) {
            return logOut();
        }

        if (id == R.id.nav_about) {
            showAbout();
        }

        if (id == R.id.nav_test_guid) {
            showTest();
        }

        if (id == R.id.nav_test_alert_interval) {
            setInterval();
        }

        if (id == R.id.cancel_alarm) {
            TaskAlarmManager.forceCancelAlarm(this);
        }

        if (id == R.id.nav_new_task) {
            createNewTask();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Offers a value from -1 to 500, starting from the stored request interval. The value is saved
     * only when the positive button is pressed; any other dismissal discards it.
     */
    private void setInterval() {
        NumberPicker numberPicker = (NumberPicker) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.interval_chooser_custom_layout, null, true);
        numberPicker.setMin(-1);
        numberPicker.setMax(500);
        numberPicker.setUnit(2);
        numberPicker.setValue(TaskAlarmManager.getRequestInterval(MainActivity.this));

        new MaterialDialog.Builder(MainActivity.this)
                .title("Set Interval")
                .customView(numberPicker, false)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onAny((dialog, which) -> {
                    if (which.equals(DialogAction.POSITIVE)) {
                        TaskAlarmManager.setRequestInterval(MainActivity.this, numberPicker.getValue());
                    }
                })
                .show();
    }

    /**
     * Opens the case list presenter's case view for the entered GUID, but only when the input is
     * non-empty.
     */
    private void showTest() {
        new MaterialDialog.Builder(MainActivity.this)
                .title("Test Case GUID")
                .input("GUID","674187e5-e452-4358-9dec-54e252000353", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                        if (StringUtil.notEmpty(input))
                            CaseListPresenter.globalViewCase(dialog.getContext(), input.toString());
                    }
                })
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onAny((dialog, which) -> {
                    System.out.println(dialog.getItems());
                }).show();
    }

    /**
     * The positions in this list fix the which values in the callback: 0 opens a new case, 1 an
     * inspection, 2 a minor repair, 3 a complicated repair and 4 metrology. The list is built from
     * five fixed strings, so the emptiness guard never returns here.
     */
    private void createNewTask() {
        List<String> dictionary = Arrays.asList(
                getString(R.string.new_case),
                getString(R.string.inspection),
                getString(R.string.minor_repair),
                getString(R.string.complicated_repair),
                getString(R.string.metrology));

        if (CollectionUtils.isEmpty(dictionary)) { return; }

        // autoDismiss is off, so the selection callback dismisses the dialog itself before
        // launching. The positive button then does nothing extra, because the choice is already
        // handled on selection.
        new MaterialDialog.Builder(this).title(R.string.new_task_type).autoDismiss(false)
                .itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
                    dialog.dismiss();
                    if (which == 0) {
                        createNewCase();
                    }

                    if (which == 1) {
                        newInspection();
                    }

                    if (which == 2) {
                        newMinorRepair();
                    }
                    if (which == 3) {
                        newComplicatedRepair();
                    }
                    if (which == 4) {
                        newMetrology();
                    }
                    return true;
                }).items(dictionary)
                .positiveText(R.string.confirm).negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive(((dialog, which) -> { }))
                .build()
                .show();
    }

    private void newSignature() {
        Intent inspectionIntent = new Intent(MainActivity.this, SingleFragmentActivity.class);
        inspectionIntent.putExtra("FRAGMENT_VIEW", new Pair<>(R.string.signature,EmergencyCaseSignFragment.class));

        startActivity(inspectionIntent);
    }

    /**
     * Like the other new-task launchers, it passes the fragment to host to SingleFragmentActivity
     * under the FRAGMENT_VIEW extra.
     */
    private void newInspection() {
        Intent inspectionIntent = new Intent(MainActivity.this, SingleFragmentActivity.class);
        inspectionIntent
                .putExtra("FRAGMENT_VIEW",
                InspectionRegistrationViewModel.createFragmentInjectionContainer());

        startActivity(inspectionIntent);

    }

    private void newMinorRepair() {
        Intent inspectionIntent = new Intent(MainActivity.this, SingleFragmentActivity.class);
        inspectionIntent
                .putExtra("FRAGMENT_VIEW",
                        InspectionRegistrationViewModel.createMirorFragmentInjectionContainer());
        startActivity(inspectionIntent);
    }

    private void newComplicatedRepair() {
        Intent inspectionIntent = new Intent(MainActivity.this, SingleFragmentActivity.class);
        inspectionIntent
                .putExtra("FRAGMENT_VIEW",
                        InspectionRegistrationViewModel.createComplicatedFragmentInjectionContainer());
        startActivity(inspectionIntent);
    }

    private void newMetrology() {
        Intent intent = new Intent(MainActivity.this, SingleFragmentActivity.class);
        intent
                .putExtra("FRAGMENT_VIEW",
                        MetrologyRegistrationViewModel.createMetrologyFragmentInjectionContainer());
        startActivity(intent);
    }

    /**
     * If the category dictionary is empty or missing, no dialog appears and nothing happens.
     */
    private void createNewCase() {
        // 7 is the case type dictionary
        List<Dictionary> dictionary = dictionaryHolder.getDictionaries(DictionaryHolder.EMERGENCY_TYPE_CATEGORY);
        if (CollectionUtils.isEmpty(dictionary)) { return; }

        new MaterialDialog.Builder(this).title(R.string.case_type_category).autoDismiss(false)
                .itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(MainActivity.this, NewCaseActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // which indexes the same dictionary list given to items(), so the chosen row's
                    // id is passed as CATEGORY_ID_KEY.
                    intent.putExtra("CATEGORY_ID_KEY", dictionary.get(which).longIdValue());
                    startActivity(intent);
                    return true;
                }).items(dictionary).positiveText(R.string.confirm).negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive(((dialog, which) -> { }))
                .build()
                .show();
    }

    /**
     * Runs logoutContext before logoutWholly. It returns true so onNavigationItemSelected reports
     * the logout item as handled.
     */
    public boolean logOut() {
        logoutContext();
        logoutWholly();
        return true;
    }

    /**
     * Always returns true, so password reset is allowed from this screen.
     */
    @Override
    public boolean canResetPassword() {
        return true;
    }

    /**
     * Shows a full-screen dialog with the version text and a button that dismisses it; the window
     * is sized to match parent before the content is set.
     */
    private void showAbout() {
        View layout = LayoutInflater.from(this).inflate(R.layout.about_layout, null, true);
        Button bDismiss = (Button) layout.findViewById(R.id.button);
        TextView version = (TextView) layout.findViewById(R.id.tv_version);
        version.setText("v1.00.58");

        Dialog dialog = new Dialog(this, R.style.AppFullScreenTheme);

        bDismiss.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * The header is filled only when workerData has a worker id. A null object or a missing id
     * clears both fields to empty strings.
     */
    @Override
    public void workerDataReceived(WorkerData workerData) {
        String name = "", divName = "";
        if (workerData != null && workerData.getWorkerId() != null) {
            name = String.format("%s %s", workerData.getName(), workerData.getSurname());
            divName = workerData.getDivisionName();
        }

        headerViewHolder.workerName.setText(name);
        headerViewHolder.workerDepartment.setText(divName);

    }

    /**
     * Does nothing if called before setUp has created the badge view.
     */
    @Override
    public void setTaskCount(TaskCount taskCount) {
        if (menuItemTasksGadge != null) {
            menuItemTasksGadge.setText(String.valueOf(taskCount.getCount()));
        }
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }


    /**
     * Holds the drawer header views. They are bound to header view 0 of the NavigationView, not to
     * the activity layout.
     */
    protected static class HeaderViewHolder {

        @BindView(R.id.worker_name)
        TextView workerName;

        @BindView(R.id.worker_department)
        TextView workerDepartment;

        /**
         * The unbinder is registered with the activity, so these bindings are released together
         * with the activity's own bindings.
         */
        HeaderViewHolder(MainActivity activity, NavigationView navigationView) {
           activity.addUnBinder(ButterKnife.bind(this, navigationView.getHeaderView(0)));
        }

    }
}
