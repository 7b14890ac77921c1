/*
 * Holds, as a flat mutable bean, the data that MediaControllerApi.getDataForReport returns for one
 * case global id: twenty-eight text values and two raw byte arrays. Each value has a plain setter
 * and getter that store and return it unchanged, with no parsing, trimming or validation, so a
 * null or empty value passes straight through. There is no explicit constructor, so a new instance
 * starts with every field null until something fills it.
 */
package com.alsavik.android.api.model.media;

/**
 * Fields have package-private access, so classes in the same package can read and write them
 * directly without going through the accessors below.
 */
public class EmCaseElSignDataDTO {
    String globalId;
    String emCode;
    /**
     * Dates are kept as strings in whatever form they arrive; nothing here converts or compares
     * them, so no ordering between regDate, startDate and completeDate is enforced.
     */
    String regDate;
    String district;
    String serviceCenter;
    String address;
    String armCode;
    /**
     * Four numbered New slots and four numbered Old slots give a fixed capacity of four values
     * each; a fifth value has no field to go into, and unused slots simply stay null.
     */
    String hatchCodeNew1;
    String hatchCodeNew2;
    String hatchCodeNew3;
    String hatchCodeNew4;
    String hatchCodeOld1;
    String hatchCodeOld2;
    String hatchCodeOld3;
    String hatchCodeOld4;
    String diagnose;
    String completedWorks;
    String notificationAuthor;
    String notificationAuthorPhone;
    String customerName;
    String customerPhone;
    String customerNumber;
    String emergencyTypeDescription;
    String startDate;
    String completeDate;
    String lastComment;
    String smsContent;
    String executor;
    /**
     * The two byte arrays are held by reference: neither setter nor getter copies them, so changes
     * made to an array after setting it, or to one obtained from a getter, show up in this object.
     */
    byte[] firstBytes;
    byte[] secondBytes;

    /**
     * Setters are listed alphabetically while fields and getters follow field order; each setter
     * overwrites the previous value with no check.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArmCode(String armCode) {
        this.armCode = armCode;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public void setCompletedWorks(String completedWorks) {
        this.completedWorks = completedWorks;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmCode(String emCode) {
        this.emCode = emCode;
    }

    public void setEmergencyTypeDescription(String emergencyTypeDescription) {
        this.emergencyTypeDescription = emergencyTypeDescription;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    /**
     * Stores the caller's array itself; passing null empties the field.
     */
    public void setFirstBytes(byte[] firstBytes) {
        this.firstBytes = firstBytes;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setHatchCodeNew1(String hatchCodeNew1) {
        this.hatchCodeNew1 = hatchCodeNew1;
    }

    public void setHatchCodeNew2(String hatchCodeNew2) {
        this.hatchCodeNew2 = hatchCodeNew2;
    }

    public void setHatchCodeNew3(String hatchCodeNew3) {
        this.hatchCodeNew3 = hatchCodeNew3;
    }

    public void setHatchCodeNew4(String hatchCodeNew4) {
        this.hatchCodeNew4 = hatchCodeNew4;
    }

    public void setHatchCodeOld1(String hatchCodeOld1) {
        this.hatchCodeOld1 = hatchCodeOld1;
    }

    public void setHatchCodeOld2(String hatchCodeOld2) {
        this.hatchCodeOld2 = hatchCodeOld2;
    }

    public void setHatchCodeOld3(String hatchCodeOld3) {
        this.hatchCodeOld3 = hatchCodeOld3;
    }

    public void setHatchCodeOld4(String hatchCodeOld4) {
        this.hatchCodeOld4 = hatchCodeOld4;
    }

    public void setLastComment(String lastComment) {
        this.lastComment = lastComment;
    }

    public void setNotificationAuthor(String notificationAuthor) {
        this.notificationAuthor = notificationAuthor;
    }

    public void setNotificationAuthorPhone(String notificationAuthorPhone) {
        this.notificationAuthorPhone = notificationAuthorPhone;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * Like setFirstBytes, keeps the given reference rather than a copy.
     */
    public void setSecondBytes(byte[] secondBytes) {
        this.secondBytes = secondBytes;
    }

    public void setServiceCenter(String serviceCenter) {
        this.serviceCenter = serviceCenter;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Getters return stored values unchanged and return null for any field never set.
     */
    public String getGlobalId() {
        return globalId;
    }

    public String getEmCode() {
        return emCode;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getDistrict() {
        return district;
    }

    public String getServiceCenter() {
        return serviceCenter;
    }

    public String getAddress() {
        return address;
    }

    public String getArmCode() {
        return armCode;
    }

    public String getHatchCodeNew1() {
        return hatchCodeNew1;
    }

    public String getHatchCodeNew2() {
        return hatchCodeNew2;
    }

    public String getHatchCodeNew3() {
        return hatchCodeNew3;
    }

    public String getHatchCodeNew4() {
        return hatchCodeNew4;
    }

    public String getHatchCodeOld1() {
        return hatchCodeOld1;
    }

    public String getHatchCodeOld2() {
        return hatchCodeOld2;
    }

    public String getHatchCodeOld3() {
        return hatchCodeOld3;
    }

    public String getHatchCodeOld4() {
        return hatchCodeOld4;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getCompletedWorks() {
        return completedWorks;
    }

    public String getNotificationAuthor() {
        return notificationAuthor;
    }

    public String getNotificationAuthorPhone() {
        return notificationAuthorPhone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getEmergencyTypeDescription() {
        return emergencyTypeDescription;
    }

    public String getStartDate() {
        return startDate;
    }


    public String getCompleteDate() {
        return completeDate;
    }

    public String getLastComment() {
        return lastComment;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public String getExecutor() {
        return executor;
    }

    /**
     * Returns the internal array itself, so writes into the returned array change what later
     * getFirstBytes calls return.
     */
    public byte[] getFirstBytes() {
        return firstBytes;
    }

    /**
     * The same sharing applies: the array returned is the one held by the field.
     */
    public byte[] getSecondBytes() {
        return secondBytes;
    }
}
