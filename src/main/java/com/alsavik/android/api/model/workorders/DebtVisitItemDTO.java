/*
 * Carries one debt visit item as a flat transfer object. The constructor copies the identifiers,
 * phone number and comment from a DebtVisitImportItem and turns its restructurization date into a
 * Long.
 */
package com.alsavik.android.api.model.workorders;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class DebtVisitItemDTO {

    private Long itemId;
    private Long visitStatusId;
    private Long paymentAgreementId;
    private Long restructurizationDate;
    private Long debtPaymentAgreementId;
    private Long addSubscriberInfoId;
    private String phoneNumber;
    private String comment;

    public DebtVisitItemDTO(DebtVisitImportItem visitItem) {
        itemId = visitItem.getId();
        visitStatusId = visitItem.getVisit_status_id();
        paymentAgreementId = visitItem.getPayment_agreement_id();
        // The date is stored as the value of getTime(). The null check keeps a missing date null
        // instead of failing on the call.
        restructurizationDate = (visitItem.getRestructurization_date() == null) ? null : visitItem.getRestructurization_date().getTime();
        debtPaymentAgreementId = visitItem.getDebt_payment_agreement_id();
        addSubscriberInfoId = visitItem.getAdd_subscriber_info_id();
        phoneNumber = visitItem.getPhone_number();
        comment = visitItem.getComment();
    }

}
