/*
 * Wraps Firebase Realtime Database reads and writes, plus one Firebase Cloud Messaging token
 * lookup, and reports every outcome through a callback instead of a return value. One root
 * reference, taken in the constructor, is shared by all methods, and each method reaches its node
 * by the keys in AppConstants. News comes back as a raw snapshot for the caller to parse, while
 * the version and update flags come back as strings. Results arrive later on Firebase callbacks,
 * so nothing is ready when a method returns.
 */
package com.garlanex.newspapers.repository;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garlanex.newspapers.interfaces.FirebaseDatabaseCallback;
import com.garlanex.newspapers.interfaces.OnRequestCallback;
import com.garlanex.newspapers.model.FeedbackModel;
import com.garlanex.newspapers.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

public class NewsRepository {

    /**
     * Root of the default database instance; every path below is built from it with child().
     */
    private DatabaseReference reference;


    public NewsRepository() {
        reference = FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Reads at most limitToFirst children of News/<source>, ordered by key, in a single read. If
     * that node is missing or empty, onSuccess gets a snapshot with no children.
     */
    public void getNews(String source, int limitToFirst, final OnRequestCallback onRequest) {

        Query first_news_query = reference.child(AppConstants.NEWS_V2).child(source).limitToFirst(limitToFirst);
        // A single-value listener detaches after its first result, so each call gets one callback,
        // either onSuccess or onError.
        first_news_query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                onRequest.onSuccess(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                onRequest.onError(databaseError.getMessage());

            }
        });
    }

    /**
     * Unlike getNews, this attaches a lasting listener, so onSuccess fires again each time the
     * stored version changes, and each call adds one more listener that nothing here removes.
     */
    public void getAppVersion(final FirebaseDatabaseCallback databaseCallBack) {

        reference.child(AppConstants.VERSION_URL).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node and a cancelled read both end in onError with the same text, so
                // callers cannot tell the two apart.
                if (dataSnapshot.exists()) {
                    String ref = dataSnapshot.getValue(String.class);
                    databaseCallBack.onSuccess(ref);
                } else {
                    databaseCallBack.onError("error");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                databaseCallBack.onError("error");
            }
        });
    }

    /**
     * This is also a lasting listener, so the callback repeats when the flag changes. The flag is
     * reported as the string "true" or "false", and a stored null or false both give "false". A
     * missing node gives "not_exist", which sets it apart from a cancelled read, since that one
     * passes on the database message.
     */
    public void getUpdateMandatory(final FirebaseDatabaseCallback databaseCallBack) {

        reference.child(AppConstants.UPDATE_MANDATORY).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    Boolean ref = dataSnapshot.getValue(Boolean.class);
                    if (ref != null && ref) {
                        databaseCallBack.onSuccess("true");
                    } else {
                        databaseCallBack.onSuccess("false");
                    }
                } else {
                    databaseCallBack.onError("not_exist");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                databaseCallBack.onError(databaseError.getMessage());
            }
        });
    }

    /**
     * Two asynchronous steps run in order, the token request and then the database write, so the
     * callback can come well after this method returns.
     */
    public void addSuggestionSource(String source, FirebaseDatabaseCallback databaseCallback) {

        // Each suggestion is stored with this device's FCM registration token. If fetching the
        // token fails, the method logs, calls onError and returns.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            databaseCallback.onError(String.valueOf(task.getException()));
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // A plain map is stored, so each pushed child has just the two fields
                        // source and token.
                        Map<String, String> appData = new HashMap<>();
                        appData.put("source", source);
                        appData.put("token", token);
                        // push() adds a child under a new generated key, so repeat suggestions of
                        // one source stay separate entries. A failed write calls only onError.
                        reference.child(AppConstants.SUGGEST)
                                .push()
                                .setValue(appData).addOnSuccessListener(unused -> {
                                    databaseCallback.onSuccess("Done");
                                })
                                .addOnFailureListener(e -> {
                                    databaseCallback.onError(e.getMessage());
                                });
                    }
                });

    }

    public void addUserFeedback(FeedbackModel feedbackModel, FirebaseDatabaseCallback callback) {
        // This follows the suggestion write: one pushed child per feedback. onSuccess runs only
        // when the write succeeded.
        reference.child(AppConstants.FEEDBACK)
                .push()
                .setValue(feedbackModel).addOnSuccessListener(unused -> {
                    callback.onSuccess("Done");
                })
                .addOnFailureListener(e -> {
                    callback.onError(e.getMessage());
                });

    }

}
