/*
 * Dialog for reporting the result of an ad bid. setBiddingAd gives it the ad and shows the ad's
 * price and price label. A radio group picks win or loss, and choosing loss shows a spinner of
 * loss reasons and changes the input hint and button text. Pressing the button turns the typed
 * price, plus the reason code on loss, into one notification on the ad, then dismisses the dialog.
 * setBiddingAd must be called before the button is pressed, because sendBiddingResult calls
 * methods on mBiddingAd.
 */
package org.cocos2dx.vivo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.vivo.mobad.R;

public class BiddingAdExchangeDialog extends AppCompatDialog {

    /**
     * The spinner shows these in order. sendBiddingResult turns position n into code n+1 and turns
     * the fourth entry into 10001.
     */
    private final String[] mLossReasons = new String[]{
            "1、竞争力不足",
            "2、返回超时",
            "3、无广告或广告错误",
            "10001、其他"
    };

    private final Spinner mSpinner;
    private final TextView mTvAdPrice;
    private final TextView mTvPriceLevel;
    private final RadioGroup mRadioGroup;
    private final EditText mEtInput;
    private final Button mBtnShowAd;

    public BiddingAdExchangeDialog(Context context) {
        // The theme comes from the SDK's resources; the layout and view ids come from the app's
        // own resources.
        super(context, R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(com.tyhy.srqsmnq.vivo.R.layout.dialog_bidding_ad_exchange);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        mSpinner = findViewById(com.tyhy.srqsmnq.vivo.R.id.spn_reason);
        mTvAdPrice = findViewById(com.tyhy.srqsmnq.vivo.R.id.tv_ad_price);
        mTvPriceLevel = findViewById(com.tyhy.srqsmnq.vivo.R.id.tv_price_level);
        mRadioGroup = findViewById(com.tyhy.srqsmnq.vivo.R.id.radio_group);
        mEtInput = findViewById(com.tyhy.srqsmnq.vivo.R.id.et_input_text);
        mBtnShowAd = findViewById(com.tyhy.srqsmnq.vivo.R.id.btn_show_ad);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == com.tyhy.srqsmnq.vivo.R.id.btn_bidding_loss) {
                    mEtInput.setHint("竞争力不足时，其他竞胜方的出价");
                    initLossReason();
                    mSpinner.setVisibility(View.VISIBLE);
                    mBtnShowAd.setText("不展示广告");
                } else {
                    mEtInput.setHint("二价计费时第二名的出价（非二价将被忽略）");
                    mSpinner.setVisibility(View.GONE);
                    mBtnShowAd.setText("展示广告");
                }
            }
        });
        // Checking "win" here fires the listener above once. That sets the first hint and button
        // text and hides the spinner before the dialog is shown.
        mRadioGroup.check(com.tyhy.srqsmnq.vivo.R.id.btn_bidding_win);
        mBtnShowAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBiddingResult();
                dismiss();
            }
        });
    }

    private void initLossReason() {
        //包含 spinner
        if (mSpinner.getAdapter() == null) {
            SpinnerAdapter adapter = new ArrayAdapter<String>(getContext(),
                    com.tyhy.srqsmnq.vivo.R.layout.item_simple_text, com.tyhy.srqsmnq.vivo.R.id.tv_text, mLossReasons);
            mSpinner.setAdapter(adapter);
            mSpinner.setSelection(0);
        }
    }

    /**
     * 发送竞价结果
     */
    private void sendBiddingResult() {
        if (mRadioGroup.getCheckedRadioButtonId() == com.tyhy.srqsmnq.vivo.R.id.btn_bidding_loss) {
            // Position 0 gives reason 1 and position 2 gives 3. Position 3 gives 4, which is then
            // changed to 10001.
            int reason = mSpinner.getSelectedItemPosition() + 1;
            if (reason == 4) {
                reason = 10001;
            }
            // On loss, the typed value is the winning bidder's price. On win, it is the
            // second-highest price, and the hint notes it is ignored outside second-price billing.
            int winPrice = getInputPrice();
            mBiddingAd.sendLossNotification(reason, winPrice);
        } else {
            int winPrice = getInputPrice();
            mBiddingAd.sendWinNotification(winPrice);
        }
    }

    private int getInputPrice() {
        int price = 0;
        try {
            String priceString = mEtInput.getText().toString();
            if (!TextUtils.isEmpty(priceString)) {
                // Empty text, or text parseInt rejects (such as "12.5" or a number beyond int
                // range), leaves the price at 0.
                price = Integer.parseInt(priceString);
            }
        } catch (NumberFormatException e) {
        }
        return price;
    }


    private IBiddingAd mBiddingAd;

    /**
     * The labels update at once from the given ad, so biddingAd must not be null.
     */
    public void setBiddingAd(IBiddingAd biddingAd) {
        mBiddingAd = biddingAd;
        mTvAdPrice.setText("价格：" + biddingAd.getPrice());
        mTvPriceLevel.setText("价格标签：" + biddingAd.getPriceLevel());
    }


    /**
     * The caller implements this to connect the dialog to a real bidding ad. The dialog reads the
     * price and label once and sends exactly one notification per button press.
     */
    public interface IBiddingAd {

        /**
         * 获取竞价广告的价格
         *
         * @return 广告的价格
         */
        public int getPrice();

        /**
         * 获取广告的价格标签
         *
         * @return 价格标签
         */
        public String getPriceLevel();

        /**
         * 发送竞价失败通知
         *
         * @param reason 失败原因
         * @param ecpm   竞胜方的出价
         */
        public void sendLossNotification(int reason, int ecpm);

        /**
         * 发送竞胜结果
         *
         * @param ecpm 二价计费时第二名的出价
         */
        public void sendWinNotification(int ecpm);

    }


}
