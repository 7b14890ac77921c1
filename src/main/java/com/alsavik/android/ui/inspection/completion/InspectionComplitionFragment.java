/*
 * Shows the inspection objects of the current work order in a list and lets the user add a new
 * object through an editor card. Data comes from the activity-scoped
 * InspectionComplitionViewModel: its response LiveData drives fillMyInfo, which refreshes the
 * adapter and the tab counter and closes any open editor. The floating button opens a small action
 * dialog; picking one of four object types calls startEdding, which builds the matching
 * EditorComponent into editorContainer and wires the save button and read-only switch to it.
 * onCreateView must run before onActivityCreated, since the latter uses the bound RecyclerView.
 */
package com.alsavik.android.ui.inspection.completion;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.TabAdapter;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.media.MediaGalleryChooser;
import com.alsavik.android.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class InspectionComplitionFragment extends BaseFragment implements ChooserHelper {

    private static final float OPENED_PLUS_ROTATION_LEFT = -90f - 45f;
    private static final float OPENED_PLUS_ROTATION_RIGHT = 90f + 45f;
    private static final float CLOSED_PLUS_ROTATION = 0f;
    /**
     * Degrees added per rotateFa call; the button turns once when the dialog opens and once when
     * it is dismissed, a full 360 in total.
     */
    final private int rotation = 180;
    @BindView(R.id.recicle_view_data)
    RecyclerView recicleViewData;
    @BindView(R.id.sw_readonly)
    Switch swReadonly;
    @BindView(R.id.editor_component)
    CardView editorComponent;
    @BindView(R.id.discard_editing)
    Button discardEditing;
    @BindView(R.id.btn_save_object)
    Button btnSaveObject;
    @BindView(R.id.tv_object_type)
    TextView tvObjectType;
    @BindView(R.id.editor_container)
    LinearLayout editorContainer;
    @BindView(R.id.add_btn)
    FloatingActionButton addBtn;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity; null until onActivityCreated.
     */
    private InspectionComplitionViewModel mViewModel;
    private MediaGalleryChooser galleryChooser;
    /**
     * The same list instance is returned by getAttachmentParams and getParams until
     * setAttachmentParams swaps it.
     */
    private List<EmergencyCaseAttachmentParam> attachmentParams = new ArrayList<>();
    WorkOrderInspectionAdapter adapter;

    public static InspectionComplitionFragment newInstance() {
        return new InspectionComplitionFragment();
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.inspection_complition_fragment, container, false);

        getAppComponent().inject(this);

        // Hands the binding's Unbinder to the base fragment; the @BindView fields are non-null
        // only after this call.
        addUnBinder(ButterKnife.bind(this, view));
        setCount(0);
        MaterialDialog dialog = new MaterialDialog.Builder(Objects.requireNonNull(getContext())).build();
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateFa();
                int[] pos = new int[2];
                addBtn.getLocationInWindow(pos);

                int left = pos[0];

                int top = pos[1];
                showDialog(getContext(),left,top);
            }
        });
        discardEditing.setOnClickListener(v -> {
            new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                    .title(R.string.close)
                    .positiveText(R.string.confirm)
                    .negativeText(R.string.cancel)
                    .onAny((dialog1, which) -> {
                        // Only the positive button closes the editor; any other action just
                        // dismisses the confirmation.
                        if (which.equals(DialogAction.POSITIVE)) {
                            try {
                                discardEdding();
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }

                        }
                    })
                    .show();
        });
        return view;
    }

    private void setCount(int count) {
        // The counter lives on the host's tab adapter, so nothing happens when the host is another
        // activity or its adapter is still null.
        if (getBaseActivity() instanceof SingleFragmentActivity) {
            TabAdapter adapter = ((SingleFragmentActivity) getBaseActivity()).getTabAdapter();
            if (adapter != null) {

                // The count always goes to tab index 0, e.g. three inspection objects show 3 on
                // the first tab.
                adapter.addCounter(0, count);
            }
        }

    }

    protected void rotateFa() {
        // rotationBy is relative, so two calls bring the button back to its start angle; scaleX
        // and scaleY set absolute values, so repeated calls keep it at 1.1 times its size instead
        // of growing it.
        addBtn.animate().rotationBy(rotation).setDuration(100).scaleX(1.1f).scaleY(1.1f).start();
    }

    public void showDialog(final Context ctx, int x, int y) {
        final Dialog dialog = new Dialog(ctx);

        final Window window = dialog.getWindow();

        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View layout = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.inspection_complete_actions, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        // Anchors the dialog to the bottom-end corner of the window, which is bottom-right in
        // left-to-right layouts.
        wlp.gravity = Gravity.END | Gravity.BOTTOM;

        window.setAttributes(wlp);

        // Each of the four object items closes the dialog and opens the editor for its id; an id
        // missing from the layout is skipped rather than failing.
        for (Integer id : Arrays.asList(R.id.mi_regulator, R.id.mi_valve, R.id.mi_customer_meter, R.id.mi_pipeline)) {
            View view = layout.findViewById(id);
            if (null != view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing first also fires the dismiss listener below, so the button
                        // rotates back before the editor opens.
                        dialog.dismiss();
                        startEdding(view.getId());
                    }
                });
            }
        }

        for (Integer id : Arrays.asList(R.id.ffcont, R.id.ffcont_b)) {
            View view = layout.findViewById(id);
            if (null != view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }

        // Every dismissal, whether from an item, an outside tap or back, rotates the button back,
        // matching the rotation made when it was opened.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rotateFa();
            }
        });
    }


    private void toggleFabEnabled(boolean enabled) {
        addBtn.setEnabled(enabled);
        @ColorRes int id = enabled ? R.color.accent : R.color.dark_gray;
        addBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(id)));
    }

    /**
     * Hides the editor card, re-enables the add button and drops the editor's views; setData also
     * runs it after each data refresh.
     */
    private void discardEdding() {
        ActivityUtils.showHideView(editorComponent, false);
        toggleFabEnabled(true);
        editorContainer.removeAllViews();
    }

    private void startEdding(int menuId) {
        // While an editor is open the add button is disabled, so no second editor can be started
        // from it until discardEdding.
        toggleFabEnabled(false);
        editorContainer.removeAllViews();
        ActivityUtils.hideView(swReadonly);
        swReadonly.setChecked(false);
        // For a menu id outside the four cases, editor stays null and the title id stays 0, and
        // the setText and observe calls below then fail.
        EditorComponent<?> editor = null;
        int objectNameResId = 0;
        switch (menuId) {
            case R.id.mi_customer_meter:
                objectNameResId = R.string.customer_meter;
                editor = new EditorComponent.CustomerEditorComponent(
                        mViewModel,
                        getContext(),
                        editorContainer,
                        this,
                        true);
                break;
            case R.id.mi_pipeline:
                objectNameResId = R.string.pipeline;
                editor = new EditorComponent.PipeLineEditorComponent(
                        mViewModel,
                        getContext(),
                        editorContainer,
                        this,
                        true);
                break;
            case R.id.mi_regulator:
                objectNameResId = R.string.regulator;
                editor = new EditorComponent.RegulatorEditorComponent(
                        mViewModel,
                        getContext(),
                        editorContainer,
                        this,
                        true);
                break;
            case R.id.mi_valve:
                objectNameResId = R.string.valve;
                editor = new EditorComponent.ValveEditorComponent(
                        mViewModel,
                        getContext(),
                        editorContainer,
                        this,
                        true);

                break;
        }

        ActivityUtils.showHideView(editorComponent, true);
        setSaveButtonEnabled(false);
        tvObjectType.setText(objectNameResId);
        // The editor's LiveData drives the save button for as long as this fragment's lifecycle is
        // active; a null value counts as disabled.
        Objects.requireNonNull(editor).getSaveEnabled().observe(this, enabled -> setSaveButtonEnabled(enabled != null && enabled));
        // Starts read-only to match the switch unchecked above, because the switch listener is
        // attached only afterwards.
        editor.setReadOnly(true);
        // A separate copy is needed because editor is reassigned in the switch, and lambdas may
        // capture only effectively final locals.
        EditorComponent finalEditor = editor;
        btnSaveObject.setOnClickListener(view -> {
            try {
                finalEditor.submit(swReadonly.isChecked());
            } catch (Throwable throwable) {
                onError(throwable);
            }
        });
        // Checked means editable: the editor's read-only flag is the inverse of the switch.
        swReadonly.setOnCheckedChangeListener((buttonView, isChecked) -> finalEditor.setReadOnly(!isChecked));
    }


    private void setSaveButtonEnabled(boolean state) {
        btnSaveObject.setEnabled(state);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of with the activity returns the same instance to every fragment of
        // that activity and keeps it across configuration changes.
        mViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(InspectionComplitionViewModel.class);
        InspectionComplitionFragment instance = InspectionComplitionFragment.this;
        mViewModel.getResponse().observe(this, data -> instance.fillMyInfo(data));
        adapter = new WorkOrderInspectionAdapter(mViewModel, null);
        recicleViewData.setAdapter(adapter);
        mViewModel.observeSubmit(this);
    }

    private void setData(Collection<CmWorkOrderInspectionData> data) {
        // Updates that arrive before onActivityCreated has created the adapter are dropped.
        if (adapter == null) {
            return;
        }
        if (data == null) {
            // Null is treated as empty, so the counter becomes 0 and the list is cleared.
            data = new ArrayList<>();
        }
        setCount(data.size());
        // Passes a copy, so later changes to the caller's collection do not reach the adapter.
        adapter.setInspectionData(new ArrayList<>(data));
        discardEdding();
    }

    private void fillMyInfo(StateData<CmTask> info) {
        switch (info.getStatus()) {
            case ERROR:
                hideLoading();
                onError(info.getError());
                break;
            case LOADING:
                showLoading();
                break;
            default:
                hideLoading();
                // The list comes from the ViewModel rather than from info's data, which only
                // decides between an empty list and the ViewModel's list.
                if (null == mViewModel || null == info.getData()) {
                    setData(null);
                } else {
                    setData(mViewModel.getCmWorkOrderInspectionData());
                }
                break;
        }

    }

    @Override
    public void registerGalleryChooser(MediaGalleryChooser chooser) {
        galleryChooser = chooser;
    }

    /**
     * Empties the current list in place, which also empties any list a caller already got from
     * getAttachmentParams.
     */
    public void clearMedia() {
        galleryChooser = null;
        attachmentParams.clear();
    }

    public List<EmergencyCaseAttachmentParam> getAttachmentParams() {
        return attachmentParams;
    }

    /**
     * Stores the given reference rather than copying it, and returns this so calls can be chained.
     */
    public InspectionComplitionFragment setAttachmentParams(List<EmergencyCaseAttachmentParam> attachmentParams) {
        this.attachmentParams = attachmentParams;
        return this;
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        return attachmentParams;
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (galleryChooser != null) {
            galleryChooser.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void setswReadonlyChecked(boolean checked) {
        // Changing the switch fires its listener when the state actually changes, so an open
        // editor follows; e.g. true makes it editable.
        swReadonly.setChecked(checked);
    }
}
