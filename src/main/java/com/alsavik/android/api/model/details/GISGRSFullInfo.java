/*
 * Carries nineteen attributes of one record as nullable fields that Gson binds by the keys in each
 * @SerializedName, with no parent class and no logic beyond accessors and the Object overrides.
 * For each property, a chained setter that returns this, a getter and a void setter all read or
 * write one shared field without validation. equals, hashCode and toString each walk all nineteen
 * fields in the same declaration order. Fields missing from the payload keep their null initial
 * value, so callers must check for null before unboxing any Long or Double.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable works field by field here because every field is a String, Long or Double, each of
 * which is itself serializable.
 */
public class GISGRSFullInfo implements Serializable {

    /**
     * bypassIndicator is a Long, so Gson will only parse whole-number JSON values into it.
     */
    @SerializedName("bypassIndicator")
    private Long bypassIndicator = null;

    @SerializedName("currentPressure")
    private Double currentPressure = null;

    @SerializedName("districtCode")
    private String districtCode = null;

    @SerializedName("districtName")
    private String districtName = null;

    /**
     * Gson matches the field by its annotation, so the getter being named getES instead of getEs
     * has no effect on the JSON key.
     */
    @SerializedName("eS")
    private String eS = null;

    /**
     * enabled is a Long, not a Boolean, so the JSON must carry a number; Gson fails to parse a
     * JSON true or false into this field.
     */
    @SerializedName("enabled")
    private Long enabled = null;

    /**
     * Gson key matching is case-sensitive, so a payload key spelled "GRSCode" or "grsCode" would
     * leave this field null.
     */
    @SerializedName("gRSCode")
    private String gRSCode = null;

    @SerializedName("mOPIn")
    private Double mOPIn = null;

    @SerializedName("mOPOut")
    private Double mOPOut = null;

    @SerializedName("nOK")
    private String nOK = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("numOfStreams")
    private Long numOfStreams = null;

    /**
     * The key must be exactly "oBJECTID"; a payload key "OBJECTID" would not bind.
     */
    @SerializedName("oBJECTID")
    private Long oBJECTID = null;

    @SerializedName("ooid")
    private Long ooid = null;

    @SerializedName("owner")
    private String owner = null;

    @SerializedName("regionCode")
    private String regionCode = null;

    @SerializedName("regionName")
    private String regionName = null;

    /**
     * x and y are Double, so an integer in the JSON such as 5 is read as 5.0.
     */
    @SerializedName("x")
    private Double x = null;

    @SerializedName("y")
    private Double y = null;

    /**
     * Returns this so setters chain, e.g. new GISGRSFullInfo().name("N").x(1.0).y(2.0) sets three
     * fields on one instance.
     */
    public GISGRSFullInfo bypassIndicator(Long bypassIndicator) {
        this.bypassIndicator = bypassIndicator;
        return this;
    }

    /**
     * Get bypassIndicator
     * @return bypassIndicator
     **/
    public Long getBypassIndicator() {
        return bypassIndicator;
    }

    /**
     * Writes the same field as the chained bypassIndicator method; null is accepted and stored.
     */
    public void setBypassIndicator(Long bypassIndicator) {
        this.bypassIndicator = bypassIndicator;
    }

    public GISGRSFullInfo currentPressure(Double currentPressure) {
        this.currentPressure = currentPressure;
        return this;
    }

    /**
     * Get currentPressure
     * @return currentPressure
     **/
    public Double getCurrentPressure() {
        return currentPressure;
    }

    public void setCurrentPressure(Double currentPressure) {
        this.currentPressure = currentPressure;
    }

    public GISGRSFullInfo districtCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    /**
     * Get districtCode
     * @return districtCode
     **/
    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public GISGRSFullInfo districtName(String districtName) {
        this.districtName = districtName;
        return this;
    }

    /**
     * Get districtName
     * @return districtName
     **/
    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * The chained setter shares the field's spelling "eS", while the getter and void setter
     * capitalise it to getES and setES.
     */
    public GISGRSFullInfo eS(String eS) {
        this.eS = eS;
        return this;
    }

    /**
     * Get eS
     * @return eS
     **/
    public String getES() {
        return eS;
    }

    public void setES(String eS) {
        this.eS = eS;
    }

    public GISGRSFullInfo enabled(Long enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Get enabled
     * @return enabled
     **/
    public Long getEnabled() {
        return enabled;
    }

    public void setEnabled(Long enabled) {
        this.enabled = enabled;
    }

    public GISGRSFullInfo gRSCode(String gRSCode) {
        this.gRSCode = gRSCode;
        return this;
    }

    /**
     * Get gRSCode
     * @return gRSCode
     **/
    public String getGRSCode() {
        return gRSCode;
    }

    public void setGRSCode(String gRSCode) {
        this.gRSCode = gRSCode;
    }

    /**
     * mOPIn and mOPOut are separate Double fields; nothing here links or compares their values.
     */
    public GISGRSFullInfo mOPIn(Double mOPIn) {
        this.mOPIn = mOPIn;
        return this;
    }

    /**
     * Get mOPIn
     * @return mOPIn
     **/
    public Double getMOPIn() {
        return mOPIn;
    }

    public void setMOPIn(Double mOPIn) {
        this.mOPIn = mOPIn;
    }

    public GISGRSFullInfo mOPOut(Double mOPOut) {
        this.mOPOut = mOPOut;
        return this;
    }

    /**
     * Get mOPOut
     * @return mOPOut
     **/
    public Double getMOPOut() {
        return mOPOut;
    }

    public void setMOPOut(Double mOPOut) {
        this.mOPOut = mOPOut;
    }

    public GISGRSFullInfo nOK(String nOK) {
        this.nOK = nOK;
        return this;
    }

    /**
     * Get nOK
     * @return nOK
     **/
    public String getNOK() {
        return nOK;
    }

    public void setNOK(String nOK) {
        this.nOK = nOK;
    }

    public GISGRSFullInfo name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GISGRSFullInfo numOfStreams(Long numOfStreams) {
        this.numOfStreams = numOfStreams;
        return this;
    }

    /**
     * Get numOfStreams
     * @return numOfStreams
     **/
    public Long getNumOfStreams() {
        return numOfStreams;
    }

    public void setNumOfStreams(Long numOfStreams) {
        this.numOfStreams = numOfStreams;
    }

    /**
     * Chained setter for oBJECTID; the value is stored as given, with no check against ooid or any
     * other field.
     */
    public GISGRSFullInfo oBJECTID(Long oBJECTID) {
        this.oBJECTID = oBJECTID;
        return this;
    }

    /**
     * Get oBJECTID
     * @return oBJECTID
     **/
    public Long getOBJECTID() {
        return oBJECTID;
    }

    public void setOBJECTID(Long oBJECTID) {
        this.oBJECTID = oBJECTID;
    }

    public GISGRSFullInfo ooid(Long ooid) {
        this.ooid = ooid;
        return this;
    }

    /**
     * Get ooid
     * @return ooid
     **/
    public Long getOoid() {
        return ooid;
    }

    public void setOoid(Long ooid) {
        this.ooid = ooid;
    }

    public GISGRSFullInfo owner(String owner) {
        this.owner = owner;
        return this;
    }

    /**
     * Get owner
     * @return owner
     **/
    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public GISGRSFullInfo regionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    /**
     * Get regionCode
     * @return regionCode
     **/
    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public GISGRSFullInfo regionName(String regionName) {
        this.regionName = regionName;
        return this;
    }

    /**
     * Get regionName
     * @return regionName
     **/
    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public GISGRSFullInfo x(Double x) {
        this.x = x;
        return this;
    }

    /**
     * Get x
     * @return x
     **/
    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public GISGRSFullInfo y(Double y) {
        this.y = y;
        return this;
    }

    /**
     * Get y
     * @return y
     **/
    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }


    /**
     * The getClass test means a subclass instance never equals an instance of this exact class,
     * which keeps equality symmetric.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GISGRSFullInfo gISGRSFullInfo = (GISGRSFullInfo) o;
        // Objects.equals treats two nulls as equal, and for Double it uses Double.equals, so NaN
        // equals NaN but 0.0 differs from -0.0.
        return Objects.equals(this.bypassIndicator, gISGRSFullInfo.bypassIndicator) &&
                Objects.equals(this.currentPressure, gISGRSFullInfo.currentPressure) &&
                Objects.equals(this.districtCode, gISGRSFullInfo.districtCode) &&
                Objects.equals(this.districtName, gISGRSFullInfo.districtName) &&
                Objects.equals(this.eS, gISGRSFullInfo.eS) &&
                Objects.equals(this.enabled, gISGRSFullInfo.enabled) &&
                Objects.equals(this.gRSCode, gISGRSFullInfo.gRSCode) &&
                Objects.equals(this.mOPIn, gISGRSFullInfo.mOPIn) &&
                Objects.equals(this.mOPOut, gISGRSFullInfo.mOPOut) &&
                Objects.equals(this.nOK, gISGRSFullInfo.nOK) &&
                Objects.equals(this.name, gISGRSFullInfo.name) &&
                Objects.equals(this.numOfStreams, gISGRSFullInfo.numOfStreams) &&
                Objects.equals(this.oBJECTID, gISGRSFullInfo.oBJECTID) &&
                Objects.equals(this.ooid, gISGRSFullInfo.ooid) &&
                Objects.equals(this.owner, gISGRSFullInfo.owner) &&
                Objects.equals(this.regionCode, gISGRSFullInfo.regionCode) &&
                Objects.equals(this.regionName, gISGRSFullInfo.regionName) &&
                Objects.equals(this.x, gISGRSFullInfo.x) &&
                Objects.equals(this.y, gISGRSFullInfo.y);
    }

    /**
     * Hashes the same nineteen fields that equals compares, so equal instances always hash alike;
     * Objects.hash depends on argument order, so this list has to stay in step with the fields
     * when one is added.
     */
    @Override
    public int hashCode() {
        return Objects.hash(bypassIndicator, currentPressure, districtCode, districtName, eS, enabled, gRSCode, mOPIn, mOPOut, nOK, name, numOfStreams, oBJECTID, ooid, owner, regionCode, regionName, x, y);
    }

    /**
     * Builds one line per field under a "class GISGRSFullInfo {" header, e.g. name "N" gives "
     * name: N", and a null field prints as "null".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class GISGRSFullInfo {\n");

        sb.append("    bypassIndicator: ").append(toIndentedString(bypassIndicator)).append("\n");
        sb.append("    currentPressure: ").append(toIndentedString(currentPressure)).append("\n");
        sb.append("    districtCode: ").append(toIndentedString(districtCode)).append("\n");
        sb.append("    districtName: ").append(toIndentedString(districtName)).append("\n");
        sb.append("    eS: ").append(toIndentedString(eS)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    gRSCode: ").append(toIndentedString(gRSCode)).append("\n");
        sb.append("    mOPIn: ").append(toIndentedString(mOPIn)).append("\n");
        sb.append("    mOPOut: ").append(toIndentedString(mOPOut)).append("\n");
        sb.append("    nOK: ").append(toIndentedString(nOK)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    numOfStreams: ").append(toIndentedString(numOfStreams)).append("\n");
        sb.append("    oBJECTID: ").append(toIndentedString(oBJECTID)).append("\n");
        sb.append("    ooid: ").append(toIndentedString(ooid)).append("\n");
        sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
        sb.append("    regionCode: ").append(toIndentedString(regionCode)).append("\n");
        sb.append("    regionName: ").append(toIndentedString(regionName)).append("\n");
        sb.append("    x: ").append(toIndentedString(x)).append("\n");
        sb.append("    y: ").append(toIndentedString(y)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A multi-line value gets four spaces after each newline, so "a\nb" becomes "a\n    b" and its
     * later lines stay aligned under the field name.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
