/*
 * Each test starts from setUp, which signs in and opens the first complaint's thread through the
 * mine tab's 投诉建议 list. It checks that a reply is kept after the thread is reopened. It also
 * checks that ending a complaint removes it, and that a list left empty closes itself. Loading
 * past the last page leaves the list open with its rows.
 */
package cn.telrelix.app.v2.module.mine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The complaint list, a complaint's thread, a reply and the end of a complaint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class ComplaintTest extends MineSteps {
    /**
     * Set by openThread, both in setUp and again when a test reopens the thread.
     */
    private ComplaintConversationActivity thread;

    @Before
    public void setUp() throws Exception {
        login("13800000001");
        openThread();
    }

    private void openThread() throws Exception {
        MyComplaintActivity list = (MyComplaintActivity) mine("投诉建议");
        // The seeded complaint must be listed before its row is tapped, so a missing seed fails
        // here, not on the tap.
        assertTrue(AppHost.texts(list.getBinding().recyclerView).contains("充值问题"));
        list.getBinding().recyclerView.getChildAt(0).performClick();
        thread = (ComplaintConversationActivity) AppHost.follow();
        AppHost.settle();
    }

    @Test
    public void aReplyStaysInTheThread() throws Exception {
        assertTrue(AppHost.texts(thread.getWindow().getDecorView()).contains("您的反馈已收到"));
        thread.getBinding().etContent.setText("还是没有到账");
        thread.getBinding().tvSend.performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(thread.getWindow().getDecorView()).contains("还是没有到账"));
        // The thread is reopened, so the reply is read back as the server stored it and not only
        // as the screen appended it.
        thread.finish();
        openThread();
        assertTrue(AppHost.texts(thread.getWindow().getDecorView()).contains("还是没有到账"));
    }

    @Test
    public void anEndedComplaintLeavesTheList() throws Exception {
        // The title bar's right-hand text ends the complaint, and the thread screen closes.
        thread.getBinding().titleBar.rightText.performClick();
        AppHost.settle();
        assertTrue(thread.isFinishing());
        MyComplaintActivity list = (MyComplaintActivity) mine("投诉建议");
        assertFalse(AppHost.texts(list.getBinding().recyclerView).contains("充值问题"));
        // The only seeded complaint is gone, so the list finishes itself.
        assertTrue("an empty list gives way to a new complaint", list.isFinishing());
    }

    @Test
    public void pullingUpPastTheLastComplaintKeepsTheList() throws Exception {
        MyComplaintActivity list = (MyComplaintActivity) mine("投诉建议");
        // A load past the last page returns nothing new. Unlike an empty list, the page must stay
        // open with the rows it had.
        list.getBinding().smartRefreshLayout.autoLoadMore();
        AppHost.settle();
        assertFalse(list.isFinishing());
        assertTrue(AppHost.texts(list.getBinding().recyclerView).contains("充值问题"));
    }
}
