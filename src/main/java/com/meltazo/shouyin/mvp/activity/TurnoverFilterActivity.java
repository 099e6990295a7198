/*
 * Edits a TurnoverFilterEntity that arrives with the intent or is rebuilt by reset, and returns it
 * on confirm. The three CheckBox arrays map box positions to codes. check writes a comma-separated
 * code string into the boxes, and codes reads the boxes back. The type codes in filter are
 * therefore refreshed only on confirm, while dates, shop and cashier are written to filter as soon
 * as they change. Shop and cashier come back from ParamSelecterActivity through onActivityResult.
 */
package com.meltazo.shouyin.mvp.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TurnoverFilterEntity;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Filters for TurnoverActivity's transaction flow: time range (today, yesterday, this month or two
 * picked dates), business type, pay type, income type, shop and cashier. Confirm hands them back
 * as the Parcelable "filter" with RESULT_OK; "-1" means all, several codes are comma-separated.
 * Codes follow the flow's rows: business 0 retail, 1 recharge; pay 0 WeChat, 1 Alipay, 2 cash,
 * 3 UnionPay, 5 cloud QuickPass, 6 digital RMB; income 0 received, 1 refunded.
 */
public class TurnoverFilterActivity extends AppCompatActivity {

    /**
     * View fields, filled by ButterKnife.bind in onCreate.
     */
    CheckBox rbMoneyTypeAll;
    CheckBox rbMoneyTypeRetail;
    CheckBox rbMoneyTypeRecharge;
    LinearLayout rgMoneyType;
    CheckBox rbPayTypeAll;
    CheckBox rbPayTypeWx;
    CheckBox rbPayTypeZfb;
    LinearLayout rgPayType;
    CheckBox rbPayTypeUnion;
    CheckBox rbPayTypeCash;
    CheckBox rbPayTypeDigital;
    CheckBox rbPayTypeCloud;
    LinearLayout rgPayTypeSecond;
    LinearLayout rgPayTypeThird;
    CheckBox rbTransTypeAll;
    CheckBox rbTransTypeReceiv;
    CheckBox rbTransTypeRefund;
    LinearLayout rgTransType;
    TextView tvDateStart;
    TextView tvDateEnd;
    RadioButton rbDateTypeToday;
    RadioButton rbDateTypeYesterday;
    RadioButton rbDateTypeMonth;
    RadioGroup rgDateType;
    Button btReset;
    Button btConfirm;
    TextView tvShopName;
    TextView tvSiteUserName;

    /**
     * The filter being edited. Its start and end times must be set, since show splits them.
     */
    private TurnoverFilterEntity filter;
    private CheckBox[] moneyTypes;
    private CheckBox[] payTypes;
    private CheckBox[] transTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover_filter);
        // Binding has to come before the arrays below, which copy the field values at this point.
        ButterKnife.bind(this);
        // Index i + 1 holds the box for code i; index 0 is "all". Pay code 4 has no box.
        moneyTypes = new CheckBox[]{rbMoneyTypeAll, rbMoneyTypeRetail, rbMoneyTypeRecharge};
        // The cash box comes before UnionPay so its code is 2, and the cloud and digital boxes
        // come in the order that gives them codes 5 and 6.
        payTypes = new CheckBox[]{rbPayTypeAll, rbPayTypeWx, rbPayTypeZfb, rbPayTypeCash, rbPayTypeUnion, null, rbPayTypeCloud, rbPayTypeDigital};
        transTypes = new CheckBox[]{rbTransTypeAll, rbTransTypeReceiv, rbTransTypeRefund};
        // A filter passed back in restores the previous choices; without one, defaults are built.
        filter = getIntent().getParcelableExtra("filter");
        if (filter == null) {
            reset();
        } else {
            show();
        }
    }

    private void reset() {
        filter = new TurnoverFilterEntity();
        filter.setBusinessType("-1");
        filter.setPayType("-1");
        filter.setIncomeType("-1");
        // The same shop and cashier defaults as TurnoverActivity's first load.
        String userType = Hawk.get("siteusertype");
        // User type 3 sees all shops, and types 2 and 3 see all cashiers; any other type is
        // limited to its own shop and user id.
        filter.setShopId("3".equals(userType) ? "-1" : String.valueOf(Hawk.get("shouid")));
        filter.setSiteUserId("3".equals(userType) || "2".equals(userType) ? "-1" : Hawk.get("siteuserid") + "");
        tvShopName.setText("3".equals(userType) ? "全部门店" : String.valueOf(Hawk.get("shopname", "本店")));
        tvSiteUserName.setText("3".equals(userType) || "2".equals(userType) ? "全部收银员" : String.valueOf(Hawk.get("siteusername", "")));
        rgDateType.check(R.id.rb_date_type_today);
        setDates(DayWeekMoonTImeUtil.getTodayBeginTime(), DayWeekMoonTImeUtil.getTodayEndTime());
        show();
    }

    private void show() {
        // The boxes follow the codes stored in filter, not whatever was checked before.
        check(moneyTypes, filter.getBusinessType());
        check(payTypes, filter.getPayType());
        check(transTypes, filter.getIncomeType());
        tvDateStart.setText(filter.getStartTime().split(" ")[0]);
        tvDateEnd.setText(filter.getEndTime().split(" ")[0]);
    }

    /**
     * Example: codes "0,2" on payTypes check boxes 1 and 3, WeChat and cash, and uncheck the rest.
     * Box 0 is checked only when "-1" is among the codes.
     */
    private void check(CheckBox[] boxes, String codes) {
        List<String> list = Arrays.asList(codes.split(","));
        boxes[0].setChecked(list.contains("-1"));
        for (int i = 1; i < boxes.length; i++) {
            if (boxes[i] != null) {
                boxes[i].setChecked(list.contains(String.valueOf(i - 1)));
            }
        }
    }

    private String codes(CheckBox[] boxes) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < boxes.length; i++) {
            if (boxes[i] != null && boxes[i].isChecked()) {
                list.add(String.valueOf(i - 1));
            }
        }
        // Checking all, or checking nothing, both give "-1"; WeChat and cash checked give "0,2".
        return boxes[0].isChecked() || list.isEmpty() ? "-1" : TextUtils.join(",", list);
    }

    private void setDates(String start, String end) {
        filter.setStartTime(start);
        filter.setEndTime(end);
        // filter keeps the full times, but the fields show only the date part before the space.
        tvDateStart.setText(start.split(" ")[0]);
        tvDateEnd.setText(end.split(" ")[0]);
    }

    /**
     * "All" and the single options of a group exclude each other; a date type sets the range.
     */
    public void onRadioCheck(CompoundButton button, boolean checked) {
        // Only the box being checked acts, so the unchecks this method causes return here and do
        // not cascade.
        if (!checked) {
            return;
        }
        switch (button.getId()) {
            case R.id.rb_date_type_today:
                setDates(DayWeekMoonTImeUtil.getTodayBeginTime(), DayWeekMoonTImeUtil.getTodayEndTime());
                return;
            case R.id.rb_date_type_yesterday:
                setDates(DayWeekMoonTImeUtil.getYestdayBeginTime(), DayWeekMoonTImeUtil.getYesdayEndTime());
                return;
            case R.id.rb_date_type_month:
                setDates(DayWeekMoonTImeUtil.getThisMoonBeginTime(), DayWeekMoonTImeUtil.getThisMoonEndTime());
                return;
            default:
                break;
        }
        // Checking all clears the single options of its group, and checking a single option clears
        // all. A button outside the three groups changes nothing.
        for (CheckBox[] boxes : new CheckBox[][]{moneyTypes, payTypes, transTypes}) {
            List<CheckBox> list = Arrays.asList(boxes);
            if (list.contains(button)) {
                if (button == boxes[0]) {
                    for (int i = 1; i < boxes.length; i++) {
                        if (boxes[i] != null) {
                            boxes[i].setChecked(false);
                        }
                    }
                } else {
                    boxes[0].setChecked(false);
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_date_start:
            case R.id.tv_date_end:
                pickDate(view.getId() == R.id.tv_date_start);
                break;
            case R.id.tv_shop_name:
                // Request codes 44 and 45 tell the two replies apart in onActivityResult.
                startActivityForResult(new Intent(this, ParamSelecterActivity.class).putExtra("type", "shop"), 44);
                break;
            case R.id.tv_site_user_name:
                startActivityForResult(new Intent(this, ParamSelecterActivity.class).putExtra("type", "seller")
                        .putExtra("shopid", filter.getShopId()), 45);
                break;
            case R.id.bt_reset:
                reset();
                break;
            case R.id.bt_confirm:
                // Compares the time strings as text. This orders them by time when both have the
                // zero-padded yyyy-MM-dd HH:mm:ss form that pickDate writes.
                if (filter.getStartTime().compareTo(filter.getEndTime()) > 0) {
                    ToastUtils.showToast(this, "开始日期不能晚于结束日期");
                    return;
                }
                // The type codes are read from the boxes only here.
                filter.setBusinessType(codes(moneyTypes));
                filter.setPayType(codes(payTypes));
                filter.setIncomeType(codes(transTypes));
                setResult(RESULT_OK, new Intent().putExtra("filter", filter));
                finish();
                break;
            default:
                break;
        }
    }

    private void pickDate(boolean start) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // The picker's month counts from 0, so month 0 is written as 01.
            String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            // A picked date no longer matches today, yesterday or this month, so no preset stays
            // checked; the other end of the range is kept.
            rgDateType.clearCheck();
            if (start) {
                setDates(date + " 00:00:00", filter.getEndTime());
            } else {
                setDates(filter.getStartTime(), date + " 23:59:59");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a returned intent, nothing changes.
        if (data == null) {
            return;
        }
        if (requestCode == 44) {
            filter.setShopId(data.getStringExtra("shopid"));
            tvShopName.setText(data.getStringExtra("shopname"));
            // A cashier of the old shop may not belong to the new one.
            filter.setSiteUserId("-1");
            tvSiteUserName.setText("全部收银员");
        } else if (requestCode == 45) {
            // Keeps the shop as chosen; only the cashier changes.
            filter.setSiteUserId(data.getStringExtra("sellerid"));
            tvSiteUserName.setText(data.getStringExtra("sellername"));
        }
    }
}
