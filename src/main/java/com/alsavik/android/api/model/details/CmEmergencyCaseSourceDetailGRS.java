/*
 * Holds the eight grs-prefixed detail values of an emergency-case source as a
 * CmEmergencyCaseSourceDetail subtype. Gson fills them from JSON through the @SerializedName keys,
 * and the class is usable with Java serialization. Each field has a chaining setter that returns
 * this, plus a getter and a void setter, all acting directly on the field with no checks. equals,
 * hashCode and toString each cover the same eight fields. The two overridden identity methods,
 * getInfo and idValue, both answer with grsCode.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CmEmergencyCaseSourceDetailGRS extends CmEmergencyCaseSourceDetail implements Serializable {
    /**
     * All fields are boxed types that start as null, so a JSON object without a key leaves that
     * field null rather than zero. Unboxing needs a null check: long n = getGrsNumOfStreams()
     * throws NullPointerException when the key was absent.
     */
    @SerializedName("grsBypassIndicator")
    private Long grsBypassIndicator = null;

    @SerializedName("grsCode")
    private String grsCode = null;

    /**
     * Gson matches the incoming key against the annotation string, not the field name, so this
     * exact spelling must stay in step with the payload.
     */
    @SerializedName("grsCurrentPresure")
    private Double grsCurrentPresure = null;

    @SerializedName("grsMopIn")
    private Double grsMopIn = null;

    @SerializedName("grsMopOut")
    private Double grsMopOut = null;

    @SerializedName("grsName")
    private String grsName = null;

    @SerializedName("grsNumOfStreams")
    private Long grsNumOfStreams = null;

    @SerializedName("grsOoid")
    private Long grsOoid = null;

    /**
     * Chaining setters assign and return the same instance. For example, new
     * CmEmergencyCaseSourceDetailGRS().grsCode("A1").grsName("North") yields one object whose
     * getInfo returns "A1".
     */
    public CmEmergencyCaseSourceDetailGRS grsBypassIndicator(Long grsBypassIndicator) {
        this.grsBypassIndicator = grsBypassIndicator;
        return this;
    }

    public Long getGrsBypassIndicator() {
        return grsBypassIndicator;
    }

    public void setGrsBypassIndicator(Long grsBypassIndicator) {
        this.grsBypassIndicator = grsBypassIndicator;
    }

    public CmEmergencyCaseSourceDetailGRS grsCode(String grsCode) {
        this.grsCode = grsCode;
        return this;
    }

    public String getGrsCode() {
        return grsCode;
    }

    public void setGrsCode(String grsCode) {
        this.grsCode = grsCode;
    }

    public CmEmergencyCaseSourceDetailGRS grsCurrentPresure(Double grsCurrentPresure) {
        this.grsCurrentPresure = grsCurrentPresure;
        return this;
    }

    public Double getGrsCurrentPresure() {
        return grsCurrentPresure;
    }

    public void setGrsCurrentPresure(Double grsCurrentPresure) {
        this.grsCurrentPresure = grsCurrentPresure;
    }

    public CmEmergencyCaseSourceDetailGRS grsMopIn(Double grsMopIn) {
        this.grsMopIn = grsMopIn;
        return this;
    }

    public Double getGrsMopIn() {
        return grsMopIn;
    }

    public void setGrsMopIn(Double grsMopIn) {
        this.grsMopIn = grsMopIn;
    }

    public CmEmergencyCaseSourceDetailGRS grsMopOut(Double grsMopOut) {
        this.grsMopOut = grsMopOut;
        return this;
    }

    public Double getGrsMopOut() {
        return grsMopOut;
    }

    public void setGrsMopOut(Double grsMopOut) {
        this.grsMopOut = grsMopOut;
    }

    public CmEmergencyCaseSourceDetailGRS grsName(String grsName) {
        this.grsName = grsName;
        return this;
    }

    public String getGrsName() {
        return grsName;
    }

    public void setGrsName(String grsName) {
        this.grsName = grsName;
    }

    public CmEmergencyCaseSourceDetailGRS grsNumOfStreams(Long grsNumOfStreams) {
        this.grsNumOfStreams = grsNumOfStreams;
        return this;
    }

    public Long getGrsNumOfStreams() {
        return grsNumOfStreams;
    }

    public void setGrsNumOfStreams(Long grsNumOfStreams) {
        this.grsNumOfStreams = grsNumOfStreams;
    }

    public CmEmergencyCaseSourceDetailGRS grsOoid(Long grsOoid) {
        this.grsOoid = grsOoid;
        return this;
    }

    public Long getGrsOoid() {
        return grsOoid;
    }

    public void setGrsOoid(Long grsOoid) {
        this.grsOoid = grsOoid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof means an instance never equals an instance of a
        // different subclass with the same values. Only the eight fields declared here are
        // compared, not state held by the superclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmEmergencyCaseSourceDetailGRS emergencyCaseSourceDetailGRS = (CmEmergencyCaseSourceDetailGRS) o;
        // Objects.equals tolerates null on either side. For the Double fields it relies on
        // Double.equals, so two NaN pressures count as equal while 0.0 and -0.0 do not.
        return Objects.equals(this.grsBypassIndicator, emergencyCaseSourceDetailGRS.grsBypassIndicator)
                && Objects.equals(this.grsCode, emergencyCaseSourceDetailGRS.grsCode)
                && Objects.equals(this.grsCurrentPresure, emergencyCaseSourceDetailGRS.grsCurrentPresure)
                && Objects.equals(this.grsMopIn, emergencyCaseSourceDetailGRS.grsMopIn)
                && Objects.equals(this.grsMopOut, emergencyCaseSourceDetailGRS.grsMopOut)
                && Objects.equals(this.grsName, emergencyCaseSourceDetailGRS.grsName)
                && Objects.equals(this.grsNumOfStreams, emergencyCaseSourceDetailGRS.grsNumOfStreams)
                && Objects.equals(this.grsOoid, emergencyCaseSourceDetailGRS.grsOoid);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects share a hash code.
        // Changing a field while the object is a HashMap key or HashSet member leaves it in the
        // wrong bucket.
        return Objects.hash(grsBypassIndicator, grsCode, grsCurrentPresure, grsMopIn, grsMopOut, grsName, grsNumOfStreams, grsOoid);
    }

    @Override
    public String toString() {
        // Produces one labelled line per field between braces. With only grsCode set, the second
        // line reads "    grsCode: A1" and the other fields show null.
        StringBuilder sb = new StringBuilder();
        sb.append("class CmEmergencyCaseSourceDetailGRS {\n");

        sb.append("    grsBypassIndicator: ").append(toIndentedString(grsBypassIndicator)).append("\n");
        sb.append("    grsCode: ").append(toIndentedString(grsCode)).append("\n");
        sb.append("    grsCurrentPresure: ").append(toIndentedString(grsCurrentPresure)).append("\n");
        sb.append("    grsMopIn: ").append(toIndentedString(grsMopIn)).append("\n");
        sb.append("    grsMopOut: ").append(toIndentedString(grsMopOut)).append("\n");
        sb.append("    grsName: ").append(toIndentedString(grsName)).append("\n");
        sb.append("    grsNumOfStreams: ").append(toIndentedString(grsNumOfStreams)).append("\n");
        sb.append("    grsOoid: ").append(toIndentedString(grsOoid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the text null instead of a NullPointerException. Otherwise every newline is
        // followed by four spaces, so "a\nb" turns into "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String getInfo() {
        // Returns the stored code as is, so it is null whenever grsCode was never set or was
        // absent from the JSON.
        return grsCode;
    }

    @Override
    public String idValue() {
        // Objects.toString with a null default keeps a null code as a null reference, like
        // getInfo.
        return Objects.toString(grsCode, null);
    }

}
