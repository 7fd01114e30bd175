/*
 * Reports one outcome: a key string on success, or an error message.
 */
package com.garlanex.newspapers.interfaces;

public interface FirebaseDatabaseCallback {
    void onSuccess(String key);

    void onError(String error);
}
