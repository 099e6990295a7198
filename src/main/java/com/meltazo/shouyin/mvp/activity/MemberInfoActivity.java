/*
 * Shows one member's profile. It takes a member list entry from the launching intent, requests
 * that member's full details by serial number on a background thread, and fills the header views
 * on the main thread when the reply arrives. Clicks go through onViewclicked, which opens the
 * trade record, recharge or time card screens. The recharge and time card paths use the reply kept
 * in info, so they carry full data only after the request succeeds. The activity registers itself
 * with AppManager in onCreate and removes itself in onDestroy.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetMemberListEntity;
import com.meltazo.shouyin.entity.MemberInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.news.activity.TimeCardsActivity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.PhoneNumberutil;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MemberInfoActivity extends AppCompatActivity {


    /**
     * Created by showDialog just before the member request, and closed in both the success and
     * error callbacks of initUI.
     */
    private LoadingDialog ld;

    public void showDialog() {
        ld = new LoadingDialog(this, "加载中");
        ld.show();
    }

    /**
     * Assigned from the list entry, not from the server reply, when the header is filled.
     */
    private String phone;
    private GetMemberListEntity.DataBean dataBean;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.imageview_icon)
    CircleImageView imageview_icon;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_member_level)
    TextView tv_member_level;
    @BindView(R.id.tv_jifen_count)
    TextView tv_jifen_count;
    @BindView(R.id.tv_yue_count)
    TextView tv_yue_count;
    @BindView(R.id.tv_charge_total)
    TextView tv_charge_total;
    @BindView(R.id.tv_xiaofei_count)
    TextView tv_xiaofei_count;
    @BindView(R.id.tv_manager_number)
    TextView tv_manager_number;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;


    @BindView(R.id.tv_xiaofei_sum)
    TextView tv_xiaofei_sum;

    @BindView(R.id.tv_register_time)
    TextView tv_register_time;

    @BindView(R.id.rl_record)
    RelativeLayout rl_record;

    @BindView(R.id.rl_charge)
    RelativeLayout rlCharge;

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private String serialnumber;
    private int integral;
    private String balance;
    /**
     * Holds the last reply whose success code was 1 and stays null until then, which the time card
     * click checks.
     */
    private MemberInfoEntity info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info_new);
        // Binding must come before initUI, which writes to the bound views straight away.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy, so the registration is undone when the screen
        // is destroyed.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
    }



    @OnClick({R.id.ll_back, R.id.rl_record, R.id.rl_charge, R.id.rl_time_cards})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_record:
                // Passes the same list entry this screen was opened with, not the loaded reply.
                Intent intent2 = new Intent(MemberInfoActivity.this, TradeRecordActivity.class);
                intent2.putExtra("dataBean", dataBean);
                startActivity(intent2);
                break;

            case R.id.rl_charge: {
                // Opens the recharge fragment inside ContentActivity, chosen by the key_fragment
                // extra, and passes the loaded reply and the member's serial number; this screen
                // then finishes, so going back does not return here.
                Intent intent = new Intent(this, ContentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberInfoEntity", info);
                intent.putExtras(bundle);
                intent.putExtra("key_fragment", Constants.MEMBERRECHARGE_FRAGMENT);
                intent.putExtra("scanMemberNo", serialnumber);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.rl_time_cards: {
                // member info not loaded yet
                if (info == null || info.getData() == null) {
                    break;
                }
                // Only the numeric member id, read from the loaded reply, goes to the time card
                // screen.
                int memberId = info.getData().getMemberId();
                Intent intent = new Intent(this, TimeCardsActivity.class);
                intent.putExtra("memberId",memberId);
                startActivity(intent);
            }
                break;
        }
    }

    private void initUI() {
        tv_title.setText("会员信息");

        // The launching intent must carry a dataBean extra, because its serial number is read at
        // once and is the only key sent in the member request.
        dataBean = (GetMemberListEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        serialnumber = dataBean.getSerialnumber();

        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns a null serial number into the text null instead of a
        // null map value.
        map.put("scanMemberNo", serialnumber + "");
        showDialog();


        // The request runs on the io scheduler and the callbacks run on the main thread, since
        // both callbacks touch views and the dialog.
        APIRetrofit.getAPIService().memberGetMemberInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // When Tools.isAvailable reports true, the callback returns at once, before
                    // the dialog is closed or anything is shown.
                    if (Tools.isAvailable(info)) return;

                    int success = info.getSuccess();
                    ld.close();
                    // A success code of 1 means the reply is kept and shown. Any other code shows
                    // the server's error message, and the string prefix shows the text null when
                    // the message is missing.
                    if (1 == success) {
                        this.info = info;

                        MemberInfoEntity.DataBean data = info.getData();
                        if (data != null) {
                            onMemberTopInfoView(data);
                        } else {
                            ToastUtils.showToast(this, "没有数据");
                        }
                    } else {
                        ToastUtils.showToast(this, "" + info.getErrMsg());
                    }
                }, e -> {
                    // A failed request ends here: the dialog is closed and a generic network error
                    // toast is shown.
                    ld.close();
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Fills the header from the reply, but takes the phone, manager name and serial number from
     * the list entry in dataBean instead of from the reply.
     */
    private void onMemberTopInfoView(MemberInfoEntity.DataBean data) {
        if (data != null) {
            tv_member_name.setText("" + data.getName());

            // Loads the head image as a bitmap and falls back to the default member icon if
            // loading fails.
            Glide.with(this).asBitmap().apply(new RequestOptions().error(R.drawable.img_member_icon_man)).load(data.getHeadimg())
                    .into(imageview_icon);

            balance = data.getBalance();
            // An empty or null balance shows 0.00; any other balance is shown as given once it
            // passes the parse check.
            if (!TextUtils.isEmpty(balance)) {
                // throws if the balance is not a number
                Double.parseDouble(balance);
                tv_yue_count.setText("" + balance);
            } else {
                tv_yue_count.setText("0.00");
            }

            integral = data.getIntegral();
            tv_jifen_count.setText("" + integral);

            tv_register_time.setText("注册时间:" + data.getCreateTime());
            phone = dataBean.getPhone();
            // Read from Hawk storage each time the header is filled.
            String usertype = Hawk.get("siteusertype");
            // this user type only sees a masked phone number
            if ("1".equals(usertype)) {
                boolean mobileNum = PhoneNumberutil.isMobileNum(phone);
                if (phone != null && mobileNum) {
                    // Keeps the first three digits and everything from index 7 on, so an 11-digit
                    // number like 13812345678 shows as 138****5678. A number that fails the mobile
                    // check shows as empty.
                    String replacestr = "****";
                    String substring = phone.substring(0, 3);
                    String substring1 = phone.substring(7);
                    tv_phone.setText(substring + replacestr + substring1);
                } else {
                    tv_phone.setText("");
                }
            } else {
                // Other user types, including a missing value, see the number unmasked.
                tv_phone.setText(phone);
            }


            tvManagerName.setText("" + dataBean.getExpandName());

            tv_xiaofei_sum.setText("￥" + data.getConsumeMoney());
            tv_charge_total.setText("￥" + data.getTotalrecharge());
            tv_xiaofei_count.setText(data.getConsumeCount());
            phone = dataBean.getPhone();
            // The manager number view shows the member's serial number from the list entry.
            tv_manager_number.setText(dataBean.getSerialnumber());
            tv_member_level.setText(data.getLevelname());

        }
    }

    /**
     * Opens the dialer with the number filled in instead of placing the call. The new task flag
     * starts the dialer as its own task.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
