/*
 * Delivers a Firebase DataSnapshot on success, or an error message string on failure.
 */
package com.garlanex.newspapers.interfaces;

import com.google.firebase.database.DataSnapshot;

public interface OnRequestCallback {
    void onSuccess(DataSnapshot snapshot);

    void onError(String error);
}
