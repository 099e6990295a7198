/*
 * Drives the Member tab of a signed-in MainActivity under Robolectric against the Driver's fake
 * backend. That backend's JSON state supplies the existing member and is read back to check
 * results. Each test clicks through screens and hands each started intent to next, which starts
 * the new activity so the test can drive it. Driver.waitFor polls until loads or server replies
 * appear on screen. setUp signs in before every test and grants camera and storage permissions
 * first, so the scanner and the gallery save can run.
 */
package com.meltazo.shouyin.members;

import static com.meltazo.shouyin.members.MembersTest.next;
import static com.meltazo.shouyin.members.MembersTest.scan;
import static com.meltazo.shouyin.members.MembersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.TransactionRecordActivity;
import com.meltazo.shouyin.mvp.new_activity.AcReViewPagerActivity;
import com.meltazo.shouyin.mvp.new_activity.GiftViewPageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Member tab's entries, add points, the invitation code shown and saved, time cards. */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {

    /**
     * Held as a JUnit rule, so its setup and teardown wrap every test in this class.
     */
    @Rule
    public final Driver driver = new Driver();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = MembersTest.signIn(driver);
    }

    /**
     * Reads a field of the first member in the backend state as a string, at the moment of the
     * call, so a read after an action sees the server's update; the tests use it for that member's
     * scan code and points.
     */
    private String seedMember(String key) {
        return driver.backend.state.getAsJsonArray("members").get(0).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void theMemberTabCountsMembersAndOpensItsEntries() {
        // rbcheckbill opens the Member tab; the count must read 1 because only the one existing
        // member is present before any test adds more.
        Driver.click(main.findViewById(R.id.rbcheckbill));
        Driver.waitFor(() -> text(main, R.id.tv_all_membercount).equals("1"));
        // Parallel arrays: entries[i] must open screens[i]. Each next call takes the intent it
        // checks, so the following click's start is the only one left queued.
        int[] entries = {R.id.rl_transaction_record, R.id.rl_writeoff_record, R.id.rl_consum_send};
        Class<?>[] screens = {TransactionRecordActivity.class, GiftViewPageActivity.class, AcReViewPagerActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Driver.click(main.findViewById(entries[i]));
            assertEquals(screens[i], next(main).getClass());
        }
    }

    @Test
    public void addsPointsToTheScannedMember() {
        Driver.click(main.findViewById(R.id.rbPoint));
        Activity scanner = next(main);
        scan(scanner, seedMember("code"));
        // peekNextStartedActivity leaves the intent queued, so next can still take and start it.
        Driver.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Activity points = next(scanner);
        ((EditText) points.findViewById(R.id.edit_input_integral_use)).setText("30");
        Driver.click(points.findViewById(R.id.btn_confirm_use));
        Driver.waitFor(points::isFinishing);
        assertEquals("积分充值成功", ShadowToast.getTextOfLatestToast());
        // Adding the 30 typed must leave the member's points at 50 in the backend state.
        assertEquals("50", seedMember("Integral"));
        // Member tab › points records lists the addition
        Driver.click(main.findViewById(R.id.rbcheckbill));
        Driver.click(main.findViewById(R.id.rl_integral_record));
        Activity records = next(main);
        android.widget.ListView rows = records.findViewById(R.id.lv_list);
        // Waits for exactly one record, the addition just made; the row's toString must name the
        // member and the 30 points.
        Driver.waitFor(() -> rows.getAdapter().getCount() == 1);
        String row = rows.getAdapter().getItem(0).toString();
        assertTrue(row, row.contains("MemberName: Wang Fang") && row.contains("Integral: 30"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so the code on screen can be read
    public void showsTheCashiersInvitationCode() {
        Driver.click(main.findViewById(R.id.rbcheckbill));
        Driver.click(main.findViewById(R.id.extend_code));
        Activity code = next(main);
        // the first visit explains the code before fetching it
        Driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog));
        // The cashier's name appears only after the dialog above is dismissed, so this wait would
        // time out without that click.
        Driver.waitFor(() -> text(code, R.id.tv_name).equals("Cashier Li"));
        assertEquals("Corner Shop Ltd电子会员卡", text(code, R.id.tv_huiyuanka));
        // the code on screen reads as the cashier's registration link
        ImageView shown = code.findViewById(R.id.iv_code);
        // Polls until Driver.qrText reads text from the image, then expects the backend's
        // registration link with opId=1001.
        Driver.waitFor(() -> Driver.qrText(shown) != null);
        assertEquals(driver.backend.url() + "/member/register?opId=1001", Driver.qrText(shown));
        // saving fetches the code's picture and writes it to the gallery
        Driver.click(code.findViewById(R.id.tv_save_code));
        Driver.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved picture must be exactly one non-empty file in that folder under the public
        // Pictures directory.
        java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "新建文件夹").listFiles();
        assertTrue(saved.length == 1 && saved[0].length() > 0);
    }

    @Test
    public void redeemsAUseOfAMembersTimeCard() {
        Driver.click(main.findViewById(R.id.rbcheckbill));
        Driver.click(main.findViewById(R.id.rl_member_list));
        Activity list = next(main);
        RecyclerView rows = list.findViewById(R.id.recycler);
        Driver.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these calls; the 1000 by 2000
        // box leaves room for the row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        Driver.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity info = next(list);
        // The member card screen is ready once its balance shows 100.00.
        Driver.waitFor(() -> text(info, R.id.tv_yue_count).equals("100.00"));
        Driver.click(info.findViewById(R.id.rl_time_cards));
        Activity cards = next(info);
        RecyclerView cardRows = cards.findViewById(R.id.rv_time_card_list);
        // The adapter is checked for null before counting, since it may not be set when polling
        // starts.
        Driver.waitFor(() -> cardRows.getAdapter() != null && cardRows.getAdapter().getItemCount() == 1);
        cardRows.measure(0, 0);
        cardRows.layout(0, 0, 1000, 2000);
        Driver.click(cardRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_time_cards_hx));
        // The redeem button opens a confirmation dialog; its right button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Driver.click(confirm.findViewById(R.id.dialog_hint_right));
        Driver.waitFor(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        // Lays the list out again on every poll so the refreshed row gets a view holder; one
        // redeemed use must leave 9 on the card.
        Driver.waitFor(() -> {
            cardRows.measure(0, 0);
            cardRows.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder row = cardRows.findViewHolderForAdapterPosition(0);
            return row != null && "9".equals(((android.widget.TextView) row.itemView.findViewById(R.id.item_tv_time_cards_remainder)).getText().toString());
        });
    }
}
