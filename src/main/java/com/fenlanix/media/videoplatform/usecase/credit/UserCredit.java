/*
 * Snapshot of the stored credit: its value, the first-credit timestamp in milliseconds (0 when
 * none is recorded), and an expiry string that is either "---" or MM/dd/yyyy. Only getters are
 * exposed.
 */
package com.fenlanix.media.videoplatform.usecase.credit;

/**
 * Model class representing a user credit.
 */
public class UserCredit {
    private int userCreditValue;
    private long creditCreationTime;
    private String creditExpiryDate;

    public UserCredit(int userCreditValue, long creditCreationTime, String creditExpiryDate) {
        this.userCreditValue = userCreditValue;
        this.creditCreationTime = creditCreationTime;
        this.creditExpiryDate = creditExpiryDate;
    }

    public int getUserCreditValue() {
        return userCreditValue;
    }

    public long getCreditCreationTime() {
        return creditCreationTime;
    }


    public String getCreditExpiryDate() {
        return creditExpiryDate;
    }
}
