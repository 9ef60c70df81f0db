/*
 * Runs the resume presenter against the server with a ViewCalls view in place of the screen, then
 * checks the values the view receives and the order of every callback.
 */
package com.ly.paizhi.ui.message;

import static org.junit.Assert.assertEquals;

import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ViewCalls;
import com.ly.paizhi.ui.message.contract.ResumeContract;
import com.ly.paizhi.ui.message.presenter.ResumePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The resume reaches the resume screen's own callbacks, section by section. */
@RunWith(RobolectricTestRunner.class)
public class ResumePresenterTest extends ServerCase {

    @Test
    public void eachSectionOfTheResumeReachesItsCallback() {
        login("13800000001");
        ViewCalls calls = new ViewCalls();
        // login comes first so that the request carries that account's id and token.
        new ResumePresenter(calls.view(ResumeContract.ResumeView.class)).requestResume(userId(), token());

        assertEquals("做事认真，能吃苦。", calls.await("setEvaluation")[0]);
        assertEquals(1, ((List<?>) calls.await("setEducationList")[0]).size());
        // education, work and skills all present: the resume counts as complete
        assertEquals(true, calls.await("setCompleted")[0]);
        // names() lists the recorded callbacks in call order, so this pins the whole sequence,
        // with loading shown and hidden before any data callback.
        assertEquals("[showLoading, hideLoading, setResumeData, setEvaluation, setBaseInfo, setEducationList,"
                + " setWorkList, setSkillList, setCompleted]", calls.names().toString());
    }
}
