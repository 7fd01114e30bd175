/*
 * Connects NewsRepository to the UI through MutableLiveData fields that screens observe. Each
 * request method gives the repository an anonymous callback, and that callback publishes the
 * outcome with postValue, so a result can come from a background thread and still reach observers
 * on the main thread. News queries turn a DataSnapshot into a NewsModel list or post the failure
 * to error. The source, feedback, version and update-status requests each report success and
 * failure on a single String stream.
 */
package com.garlanex.newspapers.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.garlanex.newspapers.interfaces.FirebaseDatabaseCallback;
import com.garlanex.newspapers.interfaces.OnRequestCallback;
import com.garlanex.newspapers.model.FeedbackModel;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.repository.NewsRepository;

import java.util.ArrayList;
import java.util.List;

public class NewsViewModel extends ViewModel {

    private NewsRepository repository = new NewsRepository();

    private MutableLiveData<List<NewsModel>> news = new MutableLiveData<>();
    private MutableLiveData<String> error = new MutableLiveData<>();
    private MutableLiveData<String> requestAppVersion = new MutableLiveData<>();
    private MutableLiveData<String> requestAppUpdateStatus = new MutableLiveData<>();
    private MutableLiveData<String> addSource = new MutableLiveData<>();
    private MutableLiveData<String> addFeedback = new MutableLiveData<>();

    public MutableLiveData<String> returnAddFeedback() {
        return addFeedback;
    }

    public MutableLiveData<String> returnAddSource() {
        return addSource;
    }


    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<List<NewsModel>> getNews() {
        return news;
    }

    /**
     * tag and limit go to the repository unchanged. A success fills news and a failure posts its
     * message to error.
     */
    public void getDifferentNews(String tag, int limit) {
        repository.getNews(tag, limit, new OnRequestCallback() {
            @Override
            public void onSuccess(DataSnapshot dataSnapshot) {
                getAllItems(dataSnapshot);
            }

            @Override
            public void onError(String errorMsg) {
                error.postValue(errorMsg);
            }
        });
    }

    /**
     * An empty snapshot posts an empty list, so observers learn that a query returned zero items.
     */
    private void getAllItems(DataSnapshot dataSnapshot) {
        List<NewsModel> list = new ArrayList<>();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            // Firebase's bean mapping turns each child into a NewsModel, in the order getChildren
            // returns them.
            list.add(snapshot.getValue(NewsModel.class));
        }

        // postValue defers delivery to the main thread. If several queries finish before it runs,
        // observers see only the last list.
        news.postValue(list);
    }

    public MutableLiveData<String> getRequestAppVersion() {
        return requestAppVersion;
    }

    public MutableLiveData<String> getRequestAppUpdateStatus() {
        return requestAppUpdateStatus;
    }

    public void saveSource(String source) {
        repository.addSuggestionSource(source, new FirebaseDatabaseCallback() {
            @Override
            public void onSuccess(String msg) {
                // Observers get the fixed codes "ok" or "not", and the repository's message is
                // dropped in both cases.
                addSource.postValue("ok");
            }

            @Override
            public void onError(String msg) {
                addSource.postValue("not");
            }
        });
    }

    public void getFeedbackAdding(FeedbackModel model) {
        repository.addUserFeedback(model, new FirebaseDatabaseCallback() {
            @Override
            public void onSuccess(String msg) {
                addFeedback.postValue("ok");
            }

            @Override
            public void onError(String msg) {
                // Unlike saveSource, a failure posts the repository's own message, so observers
                // compare against "ok" to tell success.
                addFeedback.postValue(msg);
            }
        });
    }

    public void checkAppVersion() {
        repository.getAppVersion(new FirebaseDatabaseCallback() {
            @Override
            public void onSuccess(String msg) {
                // Success and failure both post to requestAppVersion, so an observer receives
                // either the version text or an error message on the same stream.
                requestAppVersion.postValue(msg);
            }

            @Override
            public void onError(String errorMsg) {
                requestAppVersion.postValue(errorMsg);
            }
        });
    }

    public void checkAppUpdateStatus() {
        repository.getUpdateMandatory(new FirebaseDatabaseCallback() {
            @Override
            public void onSuccess(String msg) {
                // As with checkAppVersion, the mandatory-update value and any error message share
                // this one stream.
                requestAppUpdateStatus.postValue(msg);
            }

            @Override
            public void onError(String errorMsg) {
                requestAppUpdateStatus.postValue(errorMsg);
            }
        });
    }


}
