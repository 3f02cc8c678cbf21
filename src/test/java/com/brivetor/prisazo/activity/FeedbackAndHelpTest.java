/*
 * Covers the feedback form and the help pages reachable from "Mine". openFeedback opens the form
 * and waits until the server's problem types are listed. The tests then tick a type, fill in the
 * text and submit. They check either the BackendServer.Feedback stored last or the toasts that
 * refuse the form. The last test walks the common-problem answer, the about and contact pages, and
 * the invite page's numbered rules.
 */
package com.brivetor.prisazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static support.StoryScreens.tap;
import static support.Ui.row;

import android.app.Activity;
import android.widget.TextView;

import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.talvemex.child.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import support.AppTestRunner;
import support.Backend;
import support.StoryLogin;
import support.StoryScreens;
import support.Ui;

/** Feedback, and the help, about, contact and invite pages of "Mine". */
@RunWith(AppTestRunner.class)
public class FeedbackAndHelpTest {

    /**
     * Passes the form's length rule, unlike the empty text used in the refusal test.
     */
    private static final String TEXT = "The story stops after thirty seconds";

    @Test
    public void sendsFeedback() throws Exception {
        BackendServer server = Backend.get();
        String memberId = StoryLogin.login("13800000031");
        Activity feedback = openFeedback();
        // A type's checkbox sits inside its row, so the row is found by its name first.
        tap(row(Ui.root(feedback), "会员与支付").findViewById(R.id.checkbox));
        ((TextView) feedback.findViewById(R.id.edit_feedback)).setText(TEXT);
        tap(feedback.findViewById(R.id.btn_commit));
        Ui.until(feedback::isFinishing, 5000, "the feedback screen to close");
        assertEquals(feedback.getString(R.string.commit_success), StoryScreens.toast());
        // The newest feedback is the last in the list. problemId 2 is the id the "会员与支付" type
        // carries.
        BackendServer.Feedback kept = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(memberId, kept.userId);
        assertEquals(2, kept.problemId);
        assertEquals(TEXT, kept.msg);
    }

    /**
     * Submitting without a type, then with an empty text, is refused by toasts, and nothing
     * reaches the server.
     */
    @Test
    public void feedbackNeedsATypeAndALongEnoughText() throws Exception {
        BackendServer server = Backend.get();
        int before = server.feedbacks.size();
        Activity feedback = openFeedback();
        ((TextView) feedback.findViewById(R.id.edit_feedback)).setText(TEXT);
        tap(feedback.findViewById(R.id.btn_commit));
        assertEquals(feedback.getString(R.string.feedback_must_select), StoryScreens.toast());
        tap(row(Ui.root(feedback), "播放问题").findViewById(R.id.checkbox));
        ((TextView) feedback.findViewById(R.id.edit_feedback)).setText("");
        tap(feedback.findViewById(R.id.btn_commit));
        assertEquals(feedback.getString(R.string.feedback_must_write_15), StoryScreens.toast());
        // Lets any request the taps might have started finish before counting, so a late
        // submission would still be caught.
        Ui.settle();
        assertEquals(before, server.feedbacks.size());
    }

    @Test
    public void showsHelpAboutContactAndInvite() {
        Activity center = Ui.start(MemberCenterActivity.class);
        tap(row(Ui.root(center), center.getString(R.string.common_problem)));
        Activity problems = Ui.follow(center);
        // Question rows read "2." followed by the question's text.
        tap(row(Ui.root(problems), "2." + problems.getString(R.string.problem_2)));
        Activity answer = Ui.follow(problems);
        assertEquals(answer.getString(R.string.problem_answer_2), ((TextView) answer.findViewById(R.id.text_view_answer)).getText().toString());

        tap(row(Ui.root(center), center.getString(R.string.about_us)));
        Activity about = Ui.follow(center);
        // The version line is the version resource formatted with "1.0release".
        assertEquals(about.getString(R.string.version, "1.0release"), ((TextView) about.findViewById(R.id.text_view_version)).getText().toString());
        tap(row(Ui.root(about), about.getString(R.string.connect_us)));
        assertEquals(ConnectUsActivity.class, Ui.follow(about).getClass());

        // OpenActivityUtil starts the invite page from the application context. That intent is
        // taken from the shadow's queue and used to start the activity.
        new OpenActivityUtil(RuntimeEnvironment.getApplication()).openInviteFriends();
        Activity invite = Ui.start(InviteFriendsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String[] rules = invite.getResources().getStringArray(R.array.activity_rules_s);
        // Rules are numbered from 1, so rules[0] shows as "1." followed by its text.
        for (int i = 0; i < rules.length; i++) {
            assertNotNull(Ui.findText(Ui.root(invite), (i + 1) + "." + rules[i]));
        }
    }

    /** Opens feedback from "Mine" and waits for the problem types the server gives. */
    private static Activity openFeedback() {
        Activity center = Ui.start(MemberCenterActivity.class);
        tap(row(Ui.root(center), center.getString(R.string.feedback)));
        Activity feedback = Ui.follow(center);
        Ui.until(() -> Ui.findText(Ui.root(feedback), "会员与支付") != null, 5000, "the problem types");
        return feedback;
    }
}
