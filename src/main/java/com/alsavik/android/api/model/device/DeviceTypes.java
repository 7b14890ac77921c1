/*
 * Each constant pairs a hatch type code with its label and the ordered inputs of its card, and the
 * constructor appends the completed-works place and a multiline remark to every list. find maps a
 * code back to its constant. The private helpers build the shared manufacturer, model, diameter
 * and pressure combos, so all cards edit the same ObjectParamDTO properties for these inputs.
 */
package com.alsavik.android.api.model.device;

import android.support.annotation.StringRes;

import com.alsavik.android.R;
import com.alsavik.android.api.model.ProcessVariableName;

import static com.alsavik.android.api.model.device.DeviceObjectParam.booleanComponent;
import static com.alsavik.android.api.model.device.DeviceObjectParam.comboComponent;
import static com.alsavik.android.api.model.device.DeviceObjectParam.doubleComponent;
import static com.alsavik.android.api.model.device.DeviceObjectParam.simpleComponent;
import static com.alsavik.android.api.model.device.DeviceObjectParam.textComponent;

/**
 * The objects of a metrology station, keyed by the hatch type codes of ProcessVariableName. Each
 * lists the inputs of its card; a component name is the ObjectParamDTO property it edits, and the
 * WORK_ORDER_PLACE entry is where the completed works go.
 */
public enum DeviceTypes {
    /**
     * Manufacturer filtered by this type's key, then model, which names manufacturerId as the
     * field it depends on.
     */
    REGULATOR(ProcessVariableName.REGULATOR, R.string.regulator,
            DeviceObjectParams.of(manufacturer(ProcessVariableName.REGULATOR), model())),
    VALVE(ProcessVariableName.VALVE, R.string.valve,
            DeviceObjectParams.of(diameter(ProcessVariableName.VALVE), pressure(ProcessVariableName.VALVE))),
    /**
     * The change checkbox shows or hides the three replacement-meter fields, which start hidden.
     * The suffix 2 keeps them on properties apart from the current meter's manufacturerId and
     * modelId. modelId2 depends on manufacturerId2, not on manufacturerId.
     */
    METER(ProcessVariableName.METER, R.string.device_meter, DeviceObjectParams.of(
            textComponent(R.string.device_meter_number).name("meterNumber"),
            manufacturer(ProcessVariableName.METER), model(),
            doubleComponent(R.string.device_old_value).name("meterOldValue"),
            doubleComponent(R.string.device_new_value).name("meterNewValue"),
            booleanComponent(R.string.device_meter_change).name("meterChange")
                    .showHideFields("meterNumber2", "manufacturerId2", "modelId2"),
            textComponent(R.string.device_new_meter_number).name("meterNumber2").hidden(),
            comboComponent("manufacturerId2", R.string.device_manufacturer, ProcessVariableName.MANUFACTURERS,
                    ProcessVariableName.METER).hidden(),
            comboComponent("modelId2", R.string.device_model, ProcessVariableName.OBJECT_MODELS)
                    .depends("manufacturerId2").hidden())),
    /**
     * Pipelines share the valve's inputs: diameter and pressure, each filtered by the pipeline
     * key.
     */
    PIPELINE(ProcessVariableName.PIPELINE, R.string.pipeline,
            DeviceObjectParams.of(diameter(ProcessVariableName.PIPELINE), pressure(ProcessVariableName.PIPELINE))),
    /**
     * Same layout as METER; the replacement corrector uses the suffix 3, so its fields edit
     * properties apart from both the current corrector's and the meter's replacement ones.
     */
    CORRECTOR(ProcessVariableName.CORRECTOR, R.string.device_corrector, DeviceObjectParams.of(
            textComponent(R.string.device_serial_number).name("correctorSerialNumber"),
            manufacturer(ProcessVariableName.CORRECTOR), model(),
            doubleComponent(R.string.device_corrected_value).name("correctedValue"),
            doubleComponent(R.string.device_not_corrected_value).name("notCorrectedValue"),
            booleanComponent(R.string.device_corrector_change).name("correctionChange")
                    .showHideFields("correctorSerialNumber2", "manufacturerId3", "modelId3"),
            textComponent(R.string.device_new_serial_number).name("correctorSerialNumber2").hidden(),
            comboComponent("manufacturerId3", R.string.device_manufacturer, ProcessVariableName.MANUFACTURERS,
                    ProcessVariableName.CORRECTOR).hidden(),
            comboComponent("modelId3", R.string.device_model, ProcessVariableName.OBJECT_MODELS)
                    .depends("manufacturerId3").hidden())),
    /**
     * These five types share one card, built by withMaker: manufacturer filtered by their own key,
     * then model.
     */
    FILTER(ProcessVariableName.FILTER, R.string.device_filter, withMaker(ProcessVariableName.FILTER)),
    SOLAR_PANEL(ProcessVariableName.SOLAR_PANEL, R.string.device_solar_panel, withMaker(ProcessVariableName.SOLAR_PANEL)),
    BATTERY(ProcessVariableName.BATTERY, R.string.device_battery, withMaker(ProcessVariableName.BATTERY)),
    MODEM(ProcessVariableName.MODEM, R.string.device_modem, withMaker(ProcessVariableName.MODEM)),
    PRESSURE_GAUGE(ProcessVariableName.PRESSURE_GAUGE, R.string.device_pressure_gauge,
            withMaker(ProcessVariableName.PRESSURE_GAUGE)),
    /**
     * Has no inputs of its own, so its card holds only the two entries the constructor appends.
     */
    CABINET(ProcessVariableName.CABINET, R.string.device_cabinet, DeviceObjectParams.of()),
    OTHER(ProcessVariableName.OTHER, R.string.device_other,
            DeviceObjectParams.of(textComponent(R.string.device_name).name("objectName")));

    /**
     * The hatch type code from ProcessVariableName; find relies on it to pick the constant.
     */
    private final int key;
    @StringRes
    private final int textResourceId;
    private final DeviceObjectParams params;

    /**
     * Keys should stay unique among constants, because find returns the first match.
     */
    DeviceTypes(int key, @StringRes int textResourceId, DeviceObjectParams params) {
        this.key = key;
        this.textResourceId = textResourceId;
        // Every card ends with its completed works and a remark.
        this.params = params.add(simpleComponent(ComponentType.WORK_ORDER_PLACE, -1),
                textComponent(R.string.remark).name("comment").multiline());
    }

    /**
     * Scans values() in declaration order and returns null for an unknown key, so callers must
     * handle null.
     */
    public static DeviceTypes find(int key) {
        for (DeviceTypes type : values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

    public int getKey() {
        return key;
    }

    @StringRes
    public int getTextResourceId() {
        return textResourceId;
    }

    public DeviceObjectParams getParams() {
        return params;
    }

    private static DeviceObjectParams withMaker(int key) {
        return DeviceObjectParams.of(manufacturer(key), model());
    }

    /**
     * Every manufacturer combo edits manufacturerId, lists ProcessVariableName.MANUFACTURERS and
     * gets the card's own type key.
     */
    private static DeviceObjectParam manufacturer(int key) {
        return comboComponent("manufacturerId", R.string.device_manufacturer, ProcessVariableName.MANUFACTURERS, key);
    }

    /**
     * Declares a dependency on manufacturerId, so it belongs on cards that also carry
     * manufacturer().
     */
    private static DeviceObjectParam model() {
        return comboComponent("modelId", R.string.device_model, ProcessVariableName.OBJECT_MODELS).depends("manufacturerId");
    }

    /**
     * Used only by VALVE and PIPELINE, like pressure below.
     */
    private static DeviceObjectParam diameter(int key) {
        return comboComponent("objectDiameterId", R.string.device_diameter, ProcessVariableName.OBJECT_DIAMETERS, key);
    }

    private static DeviceObjectParam pressure(int key) {
        return comboComponent("pressureId", R.string.device_pressure, ProcessVariableName.OBJECT_PRESSURES, key);
    }
}
