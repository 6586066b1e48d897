/*
 * Holds one transaction status response as fourteen string fields, each with a plain getter and
 * setter, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order;
 * CREATOR is how the framework reaches that constructor. Instances built directly start empty and
 * are filled through the setters.
 */
package com.gallaro.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class PayTmTransectionStatusResponse implements Parcelable {

    /**
     * The framework looks up this static field by name to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<PayTmTransectionStatusResponse> CREATOR = new Creator<PayTmTransectionStatusResponse>() {
        @Override
        public PayTmTransectionStatusResponse createFromParcel(Parcel source) {
            return new PayTmTransectionStatusResponse(source);
        }

        @Override
        public PayTmTransectionStatusResponse[] newArray(int size) {
            return new PayTmTransectionStatusResponse[size];
        }
    };
    /**
     * Every value, amounts and dates included, is kept as a raw string with no parsing or
     * checking, so a null set here stays null through a parcel round trip.
     */
    private String TXNID;
    private String MID;
    private String ORDERID;
    private String TXNAMOUNT;
    private String STATUS;
    private String TXNTYPE;
    private String GATEWAYNAME;
    private String RESPCODE;
    private String RESPMSG;
    private String BANKTXNID;
    private String BANKNAME;
    private String PAYMENTMODE;
    private String REFUNDAMT;
    private String TXNDATE;

    public void setTXNID(String txnID) {
        TXNID = txnID;
    }

    public String getTXNID() {
        return TXNID;
    }

    public void setBANKTXNID(String BTxn) {
        BANKTXNID = BTxn;
    }

    public String getBANKTXNID() {
        return BANKTXNID;
    }

    public void setORDERID(String orderId) {
        ORDERID = orderId;
    }

    public String getORDERID() {
        return ORDERID;
    }

    public void setTXNAMOUNT(String txnAmount) {
        TXNAMOUNT = txnAmount;
    }

    public String getTXNAMOUNT() {
        return TXNAMOUNT;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setTXNTYPE(String txnType) {
        TXNTYPE = txnType;
    }

    public String getTXNTYPE() {
        return TXNTYPE;
    }

    public void setGATEWAYNAME(String gatewayName) {
        GATEWAYNAME = gatewayName;
    }

    public String getGATEWAYNAME() {
        return GATEWAYNAME;
    }

    public void setRESPCODE(String respCode) {
        RESPCODE = respCode;
    }

    public String getRESPCODE() {
        return RESPCODE;
    }

    public void setRESPMSG(String respMsg) {
        RESPMSG = respMsg;
    }

    public String getRESPMSG() {
        return RESPMSG;
    }

    public void setBANKNAME(String bankName) {
        BANKNAME = bankName;
    }

    public String getBANKNAME() {
        return BANKNAME;
    }

    public void setMID(String MId) {
        MID = MId;
    }

    public String getMID() {
        return MID;
    }

    public void setPAYMENTMODE(String payMode) {
        PAYMENTMODE = payMode;
    }

    public String getPAYMENTMODE() {
        return PAYMENTMODE;
    }

    public void setREFUNDAMT(String refundAmt) {
        REFUNDAMT = refundAmt;
    }

    public String getREFUNDAMT() {
        return REFUNDAMT;
    }

    public void setTXNDATE(String txnDate) {
        TXNDATE = txnDate;
    }

    public String getTXNDATE() {
        return TXNDATE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format and must match the constructor's reads one for
        // one; adding a field means adding it at the same position in both, otherwise every later
        // value shifts, e.g. a new write placed before STATUS alone would make STATUS read that
        // value and TXNTYPE read the status.
        dest.writeString(this.TXNID);
        dest.writeString(this.BANKTXNID);
        dest.writeString(this.ORDERID);
        dest.writeString(this.TXNAMOUNT);
        dest.writeString(this.STATUS);
        dest.writeString(this.TXNTYPE);
        dest.writeString(this.GATEWAYNAME);
        dest.writeString(this.RESPCODE);
        dest.writeString(this.RESPMSG);
        dest.writeString(this.BANKNAME);
        dest.writeString(this.MID);
        dest.writeString(this.PAYMENTMODE);
        dest.writeString(this.REFUNDAMT);
        dest.writeString(this.TXNDATE);
    }

    /**
     * Leaves all fourteen fields null, for callers that fill the object through the setters.
     */
    public PayTmTransectionStatusResponse() {
    }

    /**
     * Reads in the same order writeToParcel wrote.
     */
    protected PayTmTransectionStatusResponse(Parcel in) {
        this.TXNID = in.readString();
        this.BANKTXNID = in.readString();
        this.ORDERID = in.readString();
        this.TXNAMOUNT = in.readString();
        this.STATUS = in.readString();
        this.TXNTYPE = in.readString();
        this.GATEWAYNAME = in.readString();
        this.RESPCODE = in.readString();
        this.RESPMSG = in.readString();
        this.BANKNAME = in.readString();
        this.MID = in.readString();
        this.PAYMENTMODE = in.readString();
        this.REFUNDAMT = in.readString();
        this.TXNDATE = in.readString();
    }

    /**
     * 0 because only strings are written and no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
