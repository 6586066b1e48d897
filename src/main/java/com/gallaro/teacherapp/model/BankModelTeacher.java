/*
 * Read-only holder for payee bank details: account, bank name, bank_ifsc, pan_number, payee name,
 * address and an id. All seven values are strings, so nothing here parses or checks their format,
 * and no method of this class assigns them.
 */
package com.gallaro.teacherapp.model;

public class BankModelTeacher {
    private String bank_account;
    private String bank_name;
    private String bank_ifsc;
    private String pan_number;
    private String payee_name;
    private String bank_address;
    private String id;

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_ifsc() {
        return bank_ifsc;
    }

    public String getPan_number() {
        return pan_number;
    }

    public String getPayee_name() {
        return payee_name;
    }

    public String getBank_address() {
        return bank_address;
    }

    public String getId() {
        return id;
    }
}
