/*
 * Source detail for a customer, adding name, codes, meter number and account number to the base
 * fields. It overrides getInfo and idValue, so the base createIdentifier fills the identifier's
 * info and id from these customer fields. As a result, whether the identifier ends up enabled
 * depends on whether custSlaAdminNumber is set.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CmEmergencyCaseSourceDetailCust extends CmEmergencyCaseSourceDetail implements Serializable {
    @SerializedName("custFirstname")
    private String custFirstname = null;

    @SerializedName("custLastname")
    private String custLastname = null;

    @SerializedName("custMcode")
    private String custMcode = null;

    @SerializedName("custMeterNumber")
    private String custMeterNumber = null;

    @SerializedName("custSlaAdminNumber")
    private Long custSlaAdminNumber = null;

    public CmEmergencyCaseSourceDetailCust custFirstname(String custFirstname) {
        this.custFirstname = custFirstname;
        return this;
    }

    /**
     * Имя
     *
     * @return custFirstname
     **/
    public String getCustFirstname() {
        return custFirstname;
    }

    public void setCustFirstname(String custFirstname) {
        this.custFirstname = custFirstname;
    }

    public CmEmergencyCaseSourceDetailCust custLastname(String custLastname) {
        this.custLastname = custLastname;
        return this;
    }

    /**
     * Фамилия
     *
     * @return custLastname
     **/
    public String getCustLastname() {
        return custLastname;
    }

    public void setCustLastname(String custLastname) {
        this.custLastname = custLastname;
    }

    public CmEmergencyCaseSourceDetailCust custMcode(String custMcode) {
        this.custMcode = custMcode;
        return this;
    }

    /**
     * Код МС
     *
     * @return custMcode
     **/
    public String getCustMcode() {
        return custMcode;
    }

    public void setCustMcode(String custMcode) {
        this.custMcode = custMcode;
    }

    public CmEmergencyCaseSourceDetailCust custMeterNumber(String custMeterNumber) {
        this.custMeterNumber = custMeterNumber;
        return this;
    }

    /**
     * Номер счетчика
     *
     * @return custMeterNumber
     **/
    public String getCustMeterNumber() {
        return custMeterNumber;
    }

    public void setCustMeterNumber(String custMeterNumber) {
        this.custMeterNumber = custMeterNumber;
    }

    public CmEmergencyCaseSourceDetailCust custSlaAdminNumber(Long custSlaAdminNumber) {
        this.custSlaAdminNumber = custSlaAdminNumber;
        return this;
    }

    /**
     * Номер лицевого счета контрагента
     *
     * @return custSlaAdminNumber
     **/
    public Long getCustSlaAdminNumber() {
        return custSlaAdminNumber;
    }

    public void setCustSlaAdminNumber(Long custSlaAdminNumber) {
        this.custSlaAdminNumber = custSlaAdminNumber;
    }


    /**
     * Compares only the five customer fields, not the inherited ones, so two instances with the
     * same customer data but a different id or mapPoint are equal. The getClass check still keeps
     * them from ever equalling a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmEmergencyCaseSourceDetailCust cmEmergencyCaseSourceDetailCust = (CmEmergencyCaseSourceDetailCust) o;
        return Objects.equals(this.custFirstname, cmEmergencyCaseSourceDetailCust.custFirstname) &&
                Objects.equals(this.custLastname, cmEmergencyCaseSourceDetailCust.custLastname) &&
                Objects.equals(this.custMcode, cmEmergencyCaseSourceDetailCust.custMcode) &&
                Objects.equals(this.custMeterNumber, cmEmergencyCaseSourceDetailCust.custMeterNumber) &&
                Objects.equals(this.custSlaAdminNumber, cmEmergencyCaseSourceDetailCust.custSlaAdminNumber);
    }

    @Override
    public int hashCode() {
        // Hashes only the customer fields, matching equals.
        return Objects.hash(custFirstname, custLastname, custMcode, custMeterNumber, custSlaAdminNumber);
    }

    /**
     * Prints only this class's own fields; inherited fields do not appear.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CmEmergencyCaseSourceDetailCust {\n");

        sb.append("    custFirstname: ").append(toIndentedString(custFirstname)).append("\n");
        sb.append("    custLastname: ").append(toIndentedString(custLastname)).append("\n");
        sb.append("    custMcode: ").append(toIndentedString(custMcode)).append("\n");
        sb.append("    custMeterNumber: ").append(toIndentedString(custMeterNumber)).append("\n");
        sb.append("    custSlaAdminNumber: ").append(toIndentedString(custSlaAdminNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getInfo() {
        // String concatenation prints absent values as "null": "A", "B" and 42 give "A B(42)",
        // while an empty instance gives "null null(null)".
        return custFirstname + " " + this.custLastname + "(" + custSlaAdminNumber + ")";
    }

    @Override
    public String idValue() {
        // Returns null when the account number is absent and its decimal text otherwise, so 42
        // gives "42". That non-empty value is what createIdentifier checks when it sets the
        // enabled flag.
        return Objects.toString(custSlaAdminNumber, null);
    }
}
