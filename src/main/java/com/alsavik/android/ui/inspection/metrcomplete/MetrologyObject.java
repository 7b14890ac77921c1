/*
 * Builds one collapsible form card for an ObjectParamDTO: the constructor picks the DeviceTypes
 * entry from the object's type id, generates input views from its parameter list, fills them from
 * the DTO through getters found by reflection, and puts the card at the top of a shared list of
 * cards. Views are indexed by component name in viewMap and infoMap, and those names double as DTO
 * field names for the static getter and setter maps, so getObject can read each view back into a
 * fresh DTO. Combo fields form parent-child chains: choosing a parent reloads its dependants and
 * clears deeper ones, and stored choices are restored one level per posted Handler pass. Completed
 * works are chosen from a searchable spinner into a ListContainer and shown as removable chips;
 * validate checks visible mandatory fields and scrolls to the first empty one.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.content.Context;
import android.os.Handler;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.device.ComponentType;
import com.alsavik.android.api.model.device.DeviceObjectParam;
import com.alsavik.android.api.model.device.DeviceTypes;
import com.alsavik.android.api.model.workorders.metrology.ObjectParamDTO;
import com.alsavik.android.common.ConvertionUtils;
import com.alsavik.android.common.ListContainer;
import com.alsavik.android.ui.ReadOnlyTextInputEditText;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.inspection.completion.EditorComponent;
import com.alsavik.android.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.reflections.ReflectionUtils;

public class MetrologyObject {

    /**
     * Component names in the order their views were created; setFieldValues walks this list, so
     * each name needs a matching DTO field name for its stored value to reach the view.
     */
    private final List<String> fieldNames = new ArrayList<>();
    /**
     * Spinner wrappers of combo fields, keyed by component name; dependency lookups and
     * getFieldValue read ids through these.
     */
    private final Map<String, MaterialSpinnerWrapper> spinnerWrapperMap = new HashMap<>();
    /**
     * Parameter description per component name; a view with no entry here is ignored by getObject
     * and validate.
     */
    private final Map<String, DeviceObjectParam> infoMap = new HashMap<>();
    /**
     * Maps a parent combo's component name to the names of combos whose dependsOn names it, giving
     * the cascade used for reloading and clearing.
     */
    private final Map<String, List<String>> dependencyListMap = new HashMap<>();
    /**
     * Generated view per component name; radio buttons are stored under their own names and their
     * group under the group's name.
     */
    private final Map<String, View> viewMap = new HashMap<>();
    /**
     * Shared by all instances and keyed by ObjectParamDTO field name; filled once by fillMethods
     * on the first construction.
     */
    private static final Map<String, Method> getterMap = new HashMap<>();
    private static final Map<String, Method> setterMap = new HashMap<>();
    private final TextView space = null;
    /**
     * Holds the full completed-works dictionary as its initial list and the works picked for this
     * object as its current list.
     */
    private ListContainer<Dictionary> container = null;
    private Unbinder unbinder = null;


    @BindView(R.id.object_title)
    TextView objectTitle;
    @BindView(R.id.object_container)
    LinearLayout object_container;
    @BindView(R.id.chip_group_completed_is)
    View chipGroupCompletedIs;
    @BindView(R.id.chip_group_completed_i)
    ChipGroup chipGroupCompletedI;
    @BindView(R.id.img_show_hide)
    ImageView imgShowHide;
    @BindView(R.id.cv_collapse)
    CardView cvCollapse;
    @BindView(R.id.object_container_parent)
    LinearLayout objectContainerParent;
    @BindView(R.id.cv_remove)
    CardView cvRemove;

    private MetrCompleteViewModel mViewModel;
    private ViewGroup viewGroup;
    private DeviceTypes deviceTypes;
    private BaseFragment baseFragment;
    private ObjectParamDTO objectParamDTO;
    private List<MetrologyObject> metrologyObjects;
    private ScrollView scrollView;
    private MaterialSpinnerWrapper completedWorksSpinnerWrapper;

    /**
     * Root of the inflated card; it is added to viewGroup and is the target for scrolling in
     * validate.
     */
    private View view;

    public MetrologyObject(MetrCompleteViewModel mViewModel, ViewGroup viewGroup, ObjectParamDTO objectParamDTO,
                           BaseFragment baseFragment, List<MetrologyObject> metrologyObjects, ScrollView scrollView) {
        // Any failure below is caught and only printed, so a card may be left half built while
        // already attached to viewGroup and the shared list.
        try {

            if (getterMap.isEmpty()) {
                fillMethods();
            }

            // viewGroup must be assigned before inflating, because getContext reads its context.
            this.mViewModel = mViewModel;
            this.viewGroup = viewGroup;
            this.metrologyObjects = metrologyObjects;
            this.objectParamDTO = objectParamDTO;
            this.baseFragment = baseFragment;
            this.scrollView = scrollView;

            view = LayoutInflater.from(getContext()).inflate(R.layout.metrology_object_view, null);
            deviceTypes = DeviceTypes.find(objectParamDTO.getObjectTypeId().intValue());

            unbinder = ButterKnife.bind(this, view);
            baseFragment.addUnBinder(unbinder);

            // A missing dictionary becomes an empty list, so the completed-works spinner still
            // builds with no items.
            List<Dictionary> listDic = mViewModel.getVariableNamesDic(ProcessVariableName.COMPLETED_WORKS_LIST);
            if (listDic == null) listDic = new ArrayList<>();
            container = new ListContainer<>(listDic);

            // Each stored id is matched to the first dictionary entry with the same id; null ids
            // on either side and ids not in the dictionary are skipped.
            if (objectParamDTO.getCompletedWorkIdList() != null) {
                for (Long id : objectParamDTO.getCompletedWorkIdList()) {
                    for (Dictionary dic : listDic) {
                        if (dic.longIdValue() == null || id == null) continue;
                        if (dic.longIdValue().equals(id)) {
                            container.add(dic);
                            break;
                        }
                    }
                }
            }

            cvCollapse.setOnClickListener(e -> showHideObjectContainer());

            // Index 0 puts the new card above older ones; older cards are collapsed and this one
            // is inserted first in the shared list to match that order.
            viewGroup.addView(view, 0);
            for (MetrologyObject metrologyObject : metrologyObjects) {
                metrologyObject.hideView();
            }
            metrologyObjects.add(0, this);
            // Builds the field views and the completed-works spinner; both setFieldValues and
            // redrawCompleted below rely on them.
            objectTypeChanged();
            // Hiding the container and then toggling leaves it shown with the up arrow, so a newly
            // created card starts expanded.
            ActivityUtils.hideView(objectContainerParent);
            showHideObjectContainer();

            // GIS objects cannot be removed from here, and their manufacturer_model view is shown
            // even if its parameter is marked hidden.
            if (objectParamDTO.isGisObject()) {
                ActivityUtils.hideView(cvRemove);
                View view = viewMap.get("manufacturer_model");
                if (view != null) {
                    ActivityUtils.showView(view);
                }
            }

            cvRemove.setOnClickListener(e -> {
                // Removal only happens after the user confirms with the positive button;
                // cancelling or dismissing leaves the card unchanged.
                new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                        .title(R.string.action_delete)
                        .content(R.string.remove_ask)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .onAny((dialog, which) -> {
                            if (which.equals(DialogAction.POSITIVE)) {
                                removeRecord();
                            }
                        })
                        .show();
            });

            setFieldValues();

            // viewGroup.addView assigned these params earlier; the cast needs viewGroup to be a
            // LinearLayout, otherwise the outer catch swallows the ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, 5, 0, 0);

            view.setLayoutParams(params);
            redrawCompleted();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Links each declared ObjectParamDTO field to its accessors: a getter (get or is prefix) whose
     * return type equals the field type, and a setter with one parameter of that type returning
     * void or the DTO. Fields with no such accessor get no entry and are skipped later.
     */
    private static void fillMethods() {
        for (Field field : ObjectParamDTO.class.getDeclaredFields()) {
            String key = field.getName();
            {
                Method method = getMethod(key, "get");
                if (method == null) method = getMethod(key, "is");
                if (method != null && method.getReturnType().equals(field.getType())) {
                    getterMap.put(key, method);
                }
            }
            {
                Method method = getMethod(key, "set");
                if (method != null && (method.getReturnType().equals(ObjectParamDTO.class) || method.getReturnType().equals(void.class))
                        && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].equals(field.getType())) {
                    setterMap.put(key, method);
                }

            }
        }
    }

    /**
     * Looks through public methods of ObjectParamDTO and its supertypes that start with the prefix
     * and compares names ignoring case; for key serialNumber and prefix get, both sides become
     * getserialnumber and getSerialNumber is returned. Returns null if nothing matches.
     */
    private static Method getMethod(String key, String startswith) {
        final Set<Method> allMethods = ReflectionUtils.getAllMethods(ObjectParamDTO.class,
                ReflectionUtils.withModifier(Modifier.PUBLIC), ReflectionUtils.withPrefix(startswith));

        for (Method getMethod : allMethods) {
            String name = getMethod.getName();
            if (name.toLowerCase().equals((startswith + key).toLowerCase())) {
                return getMethod;
            }
        }
        return null;
    }

    /**
     * Undoes what the constructor registered: list entry, attached view, the DTO in the view
     * model's current state, and the ButterKnife binding along with its entry in the fragment's
     * unbinder list.
     */
    private void removeRecord() {
        metrologyObjects.remove(this);
        viewGroup.removeView(view);
        viewGroup.removeView(space);
        mViewModel.getCurrentState().removeObjectParamDTO(objectParamDTO);
        unbinder.unbind();
        baseFragment.getUnBinders().remove(unbinder);
    }

    /**
     * Copies the stored DTO into the generated views. Only names with both a getter and a view are
     * used, and null values leave the view untouched.
     */
    private void setFieldValues() {

        for (String s : fieldNames) {
            Method field = getterMap.get(s);
            if (field == null) continue;


            View view = viewMap.get(s);
            if (view == null) continue;
            Object result;
            try {
                result = field.invoke(objectParamDTO);
                if (result == null) continue;
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

            if (view instanceof TextInputLayout) {
                EditText editText = ((TextInputLayout) view).getEditText();
                if (editText == null) continue;
                // Doubles are shown with up to two decimals and no trailing zeros: 2.0 becomes 2,
                // 0.5 becomes 0.5.
                if (result instanceof Double) {
                    DecimalFormat df = new DecimalFormat("#0.##");
                    result = df.format(result);
                }
                editText.setText(result.toString());
            } else {
                // value ends up true only for a Boolean result equal to true; any other type gives
                // false.
                boolean value = false;
                if (result instanceof Boolean || result.getClass().equals(boolean.class)) {
                    value = true;
                }

                if (value && ((Boolean) result)) {
                    value = true;
                } else {
                    value = false;
                }

                // Check boxes and radio buttons are only ever set checked here, never cleared, so
                // a false value keeps the view's current state.
                if (view instanceof CheckBox && value) {
                    CheckBox checkBox = (CheckBox) view;
                    checkBox.setChecked(value);
                } else if (view instanceof RadioButton && value) {
                    RadioButton radioButton = (RadioButton) view;
                    radioButton.setChecked(value);
                } else if (view instanceof MaterialSpinner) {
                    MaterialSpinnerWrapper wrapper = spinnerWrapperMap.get(s);
                    if (wrapper == null) continue;
                    // The spinner is selected by the value's text, and the raw value is also kept
                    // as a temporary value so setDependencies can select it again after a parent
                    // reload fills the dependant's list.
                    wrapper.setSelectedItem(result.toString());
                    wrapper.setTemporaryValue(result);
                }
            }
        }

        // Looks up each stored work id in the full dictionary and adds the match to the current
        // list, then rebuilds the chips.
        if (!CollectionUtils.isEmpty(objectParamDTO.getCompletedWorkIdList())) {
            List<Dictionary> list = new ArrayList<>();
            for (Long l : objectParamDTO.getCompletedWorkIdList()) {
                for (Dictionary dictionary : container.getInitial()) {
                    Long idValue = dictionary.longIdValue();
                    if (idValue == null || !idValue.equals(l)) continue;
                    list.add(dictionary);
                    break;
                }
            }
            for (Dictionary dictionary : list) {
                container.add(dictionary);
            }
            redrawCompleted();
        }


        final List<MaterialSpinnerWrapper> list = new ArrayList<>();


        // Posted to the current thread's looper, so it runs after this pass of construction; only
        // spinners that have a selection at that point start the cascade.
        new Handler().post(() -> {
            for (MaterialSpinnerWrapper wrapper : spinnerWrapperMap.values()) {
                if (wrapper.getSelectedItem() == null) continue;
                list.add(wrapper);
            }
            setDependencies(list);
        });

    }

    /**
     * Restores dependent combos one level at a time. For a chain A to B to C: A's selection loads
     * B's items, B is selected from its temporary value, then on a later pass B's selection loads
     * C's items and C is selected.
     */
    private void setDependencies(List<MaterialSpinnerWrapper> list) {
        for (MaterialSpinnerWrapper<?, ?> wrapper : list) {
            Dictionary item = wrapper.getSelectedItem();
            if (item == null) continue;
            // Reloads this wrapper's direct dependants with items filtered by the selected id and
            // empties anything below them.
            dependencyChanged(item, wrapper);

            List<MaterialSpinnerWrapper> dependencies = new ArrayList<>();

            if (wrapper.getDependencyNames() != null) {
                for (String name : wrapper.getDependencyNames()) {
                    MaterialSpinnerWrapper dependantWrapper = spinnerWrapperMap.get(name);
                    if (dependantWrapper == null) continue;
                    // A stored value can only be selected once the dependant's list has been
                    // reloaded, which is why it is applied here and not in setFieldValues.
                    if (dependantWrapper.getSelectedItem() == null && dependantWrapper.getTemporaryValue() != null) {
                        dependantWrapper.setSelectedItem(dependantWrapper.getTemporaryValue().toString());
                    }
                    dependencies.add(dependantWrapper);
                }
            }
            if (!dependencies.isEmpty()) {
                // Recursion is posted, not direct, so each level is handled on its own looper pass
                // after the previous level's lists were set.
                new Handler().post(() -> {
                    setDependencies(dependencies);
                });
            }
        }
    }

    /**
     * Reads a view's current value: non-empty text as a String, a combo's id from its wrapper, or
     * the checked state of a check box or radio button. Empty text, spinners without a wrapper and
     * other views such as a RadioGroup give null.
     */
    private Object getFieldValue(String s, View view, DeviceObjectParam param) {
        if (view instanceof TextInputLayout) {
            view = ((TextInputLayout) (view)).getEditText();
        }
        Object result = null;
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            Editable text = editText.getText();
            if (!StringUtil.isEmpty(text)) {
                result = text.toString();
            }
        }
        if (view instanceof MaterialSpinner) {
            MaterialSpinnerWrapper wrapper = spinnerWrapperMap.get(s);
            if (wrapper != null) {
                result = wrapper.getId();
            }
        }
        if (view instanceof CompoundButton) {
            CompoundButton checkBox = (CompoundButton) view;
            result = checkBox.isChecked();
        }
        return result;
    }

    /**
     * Shows the empty-value error only on views visible on screen; EditText, TextInputLayout and
     * MaterialSpinner are handled, and other view types get no message.
     */
    private void setError(View view) {
        try {
            if (!ActivityUtils.isVisibleOnScreen(view)) return;
            String emptyError = view.getContext().getString(R.string.empty);

            if (view instanceof EditText) {
                EditText editText1 = (EditText) view;
                editText1.setError(emptyError);
            }
            if (view instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) view;
                textInputLayout.setError(emptyError);
            }
            if (view instanceof MaterialSpinner) {
                MaterialSpinner spinner = (MaterialSpinner) view;
                spinner.setError(emptyError);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new DTO from the current view state, not from the one passed to the constructor.
     * Each view with a parameter entry and a setter is written, including null values for empty
     * fields.
     */
    public ObjectParamDTO getObject() {
        ObjectParamDTO objectParamDTO = new ObjectParamDTO();
        for (Map.Entry<String, View> stringViewEntry : viewMap.entrySet()) {
            DeviceObjectParam param = infoMap.get(stringViewEntry.getKey());
            if (param == null) continue;

            Object fieldValue = getFieldValue(stringViewEntry.getKey(), stringViewEntry.getValue(), param);

            Method field = setterMap.get(stringViewEntry.getKey());
            if (field == null) continue;

            if (fieldValue == null) {
                setValue(objectParamDTO, fieldValue, field);
                continue;
            }
            // Text fields give strings and spinners give ids, so values for boxed number
            // parameters such as Long or Double are converted to the parameter type; a primitive
            // parameter type is not a Number subclass and gets the raw value.
            Class<Number> aClass = Number.class;
            Class<?> parameterType = field.getParameterTypes()[0];
            if (aClass.isAssignableFrom(parameterType)) {
                fieldValue = ConvertionUtils.castNumber(fieldValue, parameterType);
            }
            setValue(objectParamDTO, fieldValue, field);
        }
        // The object type is never edited on the card, so it is copied from the original DTO.
        objectParamDTO.setObjectTypeId(this.objectParamDTO.getObjectTypeId());

        objectParamDTO.setCompletedWorkIdList(new ArrayList<>());

        // Completed works come from the chips' current list, not from views; dictionary entries
        // without an id are left out.
        for (Dictionary dictionary : this.container.getCurrentList()) {
            if (dictionary.longIdValue() == null) continue;
            objectParamDTO.getCompletedWorkIdList().add(dictionary.longIdValue());
        }

        return objectParamDTO;
    }

    /**
     * Writes one field through its reflected setter; any failure, such as a value of the wrong
     * type, is printed and the field keeps the DTO's default.
     */
    public void setValue(ObjectParamDTO objectParamDTO, Object fieldValue, Method field) {
        try {
            field.invoke(objectParamDTO, fieldValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first visible, non-optional field with no value. viewMap is a HashMap,
     * so which empty field is reported first is not the layout order.
     */
    public boolean validate() {
        for (Map.Entry<String, View> stringViewEntry : viewMap.entrySet()) {
            DeviceObjectParam param = infoMap.get(stringViewEntry.getKey());
            if (param == null) continue;
            if (!ActivityUtils.viewIsVisible(stringViewEntry.getValue())) continue;

            if (param.isOptional()) continue;

            Object fieldValue = getFieldValue(stringViewEntry.getKey(), stringViewEntry.getValue(), param);
            // A RadioGroup itself reads as null, so it counts as filled when one of its buttons is
            // checked.
            if (fieldValue == null && stringViewEntry.getValue() instanceof RadioGroup
                    && ((RadioGroup) stringViewEntry.getValue()).getCheckedRadioButtonId() != View.NO_ID) continue;
            if (fieldValue == null) {
                // The card is expanded first; the scroll, focus and error run on a later pass
                // after a 10 ms delay so the expanded container can be laid out, since setError
                // does nothing for a view not visible on screen.
                Handler handler = new Handler();
                showView();
                handler.post(() -> {
                    handler.postDelayed(() -> {
                        ActivityUtils.scrollToView(scrollView, view);
                        stringViewEntry.getValue().requestFocus();
                        setError(stringViewEntry.getValue());
                    }, 10);
                });
                return false;
            }
        }
        return true;
    }

    private void hideView() {
        ActivityUtils.hideView(objectContainerParent);
        changeCollapseImage(true);
    }

    private void showView() {
        ActivityUtils.showView(objectContainerParent);
        changeCollapseImage(false);
    }

    /**
     * Toggles the field container: a visible container is hidden with the down arrow, a hidden one
     * is shown with the up arrow.
     */
    private void showHideObjectContainer() {
        boolean gone = ActivityUtils.viewIsVisible(objectContainerParent);
        ActivityUtils.showHideView(objectContainerParent, !gone);
        changeCollapseImage(gone);
    }

    /**
     * true selects the down arrow used for a collapsed card, false the up arrow used for an
     * expanded one.
     */
    private void changeCollapseImage(boolean isEnabled) {
        imgShowHide.setImageDrawable(getContext().getDrawable(isEnabled ?
                R.drawable.ic_arrow_drop_down_black_24dp :
                R.drawable.ic_arrow_drop_up_black_24dp));
    }

    /**
     * Rebuilds all field views from the device type's parameters, clearing previous views first.
     * Each parameter is copied through its builder before use, and views are added in parameter
     * order.
     */
    private void objectTypeChanged() {
        object_container.removeAllViews();
        chipGroupCompletedI.removeAllViews();
        List<DeviceObjectParam> list = new ArrayList<>();
        for (DeviceObjectParam param : deviceTypes.getParams().getParams()) {
            list.add(param.toBuilder().build());
        }
        objectTitle.setText(deviceTypes.getTextResourceId());
        boolean completedWorksPlaced = false;
        for (DeviceObjectParam param : list) {
            String componentName = param.getComponentName();
            String dependsOnComponentName = param.getDependsOnComponentName();
            // Only the first WORK_ORDER_PLACE parameter places the completed-works spinner and
            // moves the chip group into the field list at that position; later ones fall through
            // to the else branch.
            if (!completedWorksPlaced && param.getComponentType().equals(ComponentType.WORK_ORDER_PLACE)) {
                createCompletedWorksWork();
                ((ViewGroup) chipGroupCompletedIs.getParent()).removeView(chipGroupCompletedIs);
                object_container.addView(chipGroupCompletedIs);
                completedWorksPlaced = true;
            } else {
                infoMap.put(componentName, param);
                View view = null;
                if (param.getComponentType().isTxt()) {
                    EditText editText;
                    if (param.isReadOnly()) {
                        editText = new ReadOnlyTextInputEditText(getContext());
                    } else {
                        editText = new TextInputEditText(getContext());
                    }
                    // The component type sets the keyboard input type; multiline then adds the
                    // multi-line flag on top of it, with 20 lines requested and at least 5.
                    param.getComponentType().setInputType(editText);
                    if (param.isMultiline()) {
                        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        editText.setLines(20);
                        editText.setMinLines(5);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    TextInputLayout textInputLayout = new TextInputLayout(getContext());
                    view = textInputLayout;
                    textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    textInputLayout.addView(editText, layoutParams);
                    textInputLayout.setHint(getContext().getString(param.getTitleResId()));
                    fieldNames.add(componentName);
                    viewMap.put(componentName, view);
                }

                if (param.getComponentType().equals(ComponentType.BOOLEAN_FIELD)) {
                    view = new CheckBox(getContext());
                    CheckBox checkBox = (CheckBox) view;
                    checkBox.setText(param.getTitleResId());
                    // The listener looks views up at toggle time, so show-hide targets created
                    // after this check box still work; no listener is set when the list is empty.
                    if (!CollectionUtils.isEmpty(param.getShowHideFields())) {
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            for (String field : param.getShowHideFields()) {
                                View objectView = viewMap.get(field);
                                if (objectView == null) continue;
                                ActivityUtils.showHideView(objectView, isChecked);
                            }
                        });
                    }
                    fieldNames.add(componentName);
                    viewMap.put(componentName, view);
                }


                // A group is built only if it has at least one RADIO child; otherwise view stays
                // null and nothing is added for this parameter.
                if (param.getComponentType().equals(ComponentType.RADIO_GROUP)) {
                    if (param.getRadioParams() != null && !CollectionUtils.isEmpty(param.getRadioParams().getParams())) {
                        RadioGroup radioGroup = new RadioGroup(getContext());
                        radioGroup.setTag(param);
                        RadioButton firstButton = null;
                        for (DeviceObjectParam radioParam : param.getRadioParams().getParams()) {
                            if (!radioParam.getComponentType().equals(ComponentType.RADIO)) continue;
                            RadioButton radioButton = new RadioButton(radioGroup.getContext());
                            if (firstButton == null) {
                                firstButton = radioButton;
                            }
                            radioGroup.addView(radioButton);
                            radioButton.setTag(radioParam);
                            radioButton.setText(radioParam.getTitleResId());
                            // Each button is registered under its own component name, so
                            // setFieldValues and getObject treat it as a separate boolean field.
                            viewMap.put(radioParam.getComponentName(), radioButton);
                            infoMap.put(radioParam.getComponentName(), radioParam);
                            fieldNames.add(radioParam.getComponentName());
                        }
                        if (firstButton != null) {
                            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    // Buttons are compared by id with checkedId; RadioGroup gives
                                    // an id to children added without one. Every unchecked button
                                    // is cleared and hides its show-hide fields, and the checked
                                    // one shows its fields.
                                    for (int i = 0; i < group.getChildCount(); i++) {
                                        View child = group.getChildAt(i);
                                        if (!(child instanceof RadioButton)) continue;
                                        RadioButton radioButton = (RadioButton) child;
                                        if (!(radioButton.getTag() instanceof DeviceObjectParam)) continue;
                                        DeviceObjectParam radio = (DeviceObjectParam) radioButton.getTag();
                                        boolean isChecked = radioButton.getId() == checkedId;
                                        if (!isChecked) {
                                            radioButton.setChecked(false);
                                        }
                                        if (radio.getShowHideFields() == null) continue;
                                        for (String s : radio.getShowHideFields()) {
                                            View objectView = viewMap.get(s);
                                            if (objectView == null) continue;
                                            ActivityUtils.showHideView(objectView, isChecked);
                                        }
                                    }
                                }
                            });
                            // Checking the first button after the listener is set applies its
                            // show-hide state at once; stored values set later may check another
                            // button.
                            firstButton.setChecked(true);
                            view = radioGroup;
                        }
                    }
                }

                if (param.getComponentType().equals(ComponentType.COMBO_FIELD)) {
                    MaterialSpinner ms;
                    if (param.isSearchable()) {
                        ms = new MaterialSpinnerSearchable(getContext());
                    } else {
                        ms = new MaterialSpinner(getContext());
                    }
                    view = ms;
                    ms.setHint(param.getTitleResId());
                    MaterialSpinnerWrapper wrapper;
                    // Independent combos load their list now, with an optional filter id; a
                    // dependent combo starts empty and gets items when its parent is selected.
                    if (StringUtil.isEmpty(dependsOnComponentName)) {
                        wrapper = EditorComponent.getMaterialSpinnerWrapper(mViewModel, param.getComboListType(), ms, param.getComboListTypeFilter() == null ? null : param.getComboListTypeFilter().longValue());
                    } else {
                        wrapper = new MaterialSpinnerWrapper(ms, new ArrayList<>());
                    }
                    spinnerWrapperMap.put(componentName, wrapper);
                    wrapper.setName(componentName);
                    // Records the child under its parent's name; parents declared after the child
                    // still work because wiring happens after the loop.
                    if (StringUtil.notEmpty(dependsOnComponentName)) {
                        List<String> list1 = dependencyListMap.get(dependsOnComponentName);
                        if (list1 == null) {
                            list1 = new ArrayList<>();
                            dependencyListMap.put(dependsOnComponentName, list1);
                        }
                        list1.add(componentName);
                    }
                    fieldNames.add(componentName);
                    viewMap.put(componentName, view);
                }


                if (view != null) {
                    try {
                        // Re-registering covers the radio group, which was not put in viewMap
                        // above; hidden parameters are added but not shown.
                        viewMap.put(componentName, view);
                        ActivityUtils.showHideView(view, !param.isHidden());
                        object_container.addView(view);
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Without a WORK_ORDER_PLACE parameter the completed-works spinner goes at the end and the
        // chip group stays where the layout put it.
        if (!completedWorksPlaced) {
            createCompletedWorksWork();
        }
        // Only combos that some other combo depends on get dependency names and a selection
        // listener.
        for (Map.Entry<String, List<String>> stringListEntry : dependencyListMap.entrySet()) {
            MaterialSpinnerWrapper wrapper = spinnerWrapperMap.get(stringListEntry.getKey());
            if (wrapper == null) continue;
            wrapper.setDependencyNames(stringListEntry.getValue());
            wrapper.setOnItemSelectedListener((oldPosition, selected, wrapper1) -> dependencyChanged(selected, wrapper1));
        }
    }


    /**
     * Spinner offers the full completed-works dictionary; choosing an entry adds it to the
     * container's current list and redraws the chips, and a null choice is ignored.
     */
    private void createCompletedWorksWork() {
        MaterialSpinner ms = new MaterialSpinnerSearchable(getContext());
        ms.setHint(R.string.completed_work);
        completedWorksSpinnerWrapper = new MaterialSpinnerWrapper(ms, container.getInitial());
        object_container.addView(ms);
        completedWorksSpinnerWrapper.setOnItemSelectedListener((oldPosition, selected, wrapper1) -> {
            if (selected == null) return;
            container.add(selected);
            redrawCompleted();
        });
    }


    /**
     * For each direct dependant, empties it and all its descendants, then, if the new selection
     * has an id, reloads that dependant's items from the view model for its list type filtered by
     * the id. Descendants further down stay empty until their own parent is chosen.
     */
    private void dependencyChanged(Dictionary selected, MaterialSpinnerWrapper wrapper1) {
        List<String> dependencies = wrapper1.getDependencyNames();
        if (dependencies == null) return;
        for (String s : dependencies) {
            clearAllDependencyes(s, dependencyListMap, spinnerWrapperMap);
            if (selected != null && selected.longIdValue() != null) {
                MaterialSpinnerWrapper w = spinnerWrapperMap.get(s);
                if (w == null) continue;
                DeviceObjectParam param = infoMap.get(s);
                if (param == null) continue;
                w.setNewItems(mViewModel.getVariableNamesDic(param.getComboListType(), selected.longIdValue()), true);

            }
        }
    }

    /**
     * Rebuilds one chip per chosen work and resets the spinner items. Needs
     * completedWorksSpinnerWrapper, which objectTypeChanged creates.
     */
    public void redrawCompleted() {
        chipGroupCompletedI.removeAllViews();
        completedWorksSpinnerWrapper.setNewItems(container.getInitial(), true);
        for (Dictionary dictionary : container.getCurrentList()) {
            Chip chip = new Chip(chipGroupCompletedI.getContext());
            chip.setText(dictionary.getValue());
            chip.setCheckable(false);
            chip.setCloseIconVisible(true);
            chip.setClickable(true);
            chip.setChipStrokeColorResource(R.color.accent);
            chip.setChipStrokeWidth(2f);
            chip.setCloseIconTintResource(R.color.accent);
            chipGroupCompletedI.addView(chip);
            chip.setTag(dictionary);
            // The chip's tag carries its dictionary entry, so the close icon removes exactly that
            // entry and rebuilds the chips.
            chip.setOnCloseIconClickListener(v -> {
                container.remove((Dictionary) v.getTag());
                redrawCompleted();
            });
        }
    }


    /**
     * Depth-first empties a combo and every combo below it; dependency names must not form a
     * cycle, as the recursion keeps no visited set.
     */
    private void clearAllDependencyes(String name, Map<String, List<String>> dependencyListMap, Map<String, MaterialSpinnerWrapper> spinnerWrapperMap) {
        MaterialSpinnerWrapper wrapper = spinnerWrapperMap.get(name);
        if (wrapper != null)
            wrapper.setNewItems(new ArrayList<>(), true);
        List<String> strings = dependencyListMap.get(name);
        if (strings == null) return;
        for (String s : strings) {

            clearAllDependencyes(s, dependencyListMap, spinnerWrapperMap);
        }
    }

    private Context getContext() {
        return viewGroup.getContext();
    }


}
