/*
 * Carries nine st-prefixed text values of an emergency-case source as a
 * CmEmergencyCaseSourceDetail subtype. Gson maps them from JSON through @SerializedName, and the
 * class is usable with Java serialization. All fields are Strings, and each has a chaining setter
 * returning this plus a getter and a void setter that act on the field directly. equals, hashCode
 * and toString range over all nine, and getInfo and idValue both yield stCode.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CmEmergencyCaseSourceDetailStat extends CmEmergencyCaseSourceDetail implements Serializable {
    /**
     * Fields begin as null, and a key missing from the JSON leaves its field null. Callers reading
     * stName or stComments must allow for null.
     */
    @SerializedName("stCode")
    private String stCode = null;

    /**
     * Text fields are stored exactly as received, with no trimming, length limit or format check.
     */
    @SerializedName("stComments")
    private String stComments = null;

    @SerializedName("stDataAccuracy")
    private String stDataAccuracy = null;

    @SerializedName("stFunctionalType")
    private String stFunctionalType = null;

    @SerializedName("stLocationDescription")
    private String stLocationDescription = null;

    @SerializedName("stMrStationType")
    private String stMrStationType = null;

    @SerializedName("stName")
    private String stName = null;

    @SerializedName("stParentValveCode")
    private String stParentValveCode = null;

    @SerializedName("stRegulatorType")
    private String stRegulatorType = null;

    /**
     * In chaining form, new CmEmergencyCaseSourceDetailStat().stCode("S3").stName("Depot") returns
     * one object with both fields set and getInfo equal to "S3".
     */
    public CmEmergencyCaseSourceDetailStat stCode(String stCode) {
        this.stCode = stCode;
        return this;
    }

    public String getStCode() {
        return stCode;
    }

    public void setStCode(String stCode) {
        this.stCode = stCode;
    }

    public CmEmergencyCaseSourceDetailStat stComments(String stComments) {
        this.stComments = stComments;
        return this;
    }

    public String getStComments() {
        return stComments;
    }

    public void setStComments(String stComments) {
        this.stComments = stComments;
    }

    public CmEmergencyCaseSourceDetailStat stDataAccuracy(String stDataAccuracy) {
        this.stDataAccuracy = stDataAccuracy;
        return this;
    }

    public String getStDataAccuracy() {
        return stDataAccuracy;
    }

    public void setStDataAccuracy(String stDataAccuracy) {
        this.stDataAccuracy = stDataAccuracy;
    }

    public CmEmergencyCaseSourceDetailStat stFunctionalType(String stFunctionalType) {
        this.stFunctionalType = stFunctionalType;
        return this;
    }

    public String getStFunctionalType() {
        return stFunctionalType;
    }

    public void setStFunctionalType(String stFunctionalType) {
        this.stFunctionalType = stFunctionalType;
    }

    public CmEmergencyCaseSourceDetailStat stLocationDescription(String stLocationDescription) {
        this.stLocationDescription = stLocationDescription;
        return this;
    }

    public String getStLocationDescription() {
        return stLocationDescription;
    }

    public void setStLocationDescription(String stLocationDescription) {
        this.stLocationDescription = stLocationDescription;
    }

    public CmEmergencyCaseSourceDetailStat stMrStationType(String stMrStationType) {
        this.stMrStationType = stMrStationType;
        return this;
    }

    public String getStMrStationType() {
        return stMrStationType;
    }

    public void setStMrStationType(String stMrStationType) {
        this.stMrStationType = stMrStationType;
    }

    public CmEmergencyCaseSourceDetailStat stName(String stName) {
        this.stName = stName;
        return this;
    }

    public String getStName() {
        return stName;
    }

    public void setStName(String stName) {
        this.stName = stName;
    }

    public CmEmergencyCaseSourceDetailStat stParentValveCode(String stParentValveCode) {
        this.stParentValveCode = stParentValveCode;
        return this;
    }

    public String getStParentValveCode() {
        return stParentValveCode;
    }

    public void setStParentValveCode(String stParentValveCode) {
        this.stParentValveCode = stParentValveCode;
    }

    public CmEmergencyCaseSourceDetailStat stRegulatorType(String stRegulatorType) {
        this.stRegulatorType = stRegulatorType;
        return this;
    }

    public String getStRegulatorType() {
        return stRegulatorType;
    }

    public void setStRegulatorType(String stRegulatorType) {
        this.stRegulatorType = stRegulatorType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing by getClass means an object of another subclass never matches, even with the
        // same texts. Fields of the superclass are not compared.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmEmergencyCaseSourceDetailStat emergencyCaseSourceDetailStat = (CmEmergencyCaseSourceDetailStat) o;
        // Objects.equals treats null as equal to null and compares Strings by exact content and
        // case. So "S3" and "s3" in stCode make two objects unequal.
        return Objects.equals(this.stCode, emergencyCaseSourceDetailStat.stCode)
                && Objects.equals(this.stComments, emergencyCaseSourceDetailStat.stComments)
                && Objects.equals(this.stDataAccuracy, emergencyCaseSourceDetailStat.stDataAccuracy)
                && Objects.equals(this.stFunctionalType, emergencyCaseSourceDetailStat.stFunctionalType)
                && Objects.equals(this.stLocationDescription, emergencyCaseSourceDetailStat.stLocationDescription)
                && Objects.equals(this.stMrStationType, emergencyCaseSourceDetailStat.stMrStationType)
                && Objects.equals(this.stName, emergencyCaseSourceDetailStat.stName)
                && Objects.equals(this.stParentValveCode, emergencyCaseSourceDetailStat.stParentValveCode)
                && Objects.equals(this.stRegulatorType, emergencyCaseSourceDetailStat.stRegulatorType);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals uses, keeping equal objects on equal hash codes. Altering
        // a field while the object is a hash key hides it from later lookups.
        return Objects.hash(stCode, stComments, stDataAccuracy, stFunctionalType, stLocationDescription, stMrStationType, stName, stParentValveCode, stRegulatorType);
    }

    @Override
    public String toString() {
        // Multi-line text such as stComments stays readable. "line1\nline2" prints as "
        // stComments: line1" followed by "    line2", because toIndentedString pushes continuation
        // lines four spaces in.
        StringBuilder sb = new StringBuilder();
        sb.append("class CmEmergencyCaseSourceDetailStat {\n");

        sb.append("    stCode: ").append(toIndentedString(stCode)).append("\n");
        sb.append("    stComments: ").append(toIndentedString(stComments)).append("\n");
        sb.append("    stDataAccuracy: ").append(toIndentedString(stDataAccuracy)).append("\n");
        sb.append("    stFunctionalType: ").append(toIndentedString(stFunctionalType)).append("\n");
        sb.append("    stLocationDescription: ").append(toIndentedString(stLocationDescription)).append("\n");
        sb.append("    stMrStationType: ").append(toIndentedString(stMrStationType)).append("\n");
        sb.append("    stName: ").append(toIndentedString(stName)).append("\n");
        sb.append("    stParentValveCode: ").append(toIndentedString(stParentValveCode)).append("\n");
        sb.append("    stRegulatorType: ").append(toIndentedString(stRegulatorType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null rather than throwing. Non-null values are converted with
        // toString before the newline replacement.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getInfo() {
        // Returns stCode unchanged, or null when it was never set.
        return stCode;
    }

    @Override
    public String idValue() {
        // A null code stays a null reference, not the text "null".
        return Objects.toString(stCode, null);
    }
}
