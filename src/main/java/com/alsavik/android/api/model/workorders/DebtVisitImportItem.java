/*
 * Bean holding one debt-visit import row: amounts, contact details, assignment ids, a status and
 * an error description. Lombok supplies its accessors, and visetStatusEntered is its only
 * hand-written logic.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.workorders.listTypes.IdValue;

import java.sql.Timestamp;

import lombok.Data;

@Data
public class DebtVisitImportItem extends IdValue {
    private Long importId;
    private String uniqueCode;
    private Timestamp readDate;
    private String serviceCenterName;
    private String regionName;
    private String groupName;
    private String sla;
    private String address;
    private String mobile;
    private String mobileAlt;
    private String infoAboutTurn;
    private Double wholeDebt;
    private Double penalty;
    private Double debtMoreThen3Year;
    private String debtMoreThen2HalfYear;
    private String districtCode;
    private String specialistCode;
    private Long status;
    private String errorDescription;
    private Long group_head_id;
    private Long specialist_id;
    private Long workOrderId;

    private Long service_center_id;
    private Long visit_status_id;
    private Long payment_agreement_id;
    private Timestamp restructurization_date;
    private Long debt_payment_agreement_id;
    private Long add_subscriber_info_id;
    private String phone_number;
    private String comment;

    private Throwable throwable;

    /**
     * Returns true only when visit_status_id is non-null and above zero, so null, 0 or -1 all give
     * false.
     */
    public boolean visetStatusEntered(){

        return (visit_status_id != null && visit_status_id>0l);
    }
}
