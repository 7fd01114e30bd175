/*
 * Tests the contact-us form. open() starts the screen with a "from" extra and keeps its binding,
 * and send() fills both fields, clicks send and idles so the database write lands. Blank fields
 * give an error toast and write nothing under users_feedback. Valid input is stored as a
 * FeedbackModel, thanked and cleared. Opening with "rate" greets the user with the tell_us toast.
 */
package com.garlanex.newspapers.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.ActivityContactUsBinding;
import com.garlanex.newspapers.model.FeedbackModel;
import com.garlanex.newspapers.view.contact_us.ContactUsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ContactUsActivityTest extends AppTestBase {

    private ContactUsActivity contactUs;
    private ActivityContactUsBinding contactBinding;

    /**
     * contactBinding is replaced on every call, so it always belongs to the latest screen.
     */
    private void open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class);
        intent.putExtra("from", from);
        contactUs = start(ContactUsActivity.class, intent);
        contactBinding = binding(content(contactUs));
    }

    private void send(String name, String message) {
        contactBinding.tvUserName.setText(name);
        contactBinding.tvUserMessage.setText(message);
        contactBinding.tvSendMessage.performClick();
        idle();
    }

    @Test
    public void anEmptyFieldIsReportedAndNothingIsSent() {
        open(null);
        // A name of only spaces counts as empty and gets the name error.
        send("  ", "Please add more papers");
        assertEquals(contactUs.getString(R.string.nameError), ShadowToast.getTextOfLatestToast());

        send("Mona", "");
        assertEquals(contactUs.getString(R.string.messageError), ShadowToast.getTextOfLatestToast());
        // After both refusals the users_feedback node does not exist at all.
        assertFalse(read("users_feedback").exists());
    }

    @Test
    public void feedbackIsStoredThankedAndCleared() {
        open("rate");
        assertEquals(contactUs.getString(R.string.tell_us), ShadowToast.getTextOfLatestToast());

        send("Mona", "Please add more papers");
        // The stored child sits under a generated key, so the first child is taken rather than a
        // fixed path.
        FeedbackModel stored = read("users_feedback").getChildren().iterator().next().getValue(FeedbackModel.class);
        assertEquals("Mona", stored.getName());
        assertEquals("Please add more papers", stored.getMessage());
        assertEquals(contactUs.getString(R.string.thanks_to_contact), ShadowToast.getTextOfLatestToast());
        // Both fields are emptied after a successful send.
        assertEquals("", contactBinding.tvUserName.getText().toString());
        assertEquals("", contactBinding.tvUserMessage.getText().toString());
    }
}
