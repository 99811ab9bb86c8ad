/*
 * Keeps the credit value and the time credit was first added in a private SharedPreferences file,
 * with the expiry time taken from the app config. Every read first wipes the file if the expiry
 * has passed and the credit predates it. updateCredit goes through that read, so an increment on
 * expired credit starts again from 0.
 */
package com.fenlanix.media.videoplatform.usecase.credit;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Repository that handle operations regarding user credits
 */
class UserCreditRepositoryImpl implements UserCreditRepository {
    /**
     * clearUserCredit wipes this whole file, so both keys reset together.
     */
    private final static String MY_PREFS_NAME = "com.fenlanix.media.videoplatform.user.credit";
    private static final String CURRENT_USER_CREDIT = "current.user.credit";
    private static final String CREDIT_CREATION_TIME = "credit.creation.time";

    private final Context context;
    private final AppConfigManager appConfigManager;

    UserCreditRepositoryImpl(Context context, AppConfigManager appConfigManager) {
        this.context = context;
        this.appConfigManager = appConfigManager;
    }

    @Override
    public void updateCredit(int incrementUserCreditBy) {
        // Stored 10, increment 5: the result is 15, or 5 if expired credit was cleared during this
        // read.
        UserCredit userCredit = retrieveCredit();

        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        //store the timestamp of credit only the first time credit is added
        if (userCredit.getCreditCreationTime() == 0) {
            editor.putLong(CREDIT_CREATION_TIME, (new Date(System.currentTimeMillis()).getTime())); //the timestamp when the first time user credit is added.
        }
        editor.putInt(CURRENT_USER_CREDIT, userCredit.getUserCreditValue() + incrementUserCreditBy);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a following retrieveCredit sees the new sum.
        editor.apply();
    }

    @Override
    public UserCredit retrieveCredit() {
        deleteUserCreditIfExpired();
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        int creditValue = prefs.getInt(CURRENT_USER_CREDIT, 0);
        long creationTime = prefs.getLong(CREDIT_CREATION_TIME, 0);
        return new UserCredit(creditValue, creationTime, retrieveCreditExpiryDateString());
    }

    private void clearUserCredit() {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Unlike apply, commit writes synchronously. The creation time goes back to 0, so the next
        // updateCredit stamps a new one.
        editor.clear().commit();
    }

    private void deleteUserCreditIfExpired() {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        long creationTime = prefs.getLong(CREDIT_CREATION_TIME, 0);
        long expiryDateTimestamp = retrieveCreditExpiryDateTimeStamp();
        // Expiry 1000: now 1200 with credit created at 500 clears it, while credit created at 1100
        // is kept because it postdates the expiry.
        if(System.currentTimeMillis() > expiryDateTimestamp && creationTime < expiryDateTimestamp) {
            clearUserCredit();
        }
    }

    private String retrieveCreditExpiryDateString() {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        long creationTime = prefs.getLong(CREDIT_CREATION_TIME, 0);
        long expiryDateTimestamp = appConfigManager.appConfigModel().creditExpiryTime();

        // Gives "---" when the configured expiry equals this fixed constant or the credit
        // postdates the expiry. Otherwise the expiry is formatted in the default time zone and
        // locale.
        return expiryDateTimestamp == 93063938400000L || creationTime > expiryDateTimestamp ? "---" : new SimpleDateFormat("MM/dd/yyyy").format(new Date(expiryDateTimestamp));
    }

    private long retrieveCreditExpiryDateTimeStamp() {
        return appConfigManager.appConfigModel().creditExpiryTime();
    }
}
