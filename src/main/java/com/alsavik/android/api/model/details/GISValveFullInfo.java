/*
 * Carries the 21 values of one record, each bound by @SerializedName to a JSON key so that Gson
 * can map JSON to and from it by those keys. The fields are String, Long or Double and all start
 * as null, so a missing key stays separate from zero. Each field gets a chaining method that
 * assigns and returns this, a getter, and a void setter, and none of them check or convert the
 * value. equals, hashCode and toString each cover the same 21 fields in the same order, and they
 * must be kept in step when a field is added.
 */
package com.alsavik.android.api.model.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Every field is a String, Long or Double, all of which are serializable, so the object can be
 * written whole with standard Java serialization.
 */
public class GISValveFullInfo implements Serializable {
  /**
   * A Double, so it holds fractional values. Its comparison in equals follows Double.equals rules,
   * described at that method.
   */
  @SerializedName("depth")
  private Double depth = null;

  @SerializedName("districtCode")
  private String districtCode = null;

  @SerializedName("districtName")
  private String districtName = null;

  /**
   * The accessors for this field are spelled getES and setES, while the JSON key stays eS.
   */
  @SerializedName("eS")
  private String eS = null;

  @SerializedName("enabled")
  private Long enabled = null;

  @SerializedName("groundLevelIndicator")
  private String groundLevelIndicator = null;

  @SerializedName("nOK")
  private String nOK = null;

  @SerializedName("oBJECTID")
  private Long oBJECTID = null;

  /**
   * Kept apart from oBJECTID, and equals compares the two separately, so records that share
   * oBJECTID but differ here are unequal.
   */
  @SerializedName("ooid")
  private Long ooid = null;

  @SerializedName("owner")
  private String owner = null;

  @SerializedName("parentValveCode")
  private String parentValveCode = null;

  /**
   * A Long with no range check, so any whole number or null is stored as it arrives.
   */
  @SerializedName("presentPosition")
  private Long presentPosition = null;

  @SerializedName("pressureClass")
  private String pressureClass = null;

  @SerializedName("regionCode")
  private String regionCode = null;

  @SerializedName("regionName")
  private String regionName = null;

  @SerializedName("valveCode")
  private String valveCode = null;

  /**
   * A Long, so a fractional number under this key in the JSON cannot be read into it by Gson,
   * while whole values and null pass through unchanged.
   */
  @SerializedName("valveDiameter")
  private Long valveDiameter = null;

  @SerializedName("valveType")
  private String valveType = null;

  @SerializedName("valveUse")
  private String valveUse = null;

  @SerializedName("x")
  private Double x = null;

  @SerializedName("y")
  private Double y = null;

  /**
   * Assigns and returns this for chaining: new GISValveFullInfo().depth(1.5).valveCode("A") sets
   * both fields on one object. Null is accepted and clears the field.
   */
  public GISValveFullInfo depth(Double depth) {
    this.depth = depth;
    return this;
  }

  /**
   * Глубина
   * @return depth
  **/
  public Double getDepth() {
    return depth;
  }

  /**
   * Does the same assignment as depth(Double) without returning anything, for callers that use
   * void bean setters.
   */
  public void setDepth(Double depth) {
    this.depth = depth;
  }

  public GISValveFullInfo districtCode(String districtCode) {
    this.districtCode = districtCode;
    return this;
  }

  /**
   * Код района
   * @return districtCode
  **/
  public String getDistrictCode() {
    return districtCode;
  }

  public void setDistrictCode(String districtCode) {
    this.districtCode = districtCode;
  }

  public GISValveFullInfo districtName(String districtName) {
    this.districtName = districtName;
    return this;
  }

  /**
   * Наименование района
   * @return districtName
  **/
  public String getDistrictName() {
    return districtName;
  }

  public void setDistrictName(String districtName) {
    this.districtName = districtName;
  }

  public GISValveFullInfo eS(String eS) {
    this.eS = eS;
    return this;
  }

  public String getES() {
    return eS;
  }

  public void setES(String eS) {
    this.eS = eS;
  }

  public GISValveFullInfo enabled(Long enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Состояние записи
   * @return enabled
  **/
  public Long getEnabled() {
    return enabled;
  }

  public void setEnabled(Long enabled) {
    this.enabled = enabled;
  }

  public GISValveFullInfo groundLevelIndicator(String groundLevelIndicator) {
    this.groundLevelIndicator = groundLevelIndicator;
    return this;
  }

  /**
   * Относительно земли
   * @return groundLevelIndicator
  **/
  public String getGroundLevelIndicator() {
    return groundLevelIndicator;
  }

  public void setGroundLevelIndicator(String groundLevelIndicator) {
    this.groundLevelIndicator = groundLevelIndicator;
  }

  public GISValveFullInfo nOK(String nOK) {
    this.nOK = nOK;
    return this;
  }

  public String getNOK() {
    return nOK;
  }

  public void setNOK(String nOK) {
    this.nOK = nOK;
  }

  /**
   * The accessors capitalise only the first letter of the field name, giving getOBJECTID and
   * setOBJECTID, while the JSON key keeps its spelling.
   */
  public GISValveFullInfo oBJECTID(Long oBJECTID) {
    this.oBJECTID = oBJECTID;
    return this;
  }

  /**
   * Object ID ГИС
   * @return oBJECTID
  **/
  public Long getOBJECTID() {
    return oBJECTID;
  }

  public void setOBJECTID(Long oBJECTID) {
    this.oBJECTID = oBJECTID;
  }

  public GISValveFullInfo ooid(Long ooid) {
    this.ooid = ooid;
    return this;
  }

  public Long getOoid() {
    return ooid;
  }

  public void setOoid(Long ooid) {
    this.ooid = ooid;
  }

  public GISValveFullInfo owner(String owner) {
    this.owner = owner;
    return this;
  }

  /**
   * Собственник
   * @return owner
  **/
  public String getOwner() {
    return owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public GISValveFullInfo parentValveCode(String parentValveCode) {
    this.parentValveCode = parentValveCode;
    return this;
  }

  /**
   * УИ родительского вентиля
   * @return parentValveCode
  **/
  public String getParentValveCode() {
    return parentValveCode;
  }

  public void setParentValveCode(String parentValveCode) {
    this.parentValveCode = parentValveCode;
  }

  public GISValveFullInfo presentPosition(Long presentPosition) {
    this.presentPosition = presentPosition;
    return this;
  }

  /**
   * Текущее положение
   * @return presentPosition
  **/
  public Long getPresentPosition() {
    return presentPosition;
  }

  public void setPresentPosition(Long presentPosition) {
    this.presentPosition = presentPosition;
  }

  public GISValveFullInfo pressureClass(String pressureClass) {
    this.pressureClass = pressureClass;
    return this;
  }

  /**
   * Класс давления
   * @return pressureClass
  **/
  public String getPressureClass() {
    return pressureClass;
  }

  public void setPressureClass(String pressureClass) {
    this.pressureClass = pressureClass;
  }

  public GISValveFullInfo regionCode(String regionCode) {
    this.regionCode = regionCode;
    return this;
  }

  public String getRegionCode() {
    return regionCode;
  }

  public void setRegionCode(String regionCode) {
    this.regionCode = regionCode;
  }

  public GISValveFullInfo regionName(String regionName) {
    this.regionName = regionName;
    return this;
  }

  public String getRegionName() {
    return regionName;
  }

  public void setRegionName(String regionName) {
    this.regionName = regionName;
  }

  public GISValveFullInfo valveCode(String valveCode) {
    this.valveCode = valveCode;
    return this;
  }

  /**
   * УИ
   * @return valveCode
  **/
  public String getValveCode() {
    return valveCode;
  }

  public void setValveCode(String valveCode) {
    this.valveCode = valveCode;
  }

  public GISValveFullInfo valveDiameter(Long valveDiameter) {
    this.valveDiameter = valveDiameter;
    return this;
  }

  /**
   * Диаметер вентиля
   * @return valveDiameter
  **/
  public Long getValveDiameter() {
    return valveDiameter;
  }

  public void setValveDiameter(Long valveDiameter) {
    this.valveDiameter = valveDiameter;
  }

  public GISValveFullInfo valveType(String valveType) {
    this.valveType = valveType;
    return this;
  }

  /**
   * Тип вентиля
   * @return valveType
  **/
  public String getValveType() {
    return valveType;
  }

  public void setValveType(String valveType) {
    this.valveType = valveType;
  }

  public GISValveFullInfo valveUse(String valveUse) {
    this.valveUse = valveUse;
    return this;
  }

  /**
   * Использование вентиля
   * @return valveUse
  **/
  public String getValveUse() {
    return valveUse;
  }

  public void setValveUse(String valveUse) {
    this.valveUse = valveUse;
  }

  public GISValveFullInfo x(Double x) {
    this.x = x;
    return this;
  }

  public Double getX() {
    return x;
  }

  public void setX(Double x) {
    this.x = x;
  }

  public GISValveFullInfo y(Double y) {
    this.y = y;
    return this;
  }

  public Double getY() {
    return y;
  }

  public void setY(Double y) {
    this.y = y;
  }


  /**
   * The getClass test rather than instanceof means a subclass instance is never equal to a
   * GISValveFullInfo, which keeps equals symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GISValveFullInfo gISValveFullInfo = (GISValveFullInfo) o;
    // Objects.equals on the Double fields uses Double.equals. Because of this, NaN equals NaN,
    // while 0.0 and -0.0 compare unequal, so two records that differ only in the sign of a zero
    // depth are not equal. Nulls compare equal only to nulls.
    return Objects.equals(this.depth, gISValveFullInfo.depth) &&
        Objects.equals(this.districtCode, gISValveFullInfo.districtCode) &&
        Objects.equals(this.districtName, gISValveFullInfo.districtName) &&
        Objects.equals(this.eS, gISValveFullInfo.eS) &&
        Objects.equals(this.enabled, gISValveFullInfo.enabled) &&
        Objects.equals(this.groundLevelIndicator, gISValveFullInfo.groundLevelIndicator) &&
        Objects.equals(this.nOK, gISValveFullInfo.nOK) &&
        Objects.equals(this.oBJECTID, gISValveFullInfo.oBJECTID) &&
        Objects.equals(this.ooid, gISValveFullInfo.ooid) &&
        Objects.equals(this.owner, gISValveFullInfo.owner) &&
        Objects.equals(this.parentValveCode, gISValveFullInfo.parentValveCode) &&
        Objects.equals(this.presentPosition, gISValveFullInfo.presentPosition) &&
        Objects.equals(this.pressureClass, gISValveFullInfo.pressureClass) &&
        Objects.equals(this.regionCode, gISValveFullInfo.regionCode) &&
        Objects.equals(this.regionName, gISValveFullInfo.regionName) &&
        Objects.equals(this.valveCode, gISValveFullInfo.valveCode) &&
        Objects.equals(this.valveDiameter, gISValveFullInfo.valveDiameter) &&
        Objects.equals(this.valveType, gISValveFullInfo.valveType) &&
        Objects.equals(this.valveUse, gISValveFullInfo.valveUse) &&
        Objects.equals(this.x, gISValveFullInfo.x) &&
        Objects.equals(this.y, gISValveFullInfo.y);
  }

  /**
   * Hashes the same 21 fields as equals. Double.hashCode follows the same rules as Double.equals,
   * so the 0.0 and -0.0 case also hashes differently. Changing any field after the object goes
   * into a hash-based collection loses the entry.
   */
  @Override
  public int hashCode() {
    return Objects.hash(depth, districtCode, districtName, eS, enabled, groundLevelIndicator, nOK, oBJECTID, ooid, owner, parentValveCode, presentPosition, pressureClass, regionCode, regionName, valveCode, valveDiameter, valveType, valveUse, x, y);
  }

  @Override
  public String toString() {
    // One labelled line per field in equals order, with labels written as literals that have to be
    // renamed by hand alongside the fields.
    StringBuilder sb = new StringBuilder();
    sb.append("class GISValveFullInfo {\n");
    
    sb.append("    depth: ").append(toIndentedString(depth)).append("\n");
    sb.append("    districtCode: ").append(toIndentedString(districtCode)).append("\n");
    sb.append("    districtName: ").append(toIndentedString(districtName)).append("\n");
    sb.append("    eS: ").append(toIndentedString(eS)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    groundLevelIndicator: ").append(toIndentedString(groundLevelIndicator)).append("\n");
    sb.append("    nOK: ").append(toIndentedString(nOK)).append("\n");
    sb.append("    oBJECTID: ").append(toIndentedString(oBJECTID)).append("\n");
    sb.append("    ooid: ").append(toIndentedString(ooid)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    parentValveCode: ").append(toIndentedString(parentValveCode)).append("\n");
    sb.append("    presentPosition: ").append(toIndentedString(presentPosition)).append("\n");
    sb.append("    pressureClass: ").append(toIndentedString(pressureClass)).append("\n");
    sb.append("    regionCode: ").append(toIndentedString(regionCode)).append("\n");
    sb.append("    regionName: ").append(toIndentedString(regionName)).append("\n");
    sb.append("    valveCode: ").append(toIndentedString(valveCode)).append("\n");
    sb.append("    valveDiameter: ").append(toIndentedString(valveDiameter)).append("\n");
    sb.append("    valveType: ").append(toIndentedString(valveType)).append("\n");
    sb.append("    valveUse: ").append(toIndentedString(valveUse)).append("\n");
    // Doubles print through Double.toString, so 12.5 appears as "12.5" and 10000000.0 appears as
    // "1.0E7".
    sb.append("    x: ").append(toIndentedString(x)).append("\n");
    sb.append("    y: ").append(toIndentedString(y)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints "null" for an unset field instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents the lines after the first, turning "a\nb" into "a\n    b" so multi-line values stay
    // under the four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
