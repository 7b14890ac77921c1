/*
 * Holds one emergency case as a flat record with no logic of its own: Lombok's @Data generates
 * getters, setters, equals, hashCode and a constructor from the fields, and @ToString prints every
 * field. Beside the case itself it carries customer details, groups of device attributes told
 * apart by prefix (grs, reg, st, vlv) and translated text in Az, Ru and Ka variants.
 */
package com.alsavik.android.api.model;

import android.graphics.Point;

import java.sql.Timestamp;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CmEmergencyCaseView {
    /**
     * Every numeric field uses a wrapper type such as Long or Double, so any of them can be null
     * when a value is absent, and unboxing a null one into a primitive throws
     * NullPointerException.
     */
    private Long emergencyCaseId;
    private Long emergencyTypeId;
    private String requestSource;
    /**
     * receiveDate and resolveDate are java.sql.Timestamp, which keeps a nanosecond part beyond the
     * milliseconds held by java.util.Date.
     */
    private Timestamp receiveDate;
    private Timestamp resolveDate;
    private Long registeredByWorkerId;
    private String registeredByUser;
    private String initialAddress;
    private Long subscriberNumber;
    private String areaId;
    private Long assigneeWorkerId;
    private Long statusId;
    private String globalId;
    private String emergencyCaseCode;
    private Long modifiedByWorkerId;
    private Long assignedByWorkerId;
    private String caseRemark;
    private Long emergencyCaseChanelId;
    private Long serviceAreaDivisionId;
    private Long serviceCenterDivisionId;
    private String registerPhoneNo;
    private String accidentAddress;
    private String crmCallId;
    private String carPlateNumber;
    private String diagnoseText;
    private String emergencyCaseChanel;
    private String additionalComment;
    private Long sourceDetailId;
    private Long emergencyCaseSourceTypeId;
    private String custFirstname;
    private String custLastname;
    private Long custSlaAdminNumber;
    private String custMeterNumber;
    private String custMcode;
    private Double grsCurrentPresure;
    private Long grsBypassIndicator;
    private Double grsMopIn;
    private Double grsMopOut;
    private String grsName;
    private String deviceOwner;
    private Long grsNumOfStreams;
    private String es;
    private String nok;
    private String grsCode;
    private Long grsOoid;
    private Long deviceEnabled;
    private Long regTypeCode;
    private String regManufacturer;
    private String regModel;
    private Double regOutgoingPressureMin;
    private Double regOutgoingPressureMax;
    private Double regEnterEdgPressureMin;
    private Double regEnterEdgPressureMax;
    private String regCode;
    private String regParentValveCode;
    private String stComments;
    private String stFunctionalType;
    private String stLocationDescription;
    private String stCode;
    private String stName;
    private String stDataAccuracy;
    private String stMrStationType;
    private String stRegulatorType;
    private String stParentValveCode;
    private Long vlvPresentPosition;
    private Double vlvDepth;
    private String vlvGroundLevelIndicator;
    private Long vlvDiameter;
    private String vlvType;
    private String vlvUse;
    private String vlvPressureClass;
    private String vlvCode;
    private String vlvParentValveCode;
    private String sourceGlobalId;
    /**
     * android.graphics.Point stores integer x and y, so a fractional coordinate must be rounded or
     * scaled before it can be stored here.
     */
    private Point shape;
    private String sourceTypeDescription;
    private String statusDescription;
    private String emergencyCaseType;
    private String emergencyCaseCategory;
    private String regionDivision;
    private String serviceCenterDivision;
    /**
     * Lombok capitalizes only the first letter when naming accessors, so this field gets
     * getEmergency_case_category_id and setEmergency_case_category_id rather than camel-case
     * names.
     */
    private Long emergency_case_category_id;
    private String sourceObjectIdentifier;
    private String assigneeWorker;
    private String additionalPhoneNumber;
    private Long socarCompanyId;
    private Long diagnoseId;
    private String registerWorkerName;
    /**
     * The language variants are separate properties next to their base field, for example
     * diagnoseDescrEn beside the Az, Ru and Ka ones, each with its own accessor; nothing in this
     * class picks one by locale.
     */
    private String diagnoseDescrEn;
    private String diagnoseDescrKa;
    private String diagnoseDescrRu;
    private String diagnoseDescrAz;
    private String serviceCenterDivisionAz;
    private String serviceCenterDivisionRu;
    private String serviceCenterDivisionKa;
    private String emergencyCaseTypeAz;
    private String emergencyCaseTypeRu;
    private String emergencyCaseTypeKa;
    private String sourceTypeDescriptionAz;
    private String sourceTypeDescriptionRu;
    private String sourceTypeDescriptionKa;
    private String statusDescriptionAz;
    private String statusDescriptionRu;
    private String statusDescriptionKa;
    private String categoryDescriptionAz;
    private String categoryDescriptionRu;
    private String categoryDescriptionKa;
    private String regionDivisionAz;
    private String regionDivisionRu;
    private String regionDivisionKa;
    private String completedWorks;
    private String completedWorksKa;
    private String completedWorksRu;
    private String completedWorksAz;
    private String crmOperator;
    private String contactMobile;
    private String customerName;
    private String billingAddress;
    private String crmCallName;
    private String serviceAreaDivision;
    private String serviceAreaDivisionKa;
    private String serviceAreaDivisionRu;
    private String serviceAreaDivisionAz;
    private Long regionDivisionId;

}
