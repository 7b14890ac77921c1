/*
 * Maps each process-variable constant to the string key it is stored under, and for some constants
 * also to the element class used to read that variable's value. Constants built with a class carry
 * a Pair of (isList flag, class); constants built with only a key leave that pair null. findByName
 * goes from a raw key string back to the pair by scanning the constants. The int constants at the
 * end are hatch-type lookup codes and are not linked to the enum constants.
 */
package com.alsavik.android.api.model;

import com.alsavik.android.api.model.workorders.CmEmergencyType;
import com.alsavik.android.api.model.workorders.CmSimpleLookup;
import com.alsavik.android.api.model.workorders.DebtVisitImportItem;
import com.alsavik.android.api.model.workorders.GISSpecialistDTO;
import com.alsavik.android.api.model.workorders.listTypes.CmEmergencyCaseCompletedWork;
import com.alsavik.android.api.model.workorders.listTypes.CmEmergencyCaseDiagnose;
import com.alsavik.android.api.model.workorders.listTypes.CmServiceCenterCars;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionStatus;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInstrument;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderManufacturer;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderMaterial;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderNetworkElement;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderObjectDiameter;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderObjectModel;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderObjectPressure;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderObjectType;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderObjectsType;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderPosMaterial;
import com.alsavik.android.api.model.workorders.listTypes.WorkerShortDTO;
import com.alsavik.android.api.model.workorders.metrology.HatchParamDTO;
import com.alsavik.android.api.model.workorders.metrology.ObjectParamDTO;
import com.alsavik.android.api.model.workorders.station.CmWorkOrderHatchList;
import com.alsavik.android.api.model.workorders.station.StationCorrectorInfoDTO;
import com.alsavik.android.api.model.workorders.station.StationMeterInfoDTO;
import com.alsavik.android.common.Pair;

public enum ProcessVariableName {

    /**
     * Each constant is (key) or (key, element class), and the two-argument form always marks the
     * value as a list: WORKERS_DATA becomes key "workersData" with Pair(true,
     * WorkerShortDTO.class). Keys are matched exactly and are not uniform in case, as
     * "WorkOrderId" shows. One class can serve several keys: CmServiceCenterCars backs both
     * SERVICE_CENTER_CARS and REGION_CARS, and CmEmergencyType backs all three emergency-type
     * keys.
     */
    WORK_ORDER_ID("WorkOrderId"), GROUP_HEAD_ID("groupHeadId"), PROCESS_MASTER_ID("processMasterId"),
    WORKERS_DATA("workersData", WorkerShortDTO.class), MAIN_EXECUTOR_WORKER_ID("mainExecutorWorkerId", WorkerShortDTO.class),
    DISPATCH_DEADLINE_IN_MILLIS("dispatchDeadLineInMillis"), DISPATCH_COMMENT("dispatchComment"),
    EXECUTOR_WORKER_ID_LIST("executorWorkerIdList"), SERVICE_CENTER_CARS("serviceCenterCars", CmServiceCenterCars.class),
    WORK_ORDER_INSTRUMENTS("workOrderInstruments", CmWorkOrderInstrument.class), ACCEPT_RESULT("acceptResult"),
    CAR_ID("carId"), ACCEPT_RETURN_BACK("acceptReturnBack"), OBJECT_TYPES("objectTypes", CmWorkOrderObjectType.class),
    OBJECTS_TYPES("objectsTypes", CmWorkOrderObjectsType.class), MANUFACTURERS("manufacturers", CmWorkOrderManufacturer.class),
    OBJECT_MODELS("objectModels", CmWorkOrderObjectModel.class), OBJECT_PRESSURES("objectPressures", CmWorkOrderObjectPressure.class),
    OBJECT_DIAMETERS("objectDiameters", CmWorkOrderObjectDiameter.class), INSPECTION_COMPLETE_DATA("inspectionCompleteData"),
    SPECIALIST_ID("specialistId"), ATTACHMENTS("attachments"), START_COMMENT("startComment"), ACCEPT_COMMENT("acceptComment"),
    CLOSE_COMMENT("closeComment"), CLOSE_OR_RETURN_BACK("closeORReturnBackResult"), CLOSE_RETURN_BACK("closeReturnBack"),
    WORK_ORDER_INSPECTION_DATA("cmWorkOrderInspectionData", CmWorkOrderInspectionData.class),
    CUSTOMER_INFO("customerInfo"), INSPECTION_STATUSES("inspectionStatuses", CmWorkOrderInspectionStatus.class),
    INSPECTION_ITEM_ID("inspectionItemId"), INSPECTION_ITEM_REG_DATE("inspectionItemRegDate"),
    EM_CASE_COMPLETED_WORKS("emCaseCompletedWorks", CmEmergencyCaseCompletedWork.class), EM_CASE_DIAGNOSES("emCaseDiagnoses", CmEmergencyCaseDiagnose.class),
    WORK_ORDER_MATERIALS("workOrderMaterials", CmWorkOrderMaterial.class),DIAGNOSE_ID("diagnoseId"),
    COMPLETED_WORK_CATEGORY_ID("completedWorkCategoryId"), COMPLETED_WORKS_LIST("completedWorksList", CmEmergencyCaseCompletedWork.class),
    WELDER("welder"), GAS_SUPPLY_CUT_OFF("gasSupplyCutOff"), MR_VALVE_NO("mrValveNo"), COMMENT("comment"),
    USED_MATERIALS_LIST("usedMaterialsList"), DOC_FLOW_NUMBER("docFlowNumber"),
    WORK_ORDER_NETWORK_ELEMENTS("workOrderNetworkElements", CmWorkOrderNetworkElement.class),
    WORK_ORDER_POS_MATERIALS("workOrderPosMaterials", CmWorkOrderPosMaterial.class),
    REGION_CARS("regionCars", CmServiceCenterCars.class), STATION_CORRECTORS("stationCorrectors", StationCorrectorInfoDTO.class),
    STATION_METERS("stationMeters", StationMeterInfoDTO.class), HATCH_TYPE_LIST("hatchTypeList", CmWorkOrderHatchList.class),EMERGENCY_TYPES("cmEmergencyTypes",CmEmergencyType.class),
    EMERGENCY_TYPES_MINOR("cmEmergencyMinorTypes",CmEmergencyType.class),
    EMERGENCY_TYPES_COMPLICATED("cmEmergencyComplicatedTypes",CmEmergencyType.class),
    OBJECT_PARAM_LIST("objectParamList"),COMMON_PARAM_INFO("commonParamInfo"),HATCH_LIST("hatchList", HatchParamDTO.class),
    CURRENT_OBJECT_PARAM_LIST("currentObjectParamList", ObjectParamDTO.class),CURRENT_HATCH_LIST("currentHatchList", HatchParamDTO.class),
    GROUP_HEAD_INFO("groupHeadInfo"), SPECIALIST_INFO("specialistInfo"), TOTAL_SUBSCRIBERS("totalSubscribers"), REG_DATE("regDate"),
    DEBT_VISIT_CUSTOMER_ITEMS("debtVisitCustomerItems", DebtVisitImportItem.class), SIMPLE_LOOKUPS("simpleLookups", CmSimpleLookup.class),
    GROUP_HEAD_SPECIALISTS("groupHeadSpecialists", GISSpecialistDTO.class);

    /**
     * Key string that findByName compares against; set once by the one-argument constructor that
     * every other constructor reaches.
     */
    private final String value;

    ProcessVariableName(String value) {
        this.value = value;
    }

    /**
     * Used by every constant declared with a class, so each of their pairs gets isList = true.
     */
    ProcessVariableName(String value, Class clazz) {
       this(value, clazz, true);
    }

    /**
     * Chains to the one-argument constructor so value is set before the pair is built; the pair
     * holds the flag first and the class second.
     */
    ProcessVariableName(String value, Class clazz, boolean isList) {
        this(value);
        this.classPair = new Pair<>(isList, clazz);
    }

    /**
     * Has no initializer, so it stays null for constants declared with only a key, such as CAR_ID
     * or COMMENT.
     */
    private Pair<Boolean, Class> classPair;

    /**
     * Callers must handle null for constants without a class.
     */
    public Pair<Boolean, Class> getClassPair() {
        return classPair;
    }

    public String getValue() {
        return value;
    }

    /**
     * Walks the constants in declaration order and returns the pair of the first whose key equals
     * name exactly, case included. A null result means either that no key matched or that the
     * matching constant has no class. For example, "stationMeters" returns Pair(true,
     * StationMeterInfoDTO.class), "carId" returns null, and "carid" also returns null. A null name
     * never matches, because value.equals(null) is false.
     */
    public static Pair<Boolean, Class> findByName(String name) {
        for (ProcessVariableName pvName : ProcessVariableName.values()) {
            if (pvName.value.equals(name)) {
                return pvName.classPair;
            }
        }
        return null;
    }


    /**
     * ****************************************
     * Hatch Type Lookups
     * *****************************************
     */

    public static final int REGULATOR = 1;
    public static final int VALVE = 2;
    public static final int METER = 3;
    public static final int PIPELINE = 4;
    /**
     * The codes are not contiguous: 5, 8 and 9 are skipped, so they cannot be used as indices into
     * a dense array.
     */
    public static final int CORRECTOR = 6;
    public static final int FILTER = 7;
    public static final int SOLAR_PANEL = 10;
    public static final int BATTERY = 11;
    public static final int MODEM = 12;
    public static final int PRESSURE_GAUGE = 13;
    public static final int CABINET = 14;
    public static final int OTHER = 15;

}
