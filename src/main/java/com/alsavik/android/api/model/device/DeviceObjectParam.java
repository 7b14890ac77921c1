/*
 * Describes one form component: its kind, title resource, combo list source, name, dependency,
 * display flags and, for radio groups, nested child params. Static factories create an instance
 * through the Lombok builder with only kind and title set. Fluent instance methods then adjust
 * fields in place and return the same object, so a definition reads as one chained expression.
 * toBuilder() derives a variant without touching the original.
 */
package com.alsavik.android.api.model.device;

import com.alsavik.android.api.model.ProcessVariableName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DeviceObjectParam {

    private ComponentType componentType;
    private int titleResId;
    private ProcessVariableName comboListType;
    private Integer comboListTypeFilter;
    private String componentName;
    private String dependsOnComponentName;
    private boolean searchable;
    private boolean multiline;
    private boolean readOnly;
    private boolean hidden;
    private List<String> showHideFields;
    private boolean optional;
    private DeviceObjectParams radioParams;
    private boolean radioIgnoreAll;

    /**
     * Shared start for every factory: only kind and title are set, so the other fields keep
     * builder defaults, false for flags and null for references.
     */
    private static DeviceObjectParamBuilder paramBuilder(ComponentType ct, int title) {
        return DeviceObjectParam.
                builder().
                componentType(ct).
                titleResId(title);
    }

    public static DeviceObjectParam simpleComponent(ComponentType ct, int title) {
        return paramBuilder(ct, title).build();
    }

    public static DeviceObjectParam textComponent(int title) {
        return simpleComponent(ComponentType.TEXT_FIELD, title);
    }

    public static DeviceObjectParam booleanComponent(int title) {
        return simpleComponent(ComponentType.BOOLEAN_FIELD, title);
    }

    public static DeviceObjectParam radioGroup(DeviceObjectParams params) {
        // A radio group gets -1 instead of a title resource, and its children are attached after
        // build through the fluent radioParams method.
        return simpleComponent(ComponentType.RADIO_GROUP, -1).radioParams(params);
    }

    public static DeviceObjectParam radioView(int title) {
        return simpleComponent(ComponentType.RADIO, title);
    }

    public static DeviceObjectParam intComponent(int title) {
        return simpleComponent(ComponentType.INT_FIELD, title);
    }

    public static DeviceObjectParam doubleComponent(int title) {
        return simpleComponent(ComponentType.DOUBLE_FIELD, title);
    }

    /**
     * Only the combo factory also sets the name at build time; filteredBy may be null, which is
     * what the three-argument overload passes.
     */
    public static DeviceObjectParam comboComponent(String name, int title, ProcessVariableName pvName, Integer filteredBy) {
        return paramBuilder(ComponentType.COMBO_FIELD, title).comboListType(pvName).comboListTypeFilter(filteredBy).componentName(name).build();
    }

    public static DeviceObjectParam comboComponent(String name, int title, ProcessVariableName pvName) {
        return comboComponent(name, title, pvName, null);
    }

    /**
     * These fluent modifiers change this instance rather than a copy, so changing a param that
     * several definitions share changes it for all of them; use toBuilder() for an independent
     * copy.
     */
    public DeviceObjectParam depends(String componentName) {
        this.dependsOnComponentName = componentName;
        return this;
    }

    public DeviceObjectParam markSearchable(boolean searchable) {
        this.searchable = searchable;
        return this;
    }

    public DeviceObjectParam markSearchable() {
        return markSearchable(true);
    }

    public DeviceObjectParam readOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    public DeviceObjectParam readOnly() {
        return readOnly(true);
    }

    public DeviceObjectParam hidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public DeviceObjectParam hidden() {
        return hidden(true);
    }

    public DeviceObjectParam multiline(boolean multiline) {
        this.multiline = multiline;
        return this;
    }

    public DeviceObjectParam multiline() {
        return multiline(true);
    }

    public DeviceObjectParam name(String name) {
        this.componentName = name;
        return this;
    }

    public DeviceObjectParam optional(boolean optional) {
        this.optional = optional;
        return this;
    }

    public DeviceObjectParam optional() {
        return optional(true);
    }

    public DeviceObjectParam radioIgnoreAll(boolean radioIgnoreAll) {
        this.radioIgnoreAll = radioIgnoreAll;
        return this;
    }

    public DeviceObjectParam radioIgnoreAll() {
        return radioIgnoreAll(true);
    }

    /**
     * Appends rather than replaces, and creates the list on first use. Repeated calls accumulate
     * and keep duplicates: showHideFields("a") then showHideFields("a", "b") yields [a, a, b]. A
     * call with no names still leaves an empty list instead of null.
     */
    public DeviceObjectParam showHideFields(String... fieldNames) {
        if (this.showHideFields == null) {
            this.showHideFields = new ArrayList<>();
        }
        this.showHideFields.addAll(Arrays.asList(fieldNames));
        return this;
    }

    public DeviceObjectParam radioParams(DeviceObjectParams radioParams) {
        this.radioParams = radioParams;
        return this;
    }
}
