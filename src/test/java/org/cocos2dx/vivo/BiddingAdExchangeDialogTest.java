/*
 * Tests BiddingAdExchangeDialog against a fake bidding ad priced 120 at level A, whose win and
 * loss notices are recorded as text. send types a price and presses the button that sends the
 * notice.
 */
package org.cocos2dx.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.tyhy.srqsmnq.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BiddingAdExchangeDialogTest {
    /**
     * Notices in the order sent, as win <ecpm> or loss <reason> <ecpm>.
     */
    private final List<String> notices = new ArrayList<>();
    private BiddingAdExchangeDialog dialog;

    @Before
    public void open() {
        dialog = new BiddingAdExchangeDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
            public int getPrice() {
                return 120;
            }

            public String getPriceLevel() {
                return "A";
            }

            public void sendLossNotification(int reason, int ecpm) {
                notices.add("loss " + reason + " " + ecpm);
            }

            public void sendWinNotification(int ecpm) {
                notices.add("win " + ecpm);
            }
        });
        // Shown before each test so that the price labels are filled and the dialog's views can be
        // found.
        dialog.show();
    }

    private void send(String price) {
        ((EditText) dialog.findViewById(R.id.et_input_text)).setText(price);
        dialog.findViewById(R.id.btn_show_ad).performClick();
    }

    @Test
    public void showsTheAdsPriceAndSendsOneWinWithThePriceTyped() {
        assertEquals("价格：120", ((TextView) dialog.findViewById(R.id.tv_ad_price)).getText().toString());
        assertEquals("价格标签：A", ((TextView) dialog.findViewById(R.id.tv_price_level)).getText().toString());
        send("95");
        assertEquals(List.of("win 95"), notices);
        // Sending a notice dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLossWithTheFourthReasonSends10001() {
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.btn_bidding_loss);
        Spinner reasons = dialog.findViewById(R.id.spn_reason);
        assertEquals(View.VISIBLE, reasons.getVisibility());
        // Position 3, the fourth reason, maps to code 10001, and the price sent is the typed 130,
        // not the ad's own 120.
        reasons.setSelection(3);
        send("130");
        assertEquals(List.of("loss 10001 130"), notices);
    }

    @Test
    public void anEmptyOrNonNumberPriceSendsZero() {
        send("");
        // Shown again because the first send dismissed it.
        dialog.show();
        send("12a");
        // Neither an empty field nor 12a parses as a number, and each sends win 0 instead of
        // failing.
        assertEquals(List.of("win 0", "win 0"), notices);
    }
}
