/*
 * Flat value object for one element, with public fields, a getter and setter pair for each, and no
 * logic between them. The fields come in three kinds: String ids and text; int sizes, margins,
 * sequence numbers and flags, which read 0 when unset; and Object fields that hold whatever value
 * was assigned. Nothing here validates, converts or links values. Any link between fields, such as
 * between imageVA and imageVAjson, must be kept by the code that fills the object.
 */
package com.dr.iptv.msg.vo;

public class ElementVo {
    /**
     * downId, upId, leftId and rightId are independent strings; nothing here checks that they name
     * existing elements.
     */
    public String downId;
    public String upId;
    /**
     * Typed Object, so the caller must check its runtime type before using it as a date or a
     * number.
     */
    public Object beginDate;
    public String partType;
    public String leftId;
    public String rightId;
    public String eleId;
    public String eleValue;
    public String eleName;
    public String leftMark;
    public String rightMark;
    public String eleType;
    /**
     * Unlike rightMarkJson and the image json fields, this one is a String, so the two mark json
     * fields cannot be read the same way.
     */
    public String leftMarkJson;


    /**
     * Object fields keep whatever value was set; reading one as a specific type needs an
     * instanceof check, or a cast that may fail.
     */
    public Object rightMarkJson;
    public Object imageVBjson;
    /**
     * Every int field here defaults to 0, so an unset value and a real 0 cannot be told apart.
     */
    public int freeFlag;
    /**
     * width, height, leftMargin and topMargin are plain ints with no unit or range check in this
     * class.
     */
    public int width;
    public int leftMargin;
    public String imgDesA;
    /**
     * partSeq and layoutSeq are stored as given; this class applies no ordering with them.
     */
    public int partSeq;
    public int topMargin;
    public int height;
    public int resType;
    public String imageVC;
    public String imageVA;
    public int layoutSeq;
    public String imageVB;
    public Object imageVCjson;
    public Object imageVAjson;

    public String markWords;




    public String getDownId() {
        return downId;
    }

    public void setDownId(String downId) {
        this.downId = downId;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    /**
     * Returns the raw Object as assigned, not a parsed date.
     */
    public Object getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Object beginDate) {
        this.beginDate = beginDate;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getLeftId() {
        return leftId;
    }

    public void setLeftId(String leftId) {
        this.leftId = leftId;
    }

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public String getEleValue() {
        return eleValue;
    }

    public void setEleValue(String eleValue) {
        this.eleValue = eleValue;
    }

    public String getEleName() {
        return eleName;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public String getLeftMark() {
        return leftMark;
    }

    public void setLeftMark(String leftMark) {
        this.leftMark = leftMark;
    }

    public String getRightMark() {
        return rightMark;
    }

    public void setRightMark(String rightMark) {
        this.rightMark = rightMark;
    }

    public String getEleType() {
        return eleType;
    }

    public void setEleType(String eleType) {
        this.eleType = eleType;
    }

    /**
     * Returns the String unparsed; no JSON handling happens on read.
     */
    public String getLeftMarkJson() {
        return leftMarkJson;
    }

    public void setLeftMarkJson(String leftMarkJson) {
        this.leftMarkJson = leftMarkJson;
    }

    /**
     * Returns the raw Object; no parsing or conversion happens on read.
     */
    public Object getRightMarkJson() {
        return rightMarkJson;
    }

    public void setRightMarkJson(Object rightMarkJson) {
        this.rightMarkJson = rightMarkJson;
    }

    public Object getImageVBjson() {
        return imageVBjson;
    }

    public void setImageVBjson(Object imageVBjson) {
        this.imageVBjson = imageVBjson;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public String getImgDesA() {
        return imgDesA;
    }

    public void setImgDesA(String imgDesA) {
        this.imgDesA = imgDesA;
    }

    public int getPartSeq() {
        return partSeq;
    }

    public void setPartSeq(int partSeq) {
        this.partSeq = partSeq;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getImageVC() {
        return imageVC;
    }

    public void setImageVC(String imageVC) {
        this.imageVC = imageVC;
    }

    public String getImageVA() {
        return imageVA;
    }

    public void setImageVA(String imageVA) {
        this.imageVA = imageVA;
    }

    public int getLayoutSeq() {
        return layoutSeq;
    }

    public void setLayoutSeq(int layoutSeq) {
        this.layoutSeq = layoutSeq;
    }

    public String getImageVB() {
        return imageVB;
    }

    public void setImageVB(String imageVB) {
        this.imageVB = imageVB;
    }

    public Object getImageVCjson() {
        return imageVCjson;
    }

    public void setImageVCjson(Object imageVCjson) {
        this.imageVCjson = imageVCjson;
    }

    public Object getImageVAjson() {
        return imageVAjson;
    }

    public void setImageVAjson(Object imageVAjson) {
        this.imageVAjson = imageVAjson;
    }



    public String getMarkWords() {
        return markWords;
    }

    public void setMarkWords(String markWords) {
        this.markWords = markWords;
    }
}
