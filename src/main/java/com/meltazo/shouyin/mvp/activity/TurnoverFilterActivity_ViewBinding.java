/*
 * Connects the views of the turnover filter screen to TurnoverFilterActivity's fields and sends
 * their events to two of its methods. Every checkable option (money type, pay type, transaction
 * type and date shortcut) reports check changes to onRadioCheck. The date fields, the reset and
 * confirm buttons, the shop and user name labels and img_break report clicks to onViewClicked. The
 * constructor finds each view by id under a root view, casts it and stores it in the activity, and
 * also keeps its own reference to every view that got a listener. unbind undoes all of this once:
 * it nulls the activity's fields, then detaches each listener through those kept references.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Holds the activity only between construction and unbind, and the target field also records
 * whether unbind has already run.
 */
public class TurnoverFilterActivity_ViewBinding implements Unbinder {
    private TurnoverFilterActivity target;

    /**
     * Each of these fields keeps a view that a listener was set on, so unbind can still remove
     * that listener after the activity's own fields are null; img_break is kept only here, since
     * the activity has no field for it.
     */
    private View rbMoneyTypeAllView;
    private View rbMoneyTypeRetailView;
    private View rbMoneyTypeRechargeView;
    private View rbPayTypeAllView;
    private View rbPayTypeWxView;
    private View rbPayTypeZfbView;
    private View rbPayTypeUnionView;
    private View rbPayTypeCashView;
    private View rbPayTypeDigitalView;
    private View rbPayTypeCloudView;
    private View rbTransTypeAllView;
    private View rbTransTypeReceivView;
    private View rbTransTypeRefundView;
    private View tvDateStartView;
    private View tvDateEndView;
    private View rbDateTypeTodayView;
    private View rbDateTypeYesterdayView;
    private View rbDateTypeMonthView;
    private View btResetView;
    private View btConfirmView;
    private View tvShopNameView;
    private View tvSiteUserNameView;
    private View imgBreakView;

    /**
     * Uses the window's decor view as the search root, so the lookups cover the whole activity
     * layout; this only works after setContentView has run, otherwise the required views are not
     * found.
     */
    public TurnoverFilterActivity_ViewBinding(TurnoverFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order. The first missing or wrongly typed view stops the constructor with
     * an IllegalStateException, which leaves the fields bound before it set and the later ones
     * null.
     */
    public TurnoverFilterActivity_ViewBinding(final TurnoverFilterActivity target, View source) {
        // Stored first so unbind can reach the activity; the anonymous listeners below capture the
        // final parameter instead of this field.
        this.target = target;

        // Reused for every lookup that needs both a field and a listener; each description string
        // names the field and method, so a failed lookup reports which binding was missing.
        View view;
        // findRequiredView throws if rb_money_type_all is absent under source, and castView then
        // checks that it is a CheckBox, so the CompoundButton cast below cannot fail.
        view = Utils.findRequiredView(source, R.id.rb_money_type_all, "field 'rbMoneyTypeAll' and method 'onRadioCheck'");
        target.rbMoneyTypeAll = Utils.castView(view, R.id.rb_money_type_all, "field 'rbMoneyTypeAll'", CheckBox.class);
        rbMoneyTypeAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // onRadioCheck gets changes in both directions: checked is true when the box
                // becomes checked and false when it is cleared, and a setChecked call from code
                // that changes the state arrives here too.
                target.onRadioCheck(button, checked);
            }
        });
        // Retail and recharge follow the same pattern and share the one onRadioCheck, which can
        // tell them apart only through the button argument, for example by its id.
        view = Utils.findRequiredView(source, R.id.rb_money_type_retail, "field 'rbMoneyTypeRetail' and method 'onRadioCheck'");
        target.rbMoneyTypeRetail = Utils.castView(view, R.id.rb_money_type_retail, "field 'rbMoneyTypeRetail'", CheckBox.class);
        rbMoneyTypeRetailView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_money_type_recharge, "field 'rbMoneyTypeRecharge' and method 'onRadioCheck'");
        target.rbMoneyTypeRecharge = Utils.castView(view, R.id.rb_money_type_recharge, "field 'rbMoneyTypeRecharge'", CheckBox.class);
        rbMoneyTypeRechargeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        // The money-type container is a LinearLayout, which does nothing to keep just one of its
        // CheckBoxes checked, so any one-of-several behavior has to come from onRadioCheck.
        target.rgMoneyType = Utils.findRequiredViewAsType(source, R.id.rg_money_type, "field 'rgMoneyType'", LinearLayout.class);
        // Seven pay-type CheckBoxes are bound from here on, alongside three LinearLayout
        // containers (rg_pay_type, rg_pay_type_second, rg_pay_type_third); the binding ties no box
        // to a container and only looks each one up under source.
        view = Utils.findRequiredView(source, R.id.rb_pay_type_all, "field 'rbPayTypeAll' and method 'onRadioCheck'");
        target.rbPayTypeAll = Utils.castView(view, R.id.rb_pay_type_all, "field 'rbPayTypeAll'", CheckBox.class);
        rbPayTypeAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_pay_type_wx, "field 'rbPayTypeWx' and method 'onRadioCheck'");
        target.rbPayTypeWx = Utils.castView(view, R.id.rb_pay_type_wx, "field 'rbPayTypeWx'", CheckBox.class);
        rbPayTypeWxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        // Like wx, the zfb option passes its own CompoundButton to onRadioCheck, not a position or
        // a code.
        view = Utils.findRequiredView(source, R.id.rb_pay_type_zfb, "field 'rbPayTypeZfb' and method 'onRadioCheck'");
        target.rbPayTypeZfb = Utils.castView(view, R.id.rb_pay_type_zfb, "field 'rbPayTypeZfb'", CheckBox.class);
        rbPayTypeZfbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        // Looked up by id only and given no listener, so the container itself produces no events
        // here.
        target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_pay_type_union, "field 'rbPayTypeUnion' and method 'onRadioCheck'");
        target.rbPayTypeUnion = Utils.castView(view, R.id.rb_pay_type_union, "field 'rbPayTypeUnion'", CheckBox.class);
        rbPayTypeUnionView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_pay_type_cash, "field 'rbPayTypeCash' and method 'onRadioCheck'");
        target.rbPayTypeCash = Utils.castView(view, R.id.rb_pay_type_cash, "field 'rbPayTypeCash'", CheckBox.class);
        rbPayTypeCashView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_pay_type_digital, "field 'rbPayTypeDigital' and method 'onRadioCheck'");
        target.rbPayTypeDigital = Utils.castView(view, R.id.rb_pay_type_digital, "field 'rbPayTypeDigital'", CheckBox.class);
        rbPayTypeDigitalView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        // Cloud is the seventh pay-type option and is bound exactly like the other six.
        view = Utils.findRequiredView(source, R.id.rb_pay_type_cloud, "field 'rbPayTypeCloud' and method 'onRadioCheck'");
        target.rbPayTypeCloud = Utils.castView(view, R.id.rb_pay_type_cloud, "field 'rbPayTypeCloud'", CheckBox.class);
        rbPayTypeCloudView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        // The second and third pay-type containers are required too, so a layout without them
        // fails to bind even though no listener uses them.
        target.rgPayTypeSecond = Utils.findRequiredViewAsType(source, R.id.rg_pay_type_second, "field 'rgPayTypeSecond'", LinearLayout.class);
        target.rgPayTypeThird = Utils.findRequiredViewAsType(source, R.id.rg_pay_type_third, "field 'rgPayTypeThird'", LinearLayout.class);
        // The transaction-type options (all, receiv, refund) are bound as CheckBoxes just like
        // money type, and rg_trans_type is looked up after them.
        view = Utils.findRequiredView(source, R.id.rb_trans_type_all, "field 'rbTransTypeAll' and method 'onRadioCheck'");
        target.rbTransTypeAll = Utils.castView(view, R.id.rb_trans_type_all, "field 'rbTransTypeAll'", CheckBox.class);
        rbTransTypeAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_trans_type_receiv, "field 'rbTransTypeReceiv' and method 'onRadioCheck'");
        target.rbTransTypeReceiv = Utils.castView(view, R.id.rb_trans_type_receiv, "field 'rbTransTypeReceiv'", CheckBox.class);
        rbTransTypeReceivView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_trans_type_refund, "field 'rbTransTypeRefund' and method 'onRadioCheck'");
        target.rbTransTypeRefund = Utils.castView(view, R.id.rb_trans_type_refund, "field 'rbTransTypeRefund'", CheckBox.class);
        rbTransTypeRefundView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        target.rgTransType = Utils.findRequiredViewAsType(source, R.id.rg_trans_type, "field 'rgTransType'", LinearLayout.class);
        // The start and end date fields are TextViews used as click targets and go to
        // onViewClicked rather than onRadioCheck, so that method has to branch on the id of the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onViewClicked'");
        target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        tvDateStartView = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable post on the
        // main thread has run, so a fast double tap calls onViewClicked once; its flag is shared
        // by all such listeners, so taps on two different views within that window also give a
        // single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
        target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        tvDateEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Date shortcuts are RadioButtons, unlike the other options, and rg_date_type is a
        // RadioGroup; for buttons that are its direct children the group unchecks the previous
        // choice itself, which sends onRadioCheck a false event for the old button as well as a
        // true one for the new.
        view = Utils.findRequiredView(source, R.id.rb_date_type_today, "field 'rbDateTypeToday' and method 'onRadioCheck'");
        target.rbDateTypeToday = Utils.castView(view, R.id.rb_date_type_today, "field 'rbDateTypeToday'", RadioButton.class);
        rbDateTypeTodayView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        // Yesterday and month repeat the today binding, each with its own listener instance.
        view = Utils.findRequiredView(source, R.id.rb_date_type_yesterday, "field 'rbDateTypeYesterday' and method 'onRadioCheck'");
        target.rbDateTypeYesterday = Utils.castView(view, R.id.rb_date_type_yesterday, "field 'rbDateTypeYesterday'", RadioButton.class);
        rbDateTypeYesterdayView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_date_type_month, "field 'rbDateTypeMonth' and method 'onRadioCheck'");
        target.rbDateTypeMonth = Utils.castView(view, R.id.rb_date_type_month, "field 'rbDateTypeMonth'", RadioButton.class);
        rbDateTypeMonthView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onRadioCheck(button, checked);
            }
        });
        target.rgDateType = Utils.findRequiredViewAsType(source, R.id.rg_date_type, "field 'rgDateType'", RadioGroup.class);
        // Reset and confirm also go to onViewClicked, so every click bound in this class passes
        // through that one method.
        view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
        btResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The shop and user name labels are display fields and also clickable, so the activity can
        // set their text and react to taps on them.
        view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
        target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        tvShopNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_site_user_name, "field 'tvSiteUserName' and method 'onViewClicked'");
        target.tvSiteUserName = Utils.castView(view, R.id.tv_site_user_name, "field 'tvSiteUserName'", TextView.class);
        tvSiteUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // img_break is looked up only for its click; the description names no field because the
        // activity keeps no reference to it.
        view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
        imgBreakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Call this at most once per binding: target is read and nulled first, so a second call throws
     * before it touches anything.
     */
    @Override
    public void unbind() {
        TurnoverFilterActivity target = this.target;
        // A repeat call ends here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reads any of these activity fields gets null, and the activity no
        // longer holds the views through them.
        target.rbMoneyTypeAll = null;
        target.rbMoneyTypeRetail = null;
        target.rbMoneyTypeRecharge = null;
        target.rgMoneyType = null;
        target.rbPayTypeAll = null;
        target.rbPayTypeWx = null;
        target.rbPayTypeZfb = null;
        target.rgPayType = null;
        target.rbPayTypeUnion = null;
        target.rbPayTypeCash = null;
        target.rbPayTypeDigital = null;
        target.rbPayTypeCloud = null;
        target.rgPayTypeSecond = null;
        target.rgPayTypeThird = null;
        target.rbTransTypeAll = null;
        target.rbTransTypeReceiv = null;
        target.rbTransTypeRefund = null;
        target.rgTransType = null;
        target.tvDateStart = null;
        target.tvDateEnd = null;
        target.rbDateTypeToday = null;
        target.rbDateTypeYesterday = null;
        target.rbDateTypeMonth = null;
        target.rgDateType = null;
        target.btReset = null;
        target.btConfirm = null;
        target.tvShopName = null;
        target.tvSiteUserName = null;

        ((CompoundButton) rbMoneyTypeAllView).setOnCheckedChangeListener(null);
        // Listeners are removed through the kept references because the activity fields are
        // already null; each anonymous listener captures the activity, so detaching them removes
        // the views' path back to it.
        rbMoneyTypeAllView = null;
        ((CompoundButton) rbMoneyTypeRetailView).setOnCheckedChangeListener(null);
        rbMoneyTypeRetailView = null;
        ((CompoundButton) rbMoneyTypeRechargeView).setOnCheckedChangeListener(null);
        rbMoneyTypeRechargeView = null;
        ((CompoundButton) rbPayTypeAllView).setOnCheckedChangeListener(null);
        rbPayTypeAllView = null;
        ((CompoundButton) rbPayTypeWxView).setOnCheckedChangeListener(null);
        rbPayTypeWxView = null;
        ((CompoundButton) rbPayTypeZfbView).setOnCheckedChangeListener(null);
        rbPayTypeZfbView = null;
        ((CompoundButton) rbPayTypeUnionView).setOnCheckedChangeListener(null);
        rbPayTypeUnionView = null;
        ((CompoundButton) rbPayTypeCashView).setOnCheckedChangeListener(null);
        rbPayTypeCashView = null;
        ((CompoundButton) rbPayTypeDigitalView).setOnCheckedChangeListener(null);
        rbPayTypeDigitalView = null;
        ((CompoundButton) rbPayTypeCloudView).setOnCheckedChangeListener(null);
        rbPayTypeCloudView = null;
        ((CompoundButton) rbTransTypeAllView).setOnCheckedChangeListener(null);
        rbTransTypeAllView = null;
        ((CompoundButton) rbTransTypeReceivView).setOnCheckedChangeListener(null);
        rbTransTypeReceivView = null;
        ((CompoundButton) rbTransTypeRefundView).setOnCheckedChangeListener(null);
        rbTransTypeRefundView = null;
        // Click listeners are cleared with setOnClickListener(null) and no CompoundButton cast,
        // the same way each view was bound.
        tvDateStartView.setOnClickListener(null);
        tvDateStartView = null;
        tvDateEndView.setOnClickListener(null);
        tvDateEndView = null;
        ((CompoundButton) rbDateTypeTodayView).setOnCheckedChangeListener(null);
        rbDateTypeTodayView = null;
        ((CompoundButton) rbDateTypeYesterdayView).setOnCheckedChangeListener(null);
        rbDateTypeYesterdayView = null;
        ((CompoundButton) rbDateTypeMonthView).setOnCheckedChangeListener(null);
        rbDateTypeMonthView = null;
        btResetView.setOnClickListener(null);
        btResetView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
        tvShopNameView.setOnClickListener(null);
        tvShopNameView = null;
        tvSiteUserNameView.setOnClickListener(null);
        tvSiteUserNameView = null;
        // img_break is released last; since it has no activity field, clearing its listener and
        // reference is all the cleanup it needs.
        imgBreakView.setOnClickListener(null);
        imgBreakView = null;
    }
}
