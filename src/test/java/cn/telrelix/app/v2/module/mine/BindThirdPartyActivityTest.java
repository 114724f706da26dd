/*
 * Opens the single-field editor from a row of the profile page, types text and taps the title
 * bar's right-hand text. The monologue row's save reaches both the server record and the local
 * UserUtil copy. The nickname row's editor only hands its text back to the caller with result code
 * 200, leaving the server's nickname as it was.
 */
package cn.telrelix.app.v2.module.mine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One field edited: the monologue is saved on the server, a nickname goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class BindThirdPartyActivityTest extends MineSteps {
    /** The profile page's row showing the label, edited. */
    private BindThirdPartyActivity edit(String row, String text) throws Exception {
        // The row is found by its shown text; for the nickname row that text is the current
        // nickname itself.
        BindThirdPartyActivity activity = (BindThirdPartyActivity) tap(mine(R.id.modify_data), row);
        activity.getBinding().etContent.setText(text);
        activity.getBinding().titleBar.rightText.performClick();
        AppHost.settle();
        return activity;
    }

    @Test
    public void savesTheMonologue() throws Exception {
        login("13800000001");
        assertTrue(edit("内心独白", "周末去爬山").isFinishing());
        assertEquals("周末去爬山", AppHost.server.user("100001").getString("slogan"));
        assertEquals("周末去爬山", UserUtil.getInstance().getUserInfo().slogan);
    }

    @Test
    public void handsTheNicknameBack() throws Exception {
        login("13800000001");
        BindThirdPartyActivity activity = edit("小明", "小明明明明明明");
        // The caller receives 200, not Activity.RESULT_OK (−1), so a caller checking RESULT_OK
        // would ignore it.
        assertEquals(200, shadowOf(activity).getResultCode());
        // Seven characters were typed and six come back, so the editor cuts the nickname to six
        // characters.
        assertEquals("小明明明明明", shadowOf(activity).getResultIntent().getStringExtra("content"));
        // The server still holds the old name, because saving it is left to the page that receives
        // the result.
        assertEquals("小明", AppHost.server.user("100001").getString("nickname"));
    }
}
