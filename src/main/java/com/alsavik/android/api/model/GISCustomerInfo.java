/*
 * Holds customer data tied to a GIS system as a Gson-mapped bean: identifiers, name, meter number,
 * division, an assigned CmWorker, and an error code with a description. Each field has a fluent
 * method that returns this for chaining, plus a plain getter and setter. equals, hashCode and
 * toString all cover the same ten fields, so they stay consistent with one another.
 */
package com.alsavik.android.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GISCustomerInfo {
    /**
     * Each SerializedName pins the JSON key, so renaming a Java field does not change the wire
     * format.
     */
    @SerializedName("divisionId")
    private Long divisionId = null;

    /**
     * The error code and description are carried as ordinary nullable fields beside the customer
     * data; nothing here checks or clears them when other fields are set.
     */
    @SerializedName("errorCode")
    private Long errorCode = null;

    @SerializedName("errorDescription")
    private String errorDescription = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * The JSON key stays mCode regardless of the accessor spelling getMCode and setMCode, because
     * Gson reads the field directly.
     */
    @SerializedName("mCode")
    private String mCode = null;

    @SerializedName("masterWorker")
    private CmWorker masterWorker = null;

    @SerializedName("meterNumber")
    private String meterNumber = null;

    @SerializedName("oId")
    private Long oId = null;

    @SerializedName("slaAdminNumber")
    private Long slaAdminNumber = null;

    /**
     * Fluent setter that returns this so calls can be chained, e.g. new
     * GISCustomerInfo().divisionId(1L).errorCode(0L).
     */
    public GISCustomerInfo divisionId(Long divisionId) {
        this.divisionId = divisionId;
        return this;
    }

    /**
     * Division ID
     *
     * @return divisionId
     **/
    public Long getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(Long divisionId) {
        this.divisionId = divisionId;
    }

    public GISCustomerInfo errorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Error code
     *
     * @return errorCode
     **/
    public Long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public GISCustomerInfo errorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
        return this;
    }

    /**
     * Error description
     *
     * @return errorDescription
     **/
    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public GISCustomerInfo firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Customer first name
     *
     * @return firstName
     **/
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public GISCustomerInfo lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Customer last name
     *
     * @return lastName
     **/

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public GISCustomerInfo mCode(String mCode) {
        this.mCode = mCode;
        return this;
    }

    /**
     * Unique code in GIS system
     *
     * @return mCode
     **/

    public String getMCode() {
        return mCode;
    }

    public void setMCode(String mCode) {
        this.mCode = mCode;
    }

    /**
     * Stores the given CmWorker reference as is, so later changes to that worker object are
     * visible through this instance.
     */
    public GISCustomerInfo masterWorker(CmWorker masterWorker) {
        this.masterWorker = masterWorker;
        return this;
    }

    /**
     * Get masterWorker
     *
     * @return masterWorker
     **/
    public CmWorker getMasterWorker() {
        return masterWorker;
    }

    public void setMasterWorker(CmWorker masterWorker) {
        this.masterWorker = masterWorker;
    }

    public GISCustomerInfo meterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
        return this;
    }

    /**
     * Meter number
     *
     * @return meterNumber
     **/

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public GISCustomerInfo oId(Long oId) {
        this.oId = oId;
        return this;
    }

    /**
     * Unique ID in GIS system
     *
     * @return oId
     **/

    public Long getOId() {
        return oId;
    }

    public void setOId(Long oId) {
        this.oId = oId;
    }

    public GISCustomerInfo slaAdminNumber(Long slaAdminNumber) {
        this.slaAdminNumber = slaAdminNumber;
        return this;
    }

    /**
     * Unique administrative number
     *
     * @return slaAdminNumber
     **/

    public Long getSlaAdminNumber() {
        return slaAdminNumber;
    }

    public void setSlaAdminNumber(Long slaAdminNumber) {
        this.slaAdminNumber = slaAdminNumber;
    }

    /**
     * Two instances are equal only when every one of the ten fields matches by Objects.equals,
     * which treats two nulls as equal and compares masterWorker through CmWorker's own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // GISCustomerInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GISCustomerInfo GISCustomerInfo = (GISCustomerInfo) o;
        return Objects.equals(this.divisionId, GISCustomerInfo.divisionId) &&
                Objects.equals(this.errorCode, GISCustomerInfo.errorCode) &&
                Objects.equals(this.errorDescription, GISCustomerInfo.errorDescription) &&
                Objects.equals(this.firstName, GISCustomerInfo.firstName) &&
                Objects.equals(this.lastName, GISCustomerInfo.lastName) &&
                Objects.equals(this.mCode, GISCustomerInfo.mCode) &&
                Objects.equals(this.masterWorker, GISCustomerInfo.masterWorker) &&
                Objects.equals(this.meterNumber, GISCustomerInfo.meterNumber) &&
                Objects.equals(this.oId, GISCustomerInfo.oId) &&
                Objects.equals(this.slaAdminNumber, GISCustomerInfo.slaAdminNumber);
    }

    /**
     * Hashes the same ten fields that equals compares, keeping equal objects on equal hash codes.
     * A field changed after the object is put into a hash set or map changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(divisionId, errorCode, errorDescription, firstName, lastName, mCode, masterWorker, meterNumber, oId, slaAdminNumber);
    }

    /**
     * Builds a multi-line dump with one field per line, printing nulls as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GISCustomerInfo {\n");
        sb.append("    divisionId: ").append(toIndentedString(divisionId)).append("\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorDescription: ").append(toIndentedString(errorDescription)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    mCode: ").append(toIndentedString(mCode)).append("\n");
        // A nested object such as masterWorker has its own newlines indented four more spaces, so
        // it nests under this block.
        sb.append("    masterWorker: ").append(toIndentedString(masterWorker)).append("\n");
        sb.append("    meterNumber: ").append(toIndentedString(meterNumber)).append("\n");
        sb.append("    oId: ").append(toIndentedString(oId)).append("\n");
        sb.append("    slaAdminNumber: ").append(toIndentedString(slaAdminNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returning early avoids calling toString on null, which would throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // For a value whose text is two lines, a then b, the result is a, newline, four spaces, b.
        // The first line is left unindented because its indent already comes from the label before
        // it.
        return o.toString().replace("\n", "\n    ");
    }

}
