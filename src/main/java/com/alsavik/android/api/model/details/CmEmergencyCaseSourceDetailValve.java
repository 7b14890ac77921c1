/*
 * Holds the valve attributes of an emergency case source detail as nullable fields that Gson fills
 * from the JSON keys named in each @SerializedName. Each property is reached through three members
 * that all share one field with no checks: a chained setter that returns this, a getter and a void
 * setter. equals, hashCode and toString all cover the same nine fields. getInfo and idValue both
 * report vlvCode, the only value this subtype gives to the CmEmergencyCaseSourceDetail contract.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * equals and hashCode read only the nine fields declared here, so any state held in
 * CmEmergencyCaseSourceDetail plays no part in equality.
 */
public class CmEmergencyCaseSourceDetailValve extends CmEmergencyCaseSourceDetail implements Serializable {

    /**
     * The annotation string, not the Java field name, is the JSON key, so renaming the field keeps
     * the wire format while editing the string changes it.
     */
    @SerializedName("vlvCode")
    private String vlvCode = null;

    /**
     * Boxed types such as Double and Long let an unset value stay null instead of turning into 0.
     */
    @SerializedName("vlvDepth")
    private Double vlvDepth = null;

    @SerializedName("vlvDiameter")
    private Long vlvDiameter = null;

    @SerializedName("vlvGroundLevelIndicator")
    private String vlvGroundLevelIndicator = null;

    @SerializedName("vlvParentValveCode")
    private String vlvParentValveCode = null;

    @SerializedName("vlvPresentPosition")
    private Long vlvPresentPosition = null;

    @SerializedName("vlvPressureClass")
    private String vlvPressureClass = null;

    @SerializedName("vlvType")
    private String vlvType = null;

    @SerializedName("vlvUse")
    private String vlvUse = null;

    /**
     * Returns this, so calls can be chained, e.g. new
     * CmEmergencyCaseSourceDetailValve().vlvCode("A1").vlvDepth(1.5) sets both fields on one
     * instance.
     */
    public CmEmergencyCaseSourceDetailValve vlvCode(String vlvCode) {
        this.vlvCode = vlvCode;
        return this;
    }

    /**
     * Get vlvCode
     * @return vlvCode
     **/
    public String getVlvCode() {
        return vlvCode;
    }

    /**
     * Writes the same field as the chained vlvCode method; null is accepted and stored as is.
     */
    public void setVlvCode(String vlvCode) {
        this.vlvCode = vlvCode;
    }

    public CmEmergencyCaseSourceDetailValve vlvDepth(Double vlvDepth) {
        this.vlvDepth = vlvDepth;
        return this;
    }

    /**
     * Get vlvDepth
     * @return vlvDepth
     **/
    public Double getVlvDepth() {
        return vlvDepth;
    }

    public void setVlvDepth(Double vlvDepth) {
        this.vlvDepth = vlvDepth;
    }

    /**
     * vlvDiameter and vlvPresentPosition are Long, so Gson will only parse whole-number JSON
     * values into them.
     */
    public CmEmergencyCaseSourceDetailValve vlvDiameter(Long vlvDiameter) {
        this.vlvDiameter = vlvDiameter;
        return this;
    }

    /**
     * Get vlvDiameter
     * @return vlvDiameter
     **/
    public Long getVlvDiameter() {
        return vlvDiameter;
    }

    public void setVlvDiameter(Long vlvDiameter) {
        this.vlvDiameter = vlvDiameter;
    }

    public CmEmergencyCaseSourceDetailValve vlvGroundLevelIndicator(String vlvGroundLevelIndicator) {
        this.vlvGroundLevelIndicator = vlvGroundLevelIndicator;
        return this;
    }

    /**
     * Get vlvGroundLevelIndicator
     * @return vlvGroundLevelIndicator
     **/
    public String getVlvGroundLevelIndicator() {
        return vlvGroundLevelIndicator;
    }

    public void setVlvGroundLevelIndicator(String vlvGroundLevelIndicator) {
        this.vlvGroundLevelIndicator = vlvGroundLevelIndicator;
    }

    public CmEmergencyCaseSourceDetailValve vlvParentValveCode(String vlvParentValveCode) {
        this.vlvParentValveCode = vlvParentValveCode;
        return this;
    }

    /**
     * Get vlvParentValveCode
     * @return vlvParentValveCode
     **/
    public String getVlvParentValveCode() {
        return vlvParentValveCode;
    }

    public void setVlvParentValveCode(String vlvParentValveCode) {
        this.vlvParentValveCode = vlvParentValveCode;
    }

    public CmEmergencyCaseSourceDetailValve vlvPresentPosition(Long vlvPresentPosition) {
        this.vlvPresentPosition = vlvPresentPosition;
        return this;
    }

    /**
     * Get vlvPresentPosition
     * @return vlvPresentPosition
     **/
    public Long getVlvPresentPosition() {
        return vlvPresentPosition;
    }

    public void setVlvPresentPosition(Long vlvPresentPosition) {
        this.vlvPresentPosition = vlvPresentPosition;
    }

    public CmEmergencyCaseSourceDetailValve vlvPressureClass(String vlvPressureClass) {
        this.vlvPressureClass = vlvPressureClass;
        return this;
    }

    /**
     * Get vlvPressureClass
     * @return vlvPressureClass
     **/
    public String getVlvPressureClass() {
        return vlvPressureClass;
    }

    public void setVlvPressureClass(String vlvPressureClass) {
        this.vlvPressureClass = vlvPressureClass;
    }

    public CmEmergencyCaseSourceDetailValve vlvType(String vlvType) {
        this.vlvType = vlvType;
        return this;
    }

    /**
     * Get vlvType
     * @return vlvType
     **/
    public String getVlvType() {
        return vlvType;
    }

    public void setVlvType(String vlvType) {
        this.vlvType = vlvType;
    }

    public CmEmergencyCaseSourceDetailValve vlvUse(String vlvUse) {
        this.vlvUse = vlvUse;
        return this;
    }

    /**
     * Get vlvUse
     * @return vlvUse
     **/
    public String getVlvUse() {
        return vlvUse;
    }

    public void setVlvUse(String vlvUse) {
        this.vlvUse = vlvUse;
    }


    /**
     * The getClass test means a subclass instance never equals an instance of this exact class,
     * which keeps the comparison symmetric.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmEmergencyCaseSourceDetailValve cmEmergencyCaseSourceDetailValve = (CmEmergencyCaseSourceDetailValve) o;
        // Objects.equals treats two nulls as equal, and for Double it uses Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        return Objects.equals(this.vlvCode, cmEmergencyCaseSourceDetailValve.vlvCode) &&
                Objects.equals(this.vlvDepth, cmEmergencyCaseSourceDetailValve.vlvDepth) &&
                Objects.equals(this.vlvDiameter, cmEmergencyCaseSourceDetailValve.vlvDiameter) &&
                Objects.equals(this.vlvGroundLevelIndicator, cmEmergencyCaseSourceDetailValve.vlvGroundLevelIndicator) &&
                Objects.equals(this.vlvParentValveCode, cmEmergencyCaseSourceDetailValve.vlvParentValveCode) &&
                Objects.equals(this.vlvPresentPosition, cmEmergencyCaseSourceDetailValve.vlvPresentPosition) &&
                Objects.equals(this.vlvPressureClass, cmEmergencyCaseSourceDetailValve.vlvPressureClass) &&
                Objects.equals(this.vlvType, cmEmergencyCaseSourceDetailValve.vlvType) &&
                Objects.equals(this.vlvUse, cmEmergencyCaseSourceDetailValve.vlvUse);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances always hash alike;
     * changing a field afterwards changes the hash of an instance already stored in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(vlvCode, vlvDepth, vlvDiameter, vlvGroundLevelIndicator, vlvParentValveCode, vlvPresentPosition, vlvPressureClass, vlvType, vlvUse);
    }

    /**
     * Writes one indented line per field, e.g. vlvCode "A1" gives "    vlvCode: A1", and a null
     * field prints as "null".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CmEmergencyCaseSourceDetailValve {\n");

        sb.append("    vlvCode: ").append(toIndentedString(vlvCode)).append("\n");
        sb.append("    vlvDepth: ").append(toIndentedString(vlvDepth)).append("\n");
        sb.append("    vlvDiameter: ").append(toIndentedString(vlvDiameter)).append("\n");
        sb.append("    vlvGroundLevelIndicator: ").append(toIndentedString(vlvGroundLevelIndicator)).append("\n");
        sb.append("    vlvParentValveCode: ").append(toIndentedString(vlvParentValveCode)).append("\n");
        sb.append("    vlvPresentPosition: ").append(toIndentedString(vlvPresentPosition)).append("\n");
        sb.append("    vlvPressureClass: ").append(toIndentedString(vlvPressureClass)).append("\n");
        sb.append("    vlvType: ").append(toIndentedString(vlvType)).append("\n");
        sb.append("    vlvUse: ").append(toIndentedString(vlvUse)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A multi-line value gets four spaces after each newline, so "a\nb" becomes "a\n    b" and its
     * later lines stay under the field name.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the raw vlvCode, which is null when no code was set.
     */
    @Override
    public String getInfo() {
        return vlvCode;
    }

    @Override
    public String idValue() {
        // Objects.toString with a null default keeps a null code as a null reference, so the
        // identifier stays enabled when the code is unknown.
        return Objects.toString(vlvCode, null);
    }
}
