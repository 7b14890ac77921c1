/*
 * Carries the nine reg-prefixed detail values of an emergency-case source as a
 * CmEmergencyCaseSourceDetail subtype. Gson maps them to JSON keys through @SerializedName, and
 * the class is usable with Java serialization. Every field has a chaining setter returning this,
 * alongside a getter and a void setter, all writing straight to the field. equals, hashCode and
 * toString cover all nine fields, while getInfo and idValue both expose regCode.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CmEmergencyCaseSourceDetailReg extends CmEmergencyCaseSourceDetail implements Serializable {
    /**
     * Fields are boxed and start as null, so an absent JSON key leaves null. Reading
     * getRegTypeCode() into a primitive long then throws NullPointerException.
     */
    @SerializedName("regCode")
    private String regCode = null;

    /**
     * No method here relates a Min value to its Max. Each pressure bound is stored exactly as
     * given, including null or a Min above the Max.
     */
    @SerializedName("regEnterEdgPressureMax")
    private Double regEnterEdgPressureMax = null;

    @SerializedName("regEnterEdgPressureMin")
    private Double regEnterEdgPressureMin = null;

    @SerializedName("regManufacturer")
    private String regManufacturer = null;

    /**
     * Unlike its siblings, this key uses an underscore. Gson fills regModel from the JSON key
     * "reg_model", so a payload sending "regModel" leaves this field null.
     */
    @SerializedName("reg_model")
    private String regModel = null;

    @SerializedName("regOutgoingPressureMax")
    private Double regOutgoingPressureMax = null;

    @SerializedName("regOutgoingPressureMin")
    private Double regOutgoingPressureMin = null;

    @SerializedName("regParentValveCode")
    private String regParentValveCode = null;

    @SerializedName("regTypeCode")
    private Long regTypeCode = null;

    /**
     * Chaining setters return this. For example, new
     * CmEmergencyCaseSourceDetailReg().regCode("R7").regTypeCode(2L) sets both fields on one
     * object whose getInfo is "R7".
     */
    public CmEmergencyCaseSourceDetailReg regCode(String regCode) {
        this.regCode = regCode;
        return this;
    }

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public CmEmergencyCaseSourceDetailReg regEnterEdgPressureMax(Double regEnterEdgPressureMax) {
        this.regEnterEdgPressureMax = regEnterEdgPressureMax;
        return this;
    }

    public Double getRegEnterEdgPressureMax() {
        return regEnterEdgPressureMax;
    }

    public void setRegEnterEdgPressureMax(Double regEnterEdgPressureMax) {
        this.regEnterEdgPressureMax = regEnterEdgPressureMax;
    }

    public CmEmergencyCaseSourceDetailReg regEnterEdgPressureMin(Double regEnterEdgPressureMin) {
        this.regEnterEdgPressureMin = regEnterEdgPressureMin;
        return this;
    }

    public Double getRegEnterEdgPressureMin() {
        return regEnterEdgPressureMin;
    }

    public void setRegEnterEdgPressureMin(Double regEnterEdgPressureMin) {
        this.regEnterEdgPressureMin = regEnterEdgPressureMin;
    }

    public CmEmergencyCaseSourceDetailReg regManufacturer(String regManufacturer) {
        this.regManufacturer = regManufacturer;
        return this;
    }

    public String getRegManufacturer() {
        return regManufacturer;
    }

    public void setRegManufacturer(String regManufacturer) {
        this.regManufacturer = regManufacturer;
    }

    public CmEmergencyCaseSourceDetailReg regModel(String regModel) {
        this.regModel = regModel;
        return this;
    }

    public String getRegModel() {
        return regModel;
    }

    public void setRegModel(String regModel) {
        this.regModel = regModel;
    }

    public CmEmergencyCaseSourceDetailReg regOutgoingPressureMax(Double regOutgoingPressureMax) {
        this.regOutgoingPressureMax = regOutgoingPressureMax;
        return this;
    }

    public Double getRegOutgoingPressureMax() {
        return regOutgoingPressureMax;
    }

    public void setRegOutgoingPressureMax(Double regOutgoingPressureMax) {
        this.regOutgoingPressureMax = regOutgoingPressureMax;
    }

    public CmEmergencyCaseSourceDetailReg regOutgoingPressureMin(Double regOutgoingPressureMin) {
        this.regOutgoingPressureMin = regOutgoingPressureMin;
        return this;
    }

    public Double getRegOutgoingPressureMin() {
        return regOutgoingPressureMin;
    }

    public void setRegOutgoingPressureMin(Double regOutgoingPressureMin) {
        this.regOutgoingPressureMin = regOutgoingPressureMin;
    }

    public CmEmergencyCaseSourceDetailReg regParentValveCode(String regParentValveCode) {
        this.regParentValveCode = regParentValveCode;
        return this;
    }

    public String getRegParentValveCode() {
        return regParentValveCode;
    }

    public void setRegParentValveCode(String regParentValveCode) {
        this.regParentValveCode = regParentValveCode;
    }

    public CmEmergencyCaseSourceDetailReg regTypeCode(Long regTypeCode) {
        this.regTypeCode = regTypeCode;
        return this;
    }

    public Long getRegTypeCode() {
        return regTypeCode;
    }

    public void setRegTypeCode(Long regTypeCode) {
        this.regTypeCode = regTypeCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means no instance of a different subclass can match, which keeps
        // equals symmetric. Superclass state does not take part.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmEmergencyCaseSourceDetailReg emergencyCaseSourceDetailReg = (CmEmergencyCaseSourceDetailReg) o;
        // Each pair goes through Objects.equals, which is null-safe. The four Double pressures
        // compare by Double.equals, so NaN matches NaN but 0.0 differs from -0.0.
        return Objects.equals(this.regCode, emergencyCaseSourceDetailReg.regCode)
                && Objects.equals(this.regEnterEdgPressureMax, emergencyCaseSourceDetailReg.regEnterEdgPressureMax)
                && Objects.equals(this.regEnterEdgPressureMin, emergencyCaseSourceDetailReg.regEnterEdgPressureMin)
                && Objects.equals(this.regManufacturer, emergencyCaseSourceDetailReg.regManufacturer)
                && Objects.equals(this.regModel, emergencyCaseSourceDetailReg.regModel)
                && Objects.equals(this.regOutgoingPressureMax, emergencyCaseSourceDetailReg.regOutgoingPressureMax)
                && Objects.equals(this.regOutgoingPressureMin, emergencyCaseSourceDetailReg.regOutgoingPressureMin)
                && Objects.equals(this.regParentValveCode, emergencyCaseSourceDetailReg.regParentValveCode)
                && Objects.equals(this.regTypeCode, emergencyCaseSourceDetailReg.regTypeCode);
    }

    @Override
    public int hashCode() {
        // Built from the same nine fields as equals, so equal objects hash alike. If a field of an
        // object stored as a hash key is mutated, lookups stop finding it.
        return Objects.hash(regCode, regEnterEdgPressureMax, regEnterEdgPressureMin, regManufacturer, regModel, regOutgoingPressureMax, regOutgoingPressureMin, regParentValveCode, regTypeCode);
    }

    @Override
    public String toString() {
        // Writes a header, then one "    name: value" line per field in declaration order, then a
        // closing brace. Unset fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class CmEmergencyCaseSourceDetailReg {\n");

        sb.append("    regCode: ").append(toIndentedString(regCode)).append("\n");
        sb.append("    regEnterEdgPressureMax: ").append(toIndentedString(regEnterEdgPressureMax)).append("\n");
        sb.append("    regEnterEdgPressureMin: ").append(toIndentedString(regEnterEdgPressureMin)).append("\n");
        sb.append("    regManufacturer: ").append(toIndentedString(regManufacturer)).append("\n");
        sb.append("    regModel: ").append(toIndentedString(regModel)).append("\n");
        sb.append("    regOutgoingPressureMax: ").append(toIndentedString(regOutgoingPressureMax)).append("\n");
        sb.append("    regOutgoingPressureMin: ").append(toIndentedString(regOutgoingPressureMin)).append("\n");
        sb.append("    regParentValveCode: ").append(toIndentedString(regParentValveCode)).append("\n");
        sb.append("    regTypeCode: ").append(toIndentedString(regTypeCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value yields the text null. Any other value is stringified and each embedded
        // newline is followed by four spaces, so "x\ny" becomes "x\n    y".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getInfo() {
        // Returns regCode directly, null included, with no formatting.
        return regCode;
    }

    @Override
    public String idValue() {
        // A null code stays null instead of becoming the text "null", so the identifier remains
        // enabled when the code is unknown.
        return Objects.toString(regCode, null);
    }
}
