/*
 * Holds one regulator record as a flat set of nullable values that Gson reads from and writes to
 * JSON, using the key given in each field's @SerializedName annotation. Every field is a boxed
 * type that starts as null, so a key missing from the JSON leaves its field null rather than zero
 * or false. Each field has a chaining setter that returns this, a getter and a void setter; all of
 * them read or write the field directly, with no checks and no shared state between fields.
 * equals, hashCode and toString each cover all 27 fields in the same order, so any field added
 * later has to be added to all three.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * GISRegulatorInfo
 */

public class GISRegulatorInfo implements Serializable {
  /**
   * Gson uses the annotation's value as the JSON key instead of the field name, so renaming this
   * Java field leaves the wire format unchanged, and editing the annotation changes it. The same
   * holds for every annotated field below.
   */
  @SerializedName("dMOBJECTID")
  private Long dMOBJECTID = null;

  /**
   * Strings are kept exactly as received; nothing in the class trims them or changes their case,
   * so equals compares them case-sensitively and treats an empty string as different from null.
   */
  @SerializedName("districtCode")
  private String districtCode = null;

  @SerializedName("districtName")
  private String districtName = null;

  @SerializedName("docflowCode")
  private String docflowCode = null;

  @SerializedName("eS")
  private String eS = null;

  /**
   * Held as a Long, not a Boolean; the class never turns it into a flag, so callers must decide
   * how each numeric value should be read.
   */
  @SerializedName("enabled")
  private Long enabled = null;

  /**
   * No rule ties this value to enteredgPressureMIN, so the class will hold a maximum that is lower
   * than the minimum, and it will hold NaN.
   */
  @SerializedName("enteredgPressureMAX")
  private Double enteredgPressureMAX = null;

  @SerializedName("enteredgPressureMIN")
  private Double enteredgPressureMIN = null;

  @SerializedName("gRPOBJECTID")
  private Long gRPOBJECTID = null;

  @SerializedName("gRSOBJECTID")
  private Long gRSOBJECTID = null;

  @SerializedName("gRUOBJECTID")
  private Long gRUOBJECTID = null;

  /**
   * Typed as Object, so Gson picks the runtime type from the JSON: a string arrives as String, a
   * number as Double, and a JSON object as a map. The result of equals for this field then depends
   * on that runtime type.
   */
  @SerializedName("installationDate")
  private Object installationDate = null;

  @SerializedName("manufacturer")
  private String manufacturer = null;

  @SerializedName("model")
  private String model = null;

  @SerializedName("nOK")
  private String nOK = null;

  @SerializedName("oBJECTID")
  private Long oBJECTID = null;

  /**
   * The only Integer among the numeric ids; a JSON number outside int range cannot be read into
   * it, while the Long fields accept wider values.
   */
  @SerializedName("ooid")
  private Integer ooid = null;

  @SerializedName("outgoingPressureMAX")
  private Double outgoingPressureMAX = null;

  @SerializedName("outgoingPressureMIN")
  private Double outgoingPressureMIN = null;

  @SerializedName("owner")
  private String owner = null;

  @SerializedName("parentValveCode")
  private String parentValveCode = null;

  @SerializedName("regionCode")
  private String regionCode = null;

  @SerializedName("regionName")
  private String regionName = null;

  @SerializedName("regulatorCode")
  private String regulatorCode = null;

  @SerializedName("typeCode")
  private Long typeCode = null;

  /**
   * x and y are stored as independent Doubles; nothing here checks that both are set together or
   * that they fall in any range.
   */
  @SerializedName("x")
  private Double x = null;

  @SerializedName("y")
  private Double y = null;

  /**
   * Sets the field and returns this so that calls can chain, for example new
   * GISRegulatorInfo().dMOBJECTID(5L).districtCode("A"). It has the same effect as the matching
   * void setter, and every other field has a method of the same form.
   */
  public GISRegulatorInfo dMOBJECTID(Long dMOBJECTID) {
    this.dMOBJECTID = dMOBJECTID;
    return this;
  }

   /**
   * Get dMOBJECTID
   * @return dMOBJECTID
  **/
  public Long getDMOBJECTID() {
    // Returns the stored reference, which may be null; assigning it straight to a primitive long
    // unboxes it and throws NullPointerException when the value is null.
    return dMOBJECTID;
  }

  /**
   * The JavaBean form of the chaining setter above: it assigns the field, returns nothing, and
   * accepts null.
   */
  public void setDMOBJECTID(Long dMOBJECTID) {
    this.dMOBJECTID = dMOBJECTID;
  }

  public GISRegulatorInfo districtCode(String districtCode) {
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

  public GISRegulatorInfo districtName(String districtName) {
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

  public GISRegulatorInfo docflowCode(String docflowCode) {
    this.docflowCode = docflowCode;
    return this;
  }

   /**
   * Get docflowCode
   * @return docflowCode
  **/
  public String getDocflowCode() {
    return docflowCode;
  }

  public void setDocflowCode(String docflowCode) {
    this.docflowCode = docflowCode;
  }

  public GISRegulatorInfo eS(String eS) {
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

  public GISRegulatorInfo enabled(Long enabled) {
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

  public GISRegulatorInfo enteredgPressureMAX(Double enteredgPressureMAX) {
    this.enteredgPressureMAX = enteredgPressureMAX;
    return this;
  }

   /**
   * Get enteredgPressureMAX
   * @return enteredgPressureMAX
  **/
  public Double getEnteredgPressureMAX() {
    return enteredgPressureMAX;
  }

  public void setEnteredgPressureMAX(Double enteredgPressureMAX) {
    this.enteredgPressureMAX = enteredgPressureMAX;
  }

  public GISRegulatorInfo enteredgPressureMIN(Double enteredgPressureMIN) {
    this.enteredgPressureMIN = enteredgPressureMIN;
    return this;
  }

   /**
   * Get enteredgPressureMIN
   * @return enteredgPressureMIN
  **/
  public Double getEnteredgPressureMIN() {
    return enteredgPressureMIN;
  }

  public void setEnteredgPressureMIN(Double enteredgPressureMIN) {
    this.enteredgPressureMIN = enteredgPressureMIN;
  }

  public GISRegulatorInfo gRPOBJECTID(Long gRPOBJECTID) {
    this.gRPOBJECTID = gRPOBJECTID;
    return this;
  }

   /**
   * Get gRPOBJECTID
   * @return gRPOBJECTID
  **/
  public Long getGRPOBJECTID() {
    return gRPOBJECTID;
  }

  public void setGRPOBJECTID(Long gRPOBJECTID) {
    this.gRPOBJECTID = gRPOBJECTID;
  }

  public GISRegulatorInfo gRSOBJECTID(Long gRSOBJECTID) {
    this.gRSOBJECTID = gRSOBJECTID;
    return this;
  }

   /**
   * Get gRSOBJECTID
   * @return gRSOBJECTID
  **/
  public Long getGRSOBJECTID() {
    return gRSOBJECTID;
  }

  public void setGRSOBJECTID(Long gRSOBJECTID) {
    this.gRSOBJECTID = gRSOBJECTID;
  }

  public GISRegulatorInfo gRUOBJECTID(Long gRUOBJECTID) {
    this.gRUOBJECTID = gRUOBJECTID;
    return this;
  }

   /**
   * Get gRUOBJECTID
   * @return gRUOBJECTID
  **/
  public Long getGRUOBJECTID() {
    return gRUOBJECTID;
  }

  public void setGRUOBJECTID(Long gRUOBJECTID) {
    this.gRUOBJECTID = gRUOBJECTID;
  }

  /**
   * Accepts any object. When Gson writes this class out it serializes this field by the value's
   * runtime type, so whatever is stored here decides how the date appears in the JSON.
   */
  public GISRegulatorInfo installationDate(Object installationDate) {
    this.installationDate = installationDate;
    return this;
  }

   /**
   * Get installationDate
   * @return installationDate
  **/
  public Object getInstallationDate() {
    return installationDate;
  }

  public void setInstallationDate(Object installationDate) {
    this.installationDate = installationDate;
  }

  public GISRegulatorInfo manufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

   /**
   * Get manufacturer
   * @return manufacturer
  **/
  public String getManufacturer() {
    return manufacturer;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public GISRegulatorInfo model(String model) {
    this.model = model;
    return this;
  }

   /**
   * Get model
   * @return model
  **/
  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public GISRegulatorInfo nOK(String nOK) {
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

  public GISRegulatorInfo oBJECTID(Long oBJECTID) {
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

  public GISRegulatorInfo ooid(Integer ooid) {
    this.ooid = ooid;
    return this;
  }

   /**
   * Get ooid
   * @return ooid
  **/
  public Integer getOoid() {
    return ooid;
  }

  public void setOoid(Integer ooid) {
    this.ooid = ooid;
  }

  public GISRegulatorInfo outgoingPressureMAX(Double outgoingPressureMAX) {
    this.outgoingPressureMAX = outgoingPressureMAX;
    return this;
  }

   /**
   * Get outgoingPressureMAX
   * @return outgoingPressureMAX
  **/
  public Double getOutgoingPressureMAX() {
    return outgoingPressureMAX;
  }

  public void setOutgoingPressureMAX(Double outgoingPressureMAX) {
    this.outgoingPressureMAX = outgoingPressureMAX;
  }

  public GISRegulatorInfo outgoingPressureMIN(Double outgoingPressureMIN) {
    this.outgoingPressureMIN = outgoingPressureMIN;
    return this;
  }

   /**
   * Get outgoingPressureMIN
   * @return outgoingPressureMIN
  **/
  public Double getOutgoingPressureMIN() {
    return outgoingPressureMIN;
  }

  public void setOutgoingPressureMIN(Double outgoingPressureMIN) {
    this.outgoingPressureMIN = outgoingPressureMIN;
  }

  public GISRegulatorInfo owner(String owner) {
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

  public GISRegulatorInfo parentValveCode(String parentValveCode) {
    this.parentValveCode = parentValveCode;
    return this;
  }

   /**
   * Get parentValveCode
   * @return parentValveCode
  **/
  public String getParentValveCode() {
    return parentValveCode;
  }

  public void setParentValveCode(String parentValveCode) {
    this.parentValveCode = parentValveCode;
  }

  public GISRegulatorInfo regionCode(String regionCode) {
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

  public GISRegulatorInfo regionName(String regionName) {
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

  public GISRegulatorInfo regulatorCode(String regulatorCode) {
    this.regulatorCode = regulatorCode;
    return this;
  }

   /**
   * Get regulatorCode
   * @return regulatorCode
  **/
  public String getRegulatorCode() {
    return regulatorCode;
  }

  public void setRegulatorCode(String regulatorCode) {
    this.regulatorCode = regulatorCode;
  }

  public GISRegulatorInfo typeCode(Long typeCode) {
    this.typeCode = typeCode;
    return this;
  }

   /**
   * Get typeCode
   * @return typeCode
  **/
  public Long getTypeCode() {
    return typeCode;
  }

  public void setTypeCode(Long typeCode) {
    this.typeCode = typeCode;
  }

  public GISRegulatorInfo x(Double x) {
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

  public GISRegulatorInfo y(Double y) {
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
   * Value equality over all fields, matching hashCode below, so equal instances hash alike and
   * work as keys in hash-based collections.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GISRegulatorInfo gISRegulatorInfo = (GISRegulatorInfo) o;
    // Objects.equals counts two nulls as equal and a null as unequal to any value. Double fields
    // use Double.equals, so NaN matches NaN, while 0.0 and -0.0 do not match.
    return Objects.equals(this.dMOBJECTID, gISRegulatorInfo.dMOBJECTID) &&
        Objects.equals(this.districtCode, gISRegulatorInfo.districtCode) &&
        Objects.equals(this.districtName, gISRegulatorInfo.districtName) &&
        Objects.equals(this.docflowCode, gISRegulatorInfo.docflowCode) &&
        Objects.equals(this.eS, gISRegulatorInfo.eS) &&
        Objects.equals(this.enabled, gISRegulatorInfo.enabled) &&
        Objects.equals(this.enteredgPressureMAX, gISRegulatorInfo.enteredgPressureMAX) &&
        Objects.equals(this.enteredgPressureMIN, gISRegulatorInfo.enteredgPressureMIN) &&
        Objects.equals(this.gRPOBJECTID, gISRegulatorInfo.gRPOBJECTID) &&
        Objects.equals(this.gRSOBJECTID, gISRegulatorInfo.gRSOBJECTID) &&
        Objects.equals(this.gRUOBJECTID, gISRegulatorInfo.gRUOBJECTID) &&
        Objects.equals(this.installationDate, gISRegulatorInfo.installationDate) &&
        Objects.equals(this.manufacturer, gISRegulatorInfo.manufacturer) &&
        Objects.equals(this.model, gISRegulatorInfo.model) &&
        Objects.equals(this.nOK, gISRegulatorInfo.nOK) &&
        Objects.equals(this.oBJECTID, gISRegulatorInfo.oBJECTID) &&
        Objects.equals(this.ooid, gISRegulatorInfo.ooid) &&
        Objects.equals(this.outgoingPressureMAX, gISRegulatorInfo.outgoingPressureMAX) &&
        Objects.equals(this.outgoingPressureMIN, gISRegulatorInfo.outgoingPressureMIN) &&
        Objects.equals(this.owner, gISRegulatorInfo.owner) &&
        Objects.equals(this.parentValveCode, gISRegulatorInfo.parentValveCode) &&
        Objects.equals(this.regionCode, gISRegulatorInfo.regionCode) &&
        Objects.equals(this.regionName, gISRegulatorInfo.regionName) &&
        Objects.equals(this.regulatorCode, gISRegulatorInfo.regulatorCode) &&
        Objects.equals(this.typeCode, gISRegulatorInfo.typeCode) &&
        Objects.equals(this.x, gISRegulatorInfo.x) &&
        Objects.equals(this.y, gISRegulatorInfo.y);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, in the same order. Objects.hash boxes them into an array
    // and folds each hash as 31 times the running result plus the element's hash, counting null as
    // 0. Every instance whose fields are all null therefore gets the same hash.
    return Objects.hash(dMOBJECTID, districtCode, districtName, docflowCode, eS, enabled, enteredgPressureMAX, enteredgPressureMIN, gRPOBJECTID, gRSOBJECTID, gRUOBJECTID, installationDate, manufacturer, model, nOK, oBJECTID, ooid, outgoingPressureMAX, outgoingPressureMIN, owner, parentValveCode, regionCode, regionName, regulatorCode, typeCode, x, y);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump that shows every field, one per line, each indented four spaces
    // inside a "class GISRegulatorInfo {" header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class GISRegulatorInfo {\n");

    // Each value passes through toIndentedString, so a null prints as "null" and a value whose own
    // text spans several lines stays indented under its label.
    sb.append("    dMOBJECTID: ").append(toIndentedString(dMOBJECTID)).append("\n");
    sb.append("    districtCode: ").append(toIndentedString(districtCode)).append("\n");
    sb.append("    districtName: ").append(toIndentedString(districtName)).append("\n");
    sb.append("    docflowCode: ").append(toIndentedString(docflowCode)).append("\n");
    sb.append("    eS: ").append(toIndentedString(eS)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    enteredgPressureMAX: ").append(toIndentedString(enteredgPressureMAX)).append("\n");
    sb.append("    enteredgPressureMIN: ").append(toIndentedString(enteredgPressureMIN)).append("\n");
    sb.append("    gRPOBJECTID: ").append(toIndentedString(gRPOBJECTID)).append("\n");
    sb.append("    gRSOBJECTID: ").append(toIndentedString(gRSOBJECTID)).append("\n");
    sb.append("    gRUOBJECTID: ").append(toIndentedString(gRUOBJECTID)).append("\n");
    // installationDate prints through its runtime type's toString, so a map shows its entries and
    // a Double shows its decimal form.
    sb.append("    installationDate: ").append(toIndentedString(installationDate)).append("\n");
    sb.append("    manufacturer: ").append(toIndentedString(manufacturer)).append("\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    nOK: ").append(toIndentedString(nOK)).append("\n");
    sb.append("    oBJECTID: ").append(toIndentedString(oBJECTID)).append("\n");
    sb.append("    ooid: ").append(toIndentedString(ooid)).append("\n");
    sb.append("    outgoingPressureMAX: ").append(toIndentedString(outgoingPressureMAX)).append("\n");
    sb.append("    outgoingPressureMIN: ").append(toIndentedString(outgoingPressureMIN)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    parentValveCode: ").append(toIndentedString(parentValveCode)).append("\n");
    sb.append("    regionCode: ").append(toIndentedString(regionCode)).append("\n");
    sb.append("    regionName: ").append(toIndentedString(regionName)).append("\n");
    sb.append("    regulatorCode: ").append(toIndentedString(regulatorCode)).append("\n");
    sb.append("    typeCode: ").append(toIndentedString(typeCode)).append("\n");
    sb.append("    x: ").append(toIndentedString(x)).append("\n");
    sb.append("    y: ").append(toIndentedString(y)).append("\n");
    sb.append("}");
    // Nothing is cached; the text is rebuilt on each call from the fields' values at that moment.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" instead of calling toString on a null, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline but not at the start. For example, "a\nb" becomes "a\n
    // b": the first line follows the label already written by the caller, and later lines line up
    // with the field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
