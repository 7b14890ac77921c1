/*
 * Binds a list of work-order inspection records to RecyclerView rows, choosing one of four card
 * holders from each record's object type id (1 regulator, 2 valve, 3 subscriber, 4 pipeline) and
 * an empty fallback row for any other value. Each holder subclass supplies its card tint, title
 * resource and the texts for two lines and an expandable section. The shared base class writes
 * those into the common item layout and resolves id fields to display strings through the view
 * model. setInspectionData replaces the list and triggers a full rebind, and a null list is
 * treated as empty.
 */
package com.alsavik.android.ui.inspection.completion;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;
import com.alsavik.android.utils.ActivityUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WorkOrderInspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by every holder to turn an id into a display string for a given process variable list.
     */
    private final InspectionCommonViewModel viewModel;
    /**
     * May be null; reads go through the null checks in getItemCount and
     * getCmWorkOrderInspectionData.
     */
    private List<CmWorkOrderInspectionData> inspectionData = null;
    /**
     * One formatter shared by all holders of all adapters; it renders a time as two-digit day,
     * month and year plus 24-hour time, with the pattern localized to the device default locale.
     */
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy HH:mm", Locale.getDefault());
    static {
        // Set once at class load, so completion times appear in this zone whatever zone the device
        // itself uses.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tbilisi"));
    }

    public WorkOrderInspectionAdapter(InspectionCommonViewModel viewModel, List<CmWorkOrderInspectionData> inspectionData) {
        this.viewModel = viewModel;
        this.inspectionData = inspectionData;
        notifyDataSetChanged();
    }

    /**
     * Accepts null, which shows zero rows, and redraws every row because no per-item change is
     * reported.
     */
    public void setInspectionData(List<CmWorkOrderInspectionData> list) {
        this.inspectionData = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is the record's object type id from getItemViewType; all four kinds
        // inflate the same layout and differ only in how their holder fills it.
        switch (viewType) {
            case 1: return new RegulatorHolder(inflater.inflate(R.layout.inspection_item_common, parent, false));
            case 2: return new ValveHolder(inflater.inflate(R.layout.inspection_item_common, parent, false));
            case 3: return new SubscriberHolder(inflater.inflate(R.layout.inspection_item_common, parent, false));
            case 4: return new PipelineHolder(inflater.inflate(R.layout.inspection_item_common, parent, false));
        }
        // Any other type, including -1 for missing data, gets a bare holder on an empty
        // TextureView; it is not an IViewHolder, so onBindViewHolder leaves it unfilled.
        return new RecyclerView.ViewHolder(new TextureView(parent.getContext())) {
            @Override
            public String toString() {
                return "";
            }
        };
    }

    /**
     * Bounds-checked lookup that returns null for a null list or for a position outside 0..size-1,
     * for example position 3 of a three-item list, instead of throwing.
     */
    private CmWorkOrderInspectionData getCmWorkOrderInspectionData(int position) {
        if(inspectionData == null) {
            return null;
        }
        if(position < 0 || position > inspectionData.size() - 1) {
            return null;
        }
        return inspectionData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        CmWorkOrderInspectionData data = getCmWorkOrderInspectionData(position);
        // -1 matches no case in onCreateViewHolder, so such rows fall back to the empty holder.
        if(data == null || data.getObject_type_id() == null) {
            return -1;
        }
        return data.getObject_type_id().intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CmWorkOrderInspectionData data = getCmWorkOrderInspectionData(position);
        if(data == null) {
            return;
        }
        // Only the four typed holders can show data; the fallback holder is skipped.
        if(holder instanceof  IViewHolder) {
            ((IViewHolder)holder).setValue(data);
        }
    }

    @Override
    public int getItemCount() {
        return inspectionData == null ? 0 : inspectionData.size();
    }

    /**
     * The constructor tints the card from getColor(), which runs before any subclass constructor
     * body, so overrides must return their value without relying on subclass fields, as the four
     * literals here do; the string must be a form Color.parseColor accepts or it throws.
     */
    private abstract class IViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the inherited itemView field and shadows it inside these holders.
         */
        protected View itemView;

        public IViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            CardView card = itemView.findViewById(R.id.container);
            card.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getColor())));
        }

        /**
         * Runs on every bind, so each field is rewritten from the current record; a null text
         * clears the TextView.
         */
        protected void setValue(CmWorkOrderInspectionData data) {
            // The status id is resolved against the inspection-status list, and null data passes a
            // null id to the lookup.
            String status
                = viewModel.getString(data == null ? null : data.getStatus_id(), ProcessVariableName.INSPECTION_STATUSES);
            setValue(R.id.status_name, status);
            // The container is hidden for an empty status and shown otherwise, so a recycled
            // holder reflects the current row's status.
            ActivityUtils.showHideView(itemView.findViewById(R.id.status_name_cont), StringUtil.notEmpty(status));
            setValue(R.id.object_type_name, getObjectName());
            setValue(R.id.text_item_2, getText2(data));
            setValue(R.id.text_item_1, getText1(data));
            setValue(R.id.completed_at, getCompletedAt(data));
            setValue(R.id.expanded_text, getExpandedText(data));
            // The toggle is attached to both the row and its card so a tap on either flips the
            // hidden section; when the record is not expandable, nothing is attached here.
            if(isExpandable(data)) {
                CardView card = itemView.findViewById(R.id.container);
                View.OnClickListener listener = v -> {
                    View invisible = itemView.findViewById(R.id.invisible_container);
                    if (invisible != null) {
                        // The arrow follows the new state: a section that was visible is hidden
                        // and gets the down arrow, while a hidden one is shown and gets the up
                        // arrow.
                        boolean visible = ActivityUtils.viewIsVisible(invisible);
                        ActivityUtils.showHideView(invisible, !visible);
                        ImageView iv = itemView.findViewById(R.id.img_expand);
                        iv.setImageResource(visible
                            ? R.drawable.ic_keyboard_arrow_down_black_24dp
                            : R.drawable.ic_keyboard_arrow_up_black_24dp
                        );
                    }
                };
                itemView.setOnClickListener(listener);
                card.setOnClickListener(listener);
            }
        }

        /**
         * Returns null when there is no registration date, leaving the completed-at line blank;
         * otherwise the value is taken as epoch milliseconds and the formatted time is placed into
         * the completed_at string resource.
         */
        private String getCompletedAt(CmWorkOrderInspectionData data) {
            if(data == null || data.getRegistration_date() == null) {
                return null;
            }
            return String.format(itemView.getContext().getString(R.string.completed_at), dateFormat.format(new Timestamp(data.getRegistration_date())));
        }

        /**
         * Sets text from a string resource id; a layout without that view is skipped.
         */
        protected void setValue(int view_res_id, int name_res_id) {

            TextView tv = getTextView(view_res_id);
            if (tv == null) return;
            tv.setText(name_res_id);
        }
        protected void setValue(int view_res_id, String value) {

            TextView tv = getTextView(view_res_id);
            if (tv == null) return;
            tv.setText(value);
        }

        private TextView getTextView(int view_res_id) {
            return (TextView) itemView.findViewById(view_res_id);
        }

        protected void setValue(int view_res_id, ProcessVariableName property, Long object_id) {
            String res = viewModel.getString(object_id, property);
            setValue(view_res_id, res);
        }

        /**
         * Each subclass fills these hooks: a title string resource, a card tint, and the texts and
         * expandability for one record. Each hook must tolerate null data.
         */
        protected abstract int getObjectName();
        protected abstract String getColor();
        protected abstract int getIcon();
        protected abstract String getText1(CmWorkOrderInspectionData data);
        protected abstract String getText2(CmWorkOrderInspectionData data);
        protected abstract String getExpandedText(CmWorkOrderInspectionData data);
        protected abstract boolean isExpandable(CmWorkOrderInspectionData data);
    }

    /**
     * Subscriber rows (type 3) show the name on the first line and the meter on the second, with
     * the address as the expandable section, clickable only when the address is non-empty.
     */
    private class SubscriberHolder extends IViewHolder {
        public SubscriberHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected boolean isExpandable(CmWorkOrderInspectionData data) {
            return StringUtil.notEmpty(getExpandedText(data));
        }

        @Override
        protected String getExpandedText(CmWorkOrderInspectionData data) {
            if(data == null) return null;
            return data.getAddress();
        }
        @Override
        protected String getText2(CmWorkOrderInspectionData data) {
            if(data == null) return null;
            return data.getSubscriberMeter();
        }
        @Override
        protected String getText1(CmWorkOrderInspectionData data) {
            if(data == null) return null;
            return data.getSubscriber_name();
        }

        @Override
        protected String getColor() {
            return "#E8F5E9";
        }

        protected int getIcon() {
            return R.drawable.ic_isc_person;
        }
        protected int getObjectName() {
            return R.string.customer_meter;
        }
    }

    /**
     * Pipeline rows (type 4) write the comment as expanded text, but the row never gets the expand
     * listener.
     */
    private class PipelineHolder extends IViewHolder {
        public PipelineHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected String getExpandedText(CmWorkOrderInspectionData data) {
            if(data == null) return null;
            return data.getComment();
        }
        @Override
        protected boolean isExpandable(CmWorkOrderInspectionData data) {
            return false;
        }

        @Override
        protected String getText2(CmWorkOrderInspectionData data) {
            // Both lookups are joined with a slash, so a diameter resolving to D and a pressure
            // resolving to P read D/P.
            return data == null ? null
                : String.format("%s/%s",
                viewModel.getString(data.getDiameter_id(), ProcessVariableName.OBJECT_DIAMETERS),
                viewModel.getString(data.getPressure_id(), ProcessVariableName.OBJECT_PRESSURES));
        }

        @Override
        protected String getText1(CmWorkOrderInspectionData data) {
            // The material and network element names are joined the same way as diameter and
            // pressure, material first.
            return data == null ? null
                : String.format("%s/%s",
                viewModel.getString(data.getPos_material_id(), ProcessVariableName.WORK_ORDER_POS_MATERIALS),
                viewModel.getString(data.getNetwork_element_id(), ProcessVariableName.WORK_ORDER_NETWORK_ELEMENTS));
        }

        @Override
        protected String getColor() {
            return "#C1F8E4";
        }
        protected int getIcon() {
            return R.drawable.ic_isc_valve;
        }
        protected int getObjectName() {
            return R.string.pipeline;
        }
    }

    /**
     * Valve rows (type 2) are not expandable; the second line is diameter/pressure, as for
     * pipelines.
     */
    private class ValveHolder extends IViewHolder {
        public ValveHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected String getExpandedText(CmWorkOrderInspectionData data) {
            if(data == null) return null;
            return data.getComment();
        }
        @Override
        protected boolean isExpandable(CmWorkOrderInspectionData data) {
            return false;
        }

        @Override
        protected String getText2(CmWorkOrderInspectionData data) {
            return data == null ? null
                : String.format("%s/%s",
                    viewModel.getString(data.getDiameter_id(), ProcessVariableName.OBJECT_DIAMETERS),
                    viewModel.getString(data.getPressure_id(), ProcessVariableName.OBJECT_PRESSURES));
        }

        @Override
        protected String getText1(CmWorkOrderInspectionData data) {
            // objects_type_id is a separate field from the object_type_id that selected this
            // holder.
            return data == null ? null
                : viewModel.getString(data.getObjects_type_id(), ProcessVariableName.OBJECTS_TYPES);
        }

        @Override
        protected String getColor() {
            return "#E1F5FE";
        }
        protected int getIcon() {
            return R.drawable.ic_isc_valve;
        }
        protected int getObjectName() {
            return R.string.valve;
        }
    }

    /**
     * Regulator rows (type 1) show the model on the first line and the manufacturer on the second,
     * with the comment as expandable text.
     */
    private class RegulatorHolder extends IViewHolder {
        public RegulatorHolder(View itemView) {
            super(itemView);
            // This listener is installed once per holder and toggles the remark view from the row
            // or card. When a bound record has a non-empty comment, setValue replaces both
            // listeners with the expand toggle, because R.id.container is the same card and
            // setOnClickListener keeps only one listener.
            View.OnClickListener showRemark = v -> {
                View remark = itemView.findViewById(R.id.remark);
                if(remark != null) {
                    boolean visible = ActivityUtils.viewIsVisible(remark);
                    ActivityUtils.showHideView(remark, !visible);
                }
            };
            itemView.setOnClickListener(showRemark);
            View container = itemView.findViewById(R.id.container);
            if(container != null) container.setOnClickListener(showRemark);
        }

        @Override
        protected boolean isExpandable(CmWorkOrderInspectionData data) {
            return StringUtil.notEmpty(getExpandedText(data));
        }
        @Override
        protected String getExpandedText(CmWorkOrderInspectionData data) {
            if(data == null) return null;
            return data.getComment();
        }

        @Override
        protected String getText2(CmWorkOrderInspectionData data) {
            return data == null ? null
                : viewModel.getString(data.getManufacturer_id(), ProcessVariableName.MANUFACTURERS);
        }

        @Override
        protected String getText1(CmWorkOrderInspectionData data) {
            return data == null ? null
                : viewModel.getString(data.getModel_id(), ProcessVariableName.OBJECT_MODELS);
        }

        @Override
        protected String getColor() {
            return "#EDE7F6";
        }
        protected int getIcon() {
            return R.drawable.ic_isc_regulator;
        }
        protected int getObjectName() {
            return R.string.regulator;
        }
    }
}
