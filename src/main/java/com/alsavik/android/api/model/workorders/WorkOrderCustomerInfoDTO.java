/*
 * Lombok data holder for a customer's name, number, meter number and address.
 */
package com.alsavik.android.api.model.workorders;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkOrderCustomerInfoDTO {
    private String customerFullName;

    private String customerNumber;

    private String meterNumber;

    private String address;

    /**
     * Can carry an exception alongside the customer fields.
     */
    private Throwable throwable;
}
