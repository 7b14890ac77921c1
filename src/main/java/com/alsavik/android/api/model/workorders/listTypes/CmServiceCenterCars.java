/*
 * Plain holder for one service-center car: model, plate, issue year, department, responsible
 * person and service center id, filled by setters and read by getters. It does not extend IdValue,
 * so its id comes only from its own field. toString gives the short label for the car.
 */
package com.alsavik.android.api.model.workorders.listTypes;

public class CmServiceCenterCars {
    private String carModel;
    private String carPlateNumber;
    private String departmentName;
    private Long id;
    private Long issueYear;
    private String responsiblePerson;
    private Long serviceCenterId;

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIssueYear(Long issueYear) {
        this.issueYear = issueYear;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public void setServiceCenterId(Long serviceCenterId) {
        this.serviceCenterId = serviceCenterId;
    }

    public Long getId() {
        return id;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public Long getIssueYear() {
        return issueYear;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public Long getServiceCenterId() {
        return serviceCenterId;
    }

    @Override
    public String toString() {
        // Puts the plate first, then the model in parentheses, followed by a trailing space: plate
        // P1 and model M1 give "P1 (M1) ". A null field prints as the word null.
        return String.format("%s (%s) ", carPlateNumber, carModel);
    }

}
