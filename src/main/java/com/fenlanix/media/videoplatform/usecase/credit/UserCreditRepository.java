/*
 * Reads the user's credit and adds an increment to it.
 */
package com.fenlanix.media.videoplatform.usecase.credit;

public interface UserCreditRepository {
    void updateCredit(int credit);
    UserCredit retrieveCredit();
}
