/*
 * Renders a list of DebtVisitImportItem records as expandable RecyclerView cards that show contact
 * and debt figures. When a DeptVisitCompleteViewModel is set, each card also shows an editor for
 * recording the visit outcome. Each bind fills the text views, builds dictionary-backed spinners
 * through putData and wires the click handlers. Choices are written straight into the item, and
 * setVisitStatusId and setDeptAgreementId hide, disable and clear the fields that the chosen value
 * makes irrelevant. On submit, enabled fields are checked in order, text is copied into the item,
 * and the view model's save result drives the fragment's loading and error display.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavik.android.R;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.DebtVisitImportItem;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.inspection.completion.EditorComponent;
import com.alsavik.android.utils.ActivityUtils;
import com.alsavik.android.utils.CommonUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SubscribersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; null is allowed and is treated as empty by getItemCount and
     * getDebtVisitItemDTO.
     */
    private List<DebtVisitImportItem> debtVisitItemDTOS = null;
    private DeptVisitCompleteViewModel visitCompleteViewModel;
    /**
     * Mirrors whether visitCompleteViewModel is non-null and decides whether each bound row shows
     * the editor block loEditor.
     */
    private boolean editable = false;
    /**
     * Host fragment used to report errors, to toggle the loading indicator and as lifecycle owner
     * for save results.
     */
    private BaseFragment baseFragment;

    public SubscribersAdapter(List<DebtVisitImportItem> debtVisitItemDTOS, BaseFragment baseFragment){
        this.debtVisitItemDTOS = debtVisitItemDTOS;
        this.baseFragment = baseFragment;
        notifyDataSetChanged();
    }


    /**
     * Replaces the whole list and rebinds every row; there is no per-item diff.
     */
    public void setDebtVisitItemDTOS(List<DebtVisitImportItem> debtVisitItemDTOS) {
        this.debtVisitItemDTOS = debtVisitItemDTOS;
        notifyDataSetChanged();
    }

    public List<DebtVisitImportItem> getDebtVisitItemDTOS() {
        return debtVisitItemDTOS;
    }

    public DeptVisitCompleteViewModel getVisitCompleteViewModel() {
        return visitCompleteViewModel;
    }

    /**
     * Setting a view model also turns editing on, but nothing is rebound here, so rows bound
     * earlier keep their old mode until they are bound again.
     */
    public void setVisitCompleteViewModel(DeptVisitCompleteViewModel visitCompleteViewModel) {
        this.visitCompleteViewModel = visitCompleteViewModel;
        this.editable = visitCompleteViewModel != null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(inflater.inflate(R.layout.subscriber_dept_view_edit, viewGroup, false));
    }

    /**
     * Returns null instead of throwing; with three items, positions 0 to 2 return items while 3 or
     * -1 return null.
     */
    private DebtVisitImportItem getDebtVisitItemDTO(int position) {
        if (debtVisitItemDTOS == null) {
            return null;
        }

        if (position < 0 || position > debtVisitItemDTOS.size() - 1) {
            return null;
        }

        return debtVisitItemDTOS.get(position);
    }

    /**
     * Rows without an item are left untouched, and only the adapter's own ViewHolder type is
     * filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DebtVisitImportItem debtVisitItemDTO = getDebtVisitItemDTO(position);
        if (debtVisitItemDTO == null) {
            return;
        }

        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setValue(debtVisitItemDTO);
        }
    }

    @Override
    public int getItemCount() {
        return debtVisitItemDTOS == null ? 0 : debtVisitItemDTOS.size();
    }

    /**
     * Because row views are recycled, setValue must reset every text, listener and spinner from
     * the item on each bind rather than rely on what a previous item left behind.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        protected View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Bolds the title when visetStatusEntered() reports the item as entered, so saved rows
         * stand out after a successful submit.
         */
        protected void setDataEntered(DebtVisitImportItem item) {
            ((TextView) itemView.findViewById(R.id.tvMain)).setTypeface(null, item.visetStatusEntered() ? Typeface.BOLD : Typeface.NORMAL);
        }

        protected void setValue(DebtVisitImportItem item) {

            // The title joins group name, SLA and address; String.format prints a null part as the
            // text null.
            this.setValue(R.id.tvMain, String.format("%s,%s, %s",
                    item.getGroupName(),
                    item.getSla(),
                    item.getAddress()));

            this.setValue(R.id.mobile_number, item.getMobile());
            this.setValue(R.id.alternative_number, item.getMobileAlt());
            // These amounts go through the Double overload, so a missing amount shows as an empty
            // string.
            this.setValue(R.id.total_debt, item.getWholeDebt());
            this.setValue(R.id.debt_gr_3_years, item.getDebtMoreThen3Year());
            this.setValue(R.id.debt_gr_2_h_years, item.getDebtMoreThen2HalfYear());
            this.setValue(R.id.fine, item.getPenalty());




            setDataEntered(item);

            // The editor block is shown only in editable mode, while the figures above are always
            // shown.
            ActivityUtils.showHideView(itemView.findViewById(R.id.loEditor), editable);

            // One listener toggles the hidden details for taps on the card, its collapse button,
            // the arrow icon and the title.
            View.OnClickListener onClickListener = v -> showHideView();
            itemView.findViewById(R.id.container).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.cv_collapse).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.img_collapse).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.tvMain).setOnClickListener(onClickListener);

            // Lookup ids 1 to 4 pick the dictionary group for each spinner. The first two
            // callbacks also apply visibility rules, while the last two only store the value. Only
            // the additional-info spinner gets a leading empty entry.
            putData(R.id.visitStatus, 1, item.getVisit_status_id(), value -> setVisitStatusId(value, item));
            putData(R.id.paymentAgreement, 2, item.getPayment_agreement_id(), value -> setDeptAgreementId(value, item));
            putData(R.id.deptPaymentAgreement, 3, item.getDebt_payment_agreement_id(), item::setDebt_payment_agreement_id);
            putData(R.id.addSubsInform,4, item.getAdd_subscriber_info_id(), item::setAdd_subscriber_info_id, true);

            // Shows the stored restructuring date on bind; a null date clears the field.
            setDate(item, item.getRestructurization_date());
            setValue(R.id.remark, item.getComment());
            setValue(R.id.phoneNumber, item.getPhone_number());


            itemView.findViewById(R.id.restructurationDate).setOnClickListener(v -> {

                // The picker opens on the stored date if there is one, otherwise on the current
                // date.
                Timestamp date = item.getRestructurization_date();
                Calendar calendar = Calendar.getInstance();

                if (date != null) {
                    calendar.setTime(date);
                }

                // Calendar.MONTH and the picker's month are both zero-based, so they pass through
                // unchanged.
                new DatePickerDialog(
                    itemView.getContext(),
                    (view, year, month, dayOfMonth) -> {

                        // The latest allowed value is CommonUtils.trunc of today plus 31 days, and
                        // the picked date goes through the same trunc before the millisecond
                        // comparison.
                        Calendar now = CommonUtils.trunc(Calendar.getInstance());
                        now.add(Calendar.DAY_OF_MONTH, 31);

                        Calendar nowNew = Calendar.getInstance();
                        nowNew.set(year, month, dayOfMonth);
                        nowNew = CommonUtils.trunc(nowNew);

                        // A later date shows exceeded_time_limit and keeps the previously stored
                        // date.
                        if(nowNew.getTimeInMillis() > now.getTimeInMillis()){
                            baseFragment.onError(R.string.exceeded_time_limit);
                            return;
                        }

                        setDate(item, nowNew.getTime());
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
            });

            // The visibility rules run after putData so each spinner already carries its
            // MaterialSpinnerWrapper tag, which the rules need in order to clear a hidden spinner.
            setVisitStatusId(item.getVisit_status_id(), item);
            setDeptAgreementId(item.getPayment_agreement_id(), item);


            itemView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Fields are checked in this order and the first failure stops the submit, so
                    // only one error shows at a time. Fields disabled by the visibility rules pass
                    // without a value.
                    for(Integer id : Arrays.asList(R.id.visitStatus, R.id.paymentAgreement, R.id.deptPaymentAgreement, R.id.restructurationDate)){
                        if(setError(id)){
                            return;
                        }
                    }

                    // Free-text fields are copied into the item only at submit, because spinner
                    // and date values were already stored when chosen.
                    item.setComment(getText(R.id.remark));
                    item.setPhone_number(getText(R.id.phoneNumber));

                    // The save result is observed with the fragment as lifecycle owner, so updates
                    // stop once the fragment's lifecycle ends.
                    visitCompleteViewModel.saveWorkOrderInspectionData(item).observe(baseFragment, stateData -> {

                        switch (Objects.requireNonNull(stateData).getStatus()) {
                            case ERROR:
                                baseFragment.hideLoading();
                                baseFragment.onError(stateData.getError());
                                break;
                            case LOADING:
                                baseFragment.showLoading();
                                break;
                            // Any status other than ERROR or LOADING counts as success. The title
                            // turns bold and the details panel toggles, which collapses it after a
                            // submit made from the open panel.
                            default:
                                baseFragment.hideLoading();
                                setDataEntered(item);
                                showHideView();
                                break;
                        }
                    });
                }
            });

        }

        /**
         * Toggles the details container, pointing the arrow up when it opens and down when it
         * closes; does nothing if the layout has no container.
         */
        private void showHideView() {
            View v = itemView.findViewById(R.id.invisible_container);
            if (v != null) {
                boolean visible = ActivityUtils.viewIsVisible(v);
                ActivityUtils.showHideView(v, !visible);
                ((ImageView)itemView.findViewById(R.id.img_collapse)).setImageResource(!visible ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
            }
        }

        /**
         * Stores the payment agreement choice, then applies its rule: null or 7 hides the
         * debt-payment-agreement spinner and the restructuring date, and any other value shows
         * them.
         */
        private void setDeptAgreementId(Long value, DebtVisitImportItem item) {
            item.setPayment_agreement_id(value);

            // for 7 remove restructurationDate & deptPaymentAgreement

            List<Integer> ids = new ArrayList<>(Arrays.asList(R.id.deptPaymentAgreement, R.id.restructurationDate));
            List<Integer> invisibleIds = new ArrayList<>();

            if(value == null || value.equals(7L)){
                invisibleIds.addAll(ids);
            }

            for(Integer id : ids){
                View view = itemView.findViewById(id);
                if(view == null){
                    continue;
                }

                // isVisible is true for ids in the hidden list; those views are disabled, hidden
                // and cleared.
                boolean isVisible = invisibleIds.contains(id);
                view.setEnabled(!isVisible);
                ActivityUtils.showHideView(view, !isVisible);

                if (isVisible) {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(null);
                    }
                    // Clearing the date also nulls the item's restructurization date, so a hidden
                    // date is not saved.
                    if (id == R.id.restructurationDate) {
                        setDate(item, null);
                    }
                    // The wrapper is absent when putData skipped the spinner in read-only mode,
                    // hence the null check.
                    if (view instanceof MaterialSpinner) {
                        MaterialSpinnerWrapper spinnerWrapper = (MaterialSpinnerWrapper) view.getTag();
                        if(spinnerWrapper != null){
                            spinnerWrapper.clearValue(true);
                        }
                    }
                }
            }
        }

        /**
         * Stores the visit status, then applies its rule: null or 3 hides payment agreement, phone
         * number and additional info, 1 hides only additional info, and any other value shows all
         * three. For example, choosing 1 and then 2 hides additional info and then shows it again,
         * cleared.
         */
        private void setVisitStatusId(Long value, DebtVisitImportItem item) {
            item.setVisit_status_id(value);

            // for 3 remove addSubsInform & paymentAgreement & phoneNumber

            List<Integer> ids = new ArrayList<>(Arrays.asList(R.id.paymentAgreement, R.id.phoneNumber, R.id.addSubsInform));
            List<Integer> invisibleIds = new ArrayList<>();

            if(value == null || value.equals(3L)){
                invisibleIds.addAll(ids);
            }

            if((value != null && value.equals(1L))){
                invisibleIds.add(R.id.addSubsInform);
            }

            for(Integer id : ids){
                View view = itemView.findViewById(id);
                if(view == null){
                    continue;
                }

                // Disabling hidden views also makes setError skip them on submit.
                boolean isVisible = invisibleIds.contains(id);
                view.setEnabled(!isVisible);
                ActivityUtils.showHideView(view, !isVisible);

                if (isVisible) {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(null);
                    }
                    if (view instanceof MaterialSpinner) {
                        MaterialSpinnerWrapper spinnerWrapper = (MaterialSpinnerWrapper) view.getTag();
                        if(spinnerWrapper != null){
                            spinnerWrapper.clearValue(true);
                        }
                    }
                }
            }
        }

        /**
         * Reads a TextView's text through StringUtil.fromCharSequence; the view must exist in the
         * row layout.
         */
        private String getText(int id){
            TextView view = itemView.findViewById(id);
            return StringUtil.fromCharSequence(view.getText());
        }

        /**
         * Returns true and marks the view when an enabled field is empty, while missing or
         * disabled views always pass. Text views are checked for empty text, and spinners for a
         * wrapper with no selected id.
         */
        private boolean setError(int id) {
            View view = itemView.findViewById(id);
            if(view == null){
                return false;
            }

            if(!view.isEnabled()){
                return false;
            }

            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if(StringUtil.isEmpty(textView.getText())){
                    textView.setError(view.getContext().getText(R.string.empty));
                    return true;
                }
            }

            if (view instanceof MaterialSpinner) {
                MaterialSpinnerWrapper spinnerWrapper = (MaterialSpinnerWrapper) view.getTag();
                if(spinnerWrapper.getLongId() == null){
                    ((MaterialSpinner) view).setError(view.getContext().getText(R.string.empty));
                    return true;
                }
            }

            return false;
        }

        /**
         * Keeps item and field in step: the item gets a Timestamp of the date and the field shows
         * it as dd-MM-yyyy, while null clears both.
         */
        private void setDate(DebtVisitImportItem item, Date value) {
            item.setRestructurization_date(value == null ? null : new Timestamp(value.getTime()));
            ((EditText) itemView.findViewById(R.id.restructurationDate)).setText(value == null ? null : new SimpleDateFormat("dd-MM-yyyy").format(value));
        }

        /**
         * Formats with at most two decimals and no forced trailing zeros, using the default
         * locale's symbols: 1234.5 shows 1234.5, 3.0 shows 3, 0.456 shows 0.46, and null shows an
         * empty string.
         */
        protected void setValue(int resId, Double value) {
           this.setValue(resId, value == null ? "" : new DecimalFormat("#0.##").format(value));
        }

        /**
         * Missing views are skipped, so layouts without a given field still bind.
         */
        protected void setValue(int resId, String value) {
            TextView textView = getTextView(resId);
            if (textView == null) {
                return;
            }
            textView.setText(value);
        }

        private TextView getTextView(int resId){
            return itemView.findViewById(resId);
        }

        /**
         * Same as the five-argument form, without a leading empty entry.
         */
        private void putData(int resId, long lookupId, Long id, MyConsumer<Long> consumer){
            putData(resId, lookupId, id, consumer, false);
        }

        /**
         * Does nothing in read-only mode. Otherwise it fills the spinner with SIMPLE_LOOKUPS
         * dictionaries whose parent id equals lookupId, optionally prefixed with an empty
         * Dictionary, preselects id, and forwards each selection's long id to consumer.
         */
        private void putData(int resId, long lookupId, Long id, MyConsumer<Long> consumer, boolean addEmpty){
            if(visitCompleteViewModel == null){
                return;
            }

            MaterialSpinnerSearchable spinner = itemView.findViewById(resId);

            List<Dictionary> data = EditorComponent.getDictionaries(visitCompleteViewModel, ProcessVariableName.SIMPLE_LOOKUPS, null, dictionary -> dictionary.getParentId() != null && lookupId == dictionary.getParentId());
            if(addEmpty){
                data.add(0, new Dictionary());
            }

            MaterialSpinnerWrapper materialSpinnerWrapper = new MaterialSpinnerWrapper(spinner, data);
            materialSpinnerWrapper.setSelectedItem(id);
            materialSpinnerWrapper.setOnItemSelectedListener(new MaterialSpinnerWrapper.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int pos, Dictionary dictionary, MaterialSpinnerWrapper spinnerWrapper) {

                    // A null selection reaches the consumer as null, so the stored value can be
                    // cleared.
                    Long val = dictionary == null ? null : dictionary.longIdValue();
                    consumer.accept(val);
                }
            });

            // The wrapper is kept as the spinner's tag so setError and the visibility rules can
            // read and clear the selection later.
            spinner.setTag(materialSpinnerWrapper);
        }

    }
}
