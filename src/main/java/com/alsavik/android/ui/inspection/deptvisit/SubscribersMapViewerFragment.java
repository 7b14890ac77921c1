/*
 * Draws debt-visit subscribers on a map and opens a summary dialog for a tapped one. Two events
 * arrive in either order, the map page finishing loading and a view model response, and both call
 * addDeptLayer, which draws only when pageLoaded is set and the view model has a list. Taps come
 * back from the map as SLA strings and are moved to the UI thread before showSubscriber searches
 * that same list. The chooser helper given to the map forwards its disposables and unbinders to
 * this fragment so they are released with it.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.workorders.DebtVisitImportItem;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.OnlyMapChooserHelper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Map tab of a debt visit: shows the subscribers' debt layer instead of the default layers; a
 * subscriber tapped on the map is looked up by its SLA and shown in a dialog.
 */
public class SubscribersMapViewerFragment extends BaseFragment {

    private InspectionCommonViewModel<?> mViewModel;
    private MapView mapView;
    /**
     * Set by the map's load callback; addDeptLayer does nothing before it.
     */
    private boolean pageLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debt_visit_map_fragment, container, false);
        getAppComponent().inject(this);
        OnlyMapChooserHelper chooserHelper = new OnlyMapChooserHelper(this) {
            @Override
            public void addDisposable(Disposable disposable) {
                SubscribersMapViewerFragment.this.addDisposable(disposable);
            }

            @Override
            public void addUnBinder(Unbinder unbinder) {
                SubscribersMapViewerFragment.this.addUnBinder(unbinder);
            }

            @Override
            public CmEmergencyCase cloneCase(CmEmergencyCase cmEmergencyCase) {
                return null;
            }
        };
        mapView = new MapViewHelper(getContext(), view, chooserHelper, true).getMap();
        mapView.setLoadDefaultLayer(false);
        mapView.setLoadedCompleted(v -> {
            pageLoaded = true;
            addDeptLayer();
        });
        // The page calls back on a WebView thread.
        mapView.setDeptSlaClicked(sla -> getBaseActivity().runOnUiThread(() -> showSubscriber(sla)));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getViewModel may return null; every later use checks for it.
        mViewModel = InspectionCommonViewModel.getViewModel(this);
        if (mViewModel != null) {
            // Each response redraws from the list the view model holds, not from the emitted data.
            mViewModel.getResponse().observe(this, data -> addDeptLayer());
        }
    }

    /**
     * Puts each subscriber on the map by its SLA once both the page and the task are there,
     * whichever comes last.
     */
    private void addDeptLayer() {
        // mViewModel is set in onActivityCreated, after onCreateView registered the load callback,
        // so either side may still be missing when this runs.
        List<DebtVisitImportItem> items = mViewModel == null ? null : mViewModel.getDebtVisitItemDTOList();
        if (!pageLoaded || items == null) {
            return;
        }
        for (DebtVisitImportItem item : items) {
            // Each item is added under its SLA, the same key showSubscriber later matches a tap
            // against.
            mapView.addDeptLayer(item.getSla(), String.valueOf(item.getId()));
        }
    }

    private void showSubscriber(String sla) {
        List<DebtVisitImportItem> items = mViewModel == null ? null : mViewModel.getDebtVisitItemDTOList();
        // getContext is null once the fragment is detached, which a late map callback can reach.
        if (items == null || sla == null || getContext() == null) {
            return;
        }
        for (DebtVisitImportItem item : items) {
            // The first item with an equal SLA is shown; an unknown SLA shows nothing.
            if (sla.equals(item.getSla())) {
                // DecimalFormat "#0.##" prints at most two decimals and no grouping, e.g. 7.5 as
                // "7.5" and 10.0 as "10"; a null debt leaves the value after the label empty.
                new MaterialDialog.Builder(getContext())
                        .title(sla)
                        .content(String.format("%s, %s\n%s: %s", item.getGroupName(), item.getAddress(),
                                getString(R.string.wob_total_debt),
                                item.getWholeDebt() == null ? "" : new DecimalFormat("#0.##").format(item.getWholeDebt())))
                        .positiveText(R.string.close)
                        .show();
                return;
            }
        }
    }

    @Override
    protected void setUp(View view) {
    }
}
