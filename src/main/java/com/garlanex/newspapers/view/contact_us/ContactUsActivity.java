/*
 * Collects a name and a message from the user and submits them as feedback through NewsViewModel.
 * A tap on the send control runs checkData. That either rejects an empty field with a toast, or
 * builds a FeedbackModel, shows the progress bar and asks the view model to add it. The result
 * arrives as a string through the LiveData observed in initViewModel. "ok" logs an analytics
 * event, thanks the user and clears the form; any other value asks the user to try again. Both
 * outcomes hide the progress bar and enable the send control.
 */
package com.garlanex.newspapers.view.contact_us;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.ActivityContactUsBinding;
import com.garlanex.newspapers.model.FeedbackModel;
import com.garlanex.newspapers.utils.CheckLanguage;
import com.garlanex.newspapers.view_model.NewsViewModel;

public class ContactUsActivity extends AppCompatActivity {

    private ActivityContactUsBinding contactUsBinding;
    private NewsViewModel newsViewModel;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CheckLanguage(this);
        contactUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        setTitle(getString(R.string.menu_call_us));
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // When opened with the extra "from" set to "rate", the screen first shows the tell_us
        // toast. Other values, or no extra, show nothing.
        if (getIntent() != null) {
            String from = getIntent().getStringExtra("from");

            if (from != null) {
                if (from.equals("rate")) {
                    Toast.makeText(this, getString(R.string.tell_us), Toast.LENGTH_LONG).show();
                }
            }
        }
        // The view model is assigned here, before the send listener is registered, because
        // checkData calls it.
        initViewModel();

        contactUsBinding.tvSendMessage.setOnClickListener(view -> {
            checkData();
        });
    }

    private void initViewModel() {
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);

        newsViewModel.returnAddFeedback().observe(this, result -> {
            if (result.equals("ok")) {
                Bundle bundle = new Bundle();
                bundle.putString("add_feedback", "feedback");
                firebaseAnalytics.logEvent("add_feedback", bundle);

                Toast.makeText(ContactUsActivity.this, getString(R.string.thanks_to_contact), Toast.LENGTH_SHORT).show();
                enableViews();
            } else {
                Toast.makeText(this, getString(R.string.tryAgain), Toast.LENGTH_SHORT).show();
                contactUsBinding.tvSendMessage.setEnabled(true);
                contactUsBinding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The fields are cleared only after a successful send, so a failed send keeps the user's text
     * for a retry.
     */
    private void enableViews() {

        contactUsBinding.tvSendMessage.setEnabled(true);
        contactUsBinding.tvUserName.setText("");
        contactUsBinding.tvUserMessage.setText("");
        contactUsBinding.progressBar.setVisibility(View.GONE);
    }

    private void checkData() {
        String name = contactUsBinding.tvUserName.getText().toString().trim();
        String message = contactUsBinding.tvUserMessage.getText().toString().trim();
        String errorMessage;
        int check;

        // The name is checked first, so when both fields are blank only the name error shows. The
        // text is trimmed, so a field of only spaces counts as empty.
        if (name.isEmpty()) {
            errorMessage = getString(R.string.nameError);
            check = 0;
        } else if (message.isEmpty()) {
            errorMessage = getString(R.string.messageError);
            check = 0;
        } else {
            check = 1;
            errorMessage = "";
        }

        if (check != 0) {
            FeedbackModel feedbackModel = new FeedbackModel();
            feedbackModel.setName(name);
            feedbackModel.setMessage(message);

            contactUsBinding.progressBar.setVisibility(View.VISIBLE);
            newsViewModel.getFeedbackAdding(feedbackModel);

        } else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, marking it handled whether or not it was the home button.
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
