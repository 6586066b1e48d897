/*
 * Carries a teacher's bank details (teacher id, bank name, account number, IFSC code and account
 * holder name) as five strings that can be passed in a Parcel. writeToParcel and the Parcel
 * constructor use the same order: teacher_id, bank_name, account_number, ifsc_code,
 * account_hold_name. All five are strings, so reordering one side raises no error and silently
 * shifts values, for example putting the account number into bank_name.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankDataModelTeacher implements Parcelable {
    /**
     * The account number and IFSC code are held as strings, which keeps any leading zeros that a
     * numeric type would drop.
     */
    private String  teacher_id, bank_name, account_number, ifsc_code, account_hold_name;

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public String getAccount_hold_name() {
        return account_hold_name;
    }

    public void setAccount_hold_name(String account_hold_name) {
        this.account_hold_name = account_hold_name;
    }

    public BankDataModelTeacher() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacher_id);
        dest.writeString(bank_name);
        dest.writeString(account_number);
        dest.writeString(ifsc_code);
        dest.writeString(account_hold_name);
    }

    /**
     * Reads the five strings back in write order, and a field written as null stays null.
     */
    protected BankDataModelTeacher(Parcel in) {
        teacher_id = in.readString();
        bank_name = in.readString();
        account_number = in.readString();
        ifsc_code = in.readString();
        account_hold_name = in.readString();
    }

    public static final Creator<BankDataModelTeacher> CREATOR = new Creator<BankDataModelTeacher>() {
        @Override
        public BankDataModelTeacher createFromParcel(Parcel in) {
            return new BankDataModelTeacher(in);
        }

        @Override
        public BankDataModelTeacher[] newArray(int size) {
            return new BankDataModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
