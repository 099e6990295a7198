/*
 * Wires KaQuanDetailNewActivity's view fields to the views in its layout and routes the write-off
 * button's clicks to the activity's onViewClicked. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it straight into the activity, so every listed id
 * must exist in the inflated layout. unbind reverses this once: it nulls every field, detaches the
 * one click listener it registered, and throws on any later call.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of KaQuanDetailNewActivity to its fields and handlers; unbind() clears them again.
 */
public class KaQuanDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private KaQuanDetailNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View btnHexiaoView;

  /**
   * Uses the activity window's decor view as the lookup root, so it must run after the activity's
   * layout has been set.
   */
  @UiThread
  public KaQuanDetailNewActivity_ViewBinding(KaQuanDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the views can be found under any view that contains the activity's
   * layout.
   */
  @UiThread
  public KaQuanDetailNewActivity_ViewBinding(final KaQuanDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, so a layout change shows up at bind time rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'tvCardNum'", TextView.class);
    target.tvWxCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'tvWxCardName'", TextView.class);
    target.tvWxCardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'tvWxCardTime'", TextView.class);
    target.tvZheKouOrder = Utils.findRequiredViewAsType(source, R.id.zhekou_order, "field 'tvZheKouOrder'", TextView.class);
    target.tvDaiJinOrder = Utils.findRequiredViewAsType(source, R.id.daijin_order, "field 'tvDaiJinOrder'", TextView.class);
    target.tvDaiJinOrderDetail = Utils.findRequiredViewAsType(source, R.id.daijin_order_detail, "field 'tvDaiJinOrderDetail'", TextView.class);
    // The button needs both a field and a listener, so it is found once as a plain view, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_hexiao, "field 'btnHeXiao' and method 'onViewClicked'");
    target.btnHeXiao = Utils.castView(view, R.id.btn_hexiao, "field 'btnHeXiao'", Button.class);
    btnHexiaoView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler can tell its sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvJiuDianName = Utils.findRequiredViewAsType(source, R.id.jiudian_name, "field 'tvJiuDianName'", TextView.class);
    target.tvJiuDianMoney = Utils.findRequiredViewAsType(source, R.id.jiudian_money, "field 'tvJiuDianMoney'", TextView.class);
    target.tvJiudianOrderTime = Utils.findRequiredViewAsType(source, R.id.order_jiudian_time, "field 'tvJiudianOrderTime'", TextView.class);
    target.tvJiudianContract = Utils.findRequiredViewAsType(source, R.id.jiudian_contract, "field 'tvJiudianContract'", TextView.class);
    target.tvJiuDianState = Utils.findRequiredViewAsType(source, R.id.jiudian_state, "field 'tvJiuDianState'", TextView.class);
    target.tvKouBeiType = Utils.findRequiredViewAsType(source, R.id.order_type_koubei, "field 'tvKouBeiType'", TextView.class);
    target.tvKouBeiName = Utils.findRequiredViewAsType(source, R.id.order_name_koubei, "field 'tvKouBeiName'", TextView.class);
    target.tvKouBeiTime = Utils.findRequiredViewAsType(source, R.id.koubei_time, "field 'tvKouBeiTime'", TextView.class);
    target.tvKouBeiOrder = Utils.findRequiredViewAsType(source, R.id.koubei_order, "field 'tvKouBeiOrder'", TextView.class);
    target.tvKouBeiRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_realmoney, "field 'tvKouBeiRealMoney'", TextView.class);
    target.tvKouBeiNowMoney = Utils.findRequiredViewAsType(source, R.id.koubei_nowmoney, "field 'tvKouBeiNowMoney'", TextView.class);
    target.tvKouBeiShiShou = Utils.findRequiredViewAsType(source, R.id.koubei_shishou, "field 'tvKouBeiShiShou'", TextView.class);
    target.tvOrderTypeLiPin = Utils.findRequiredViewAsType(source, R.id.order_type_linpin, "field 'tvOrderTypeLiPin'", TextView.class);
    target.tvLiPinName = Utils.findRequiredViewAsType(source, R.id.order_name_lipin, "field 'tvLiPinName'", TextView.class);
    target.tvLiPinTime = Utils.findRequiredViewAsType(source, R.id.lipin_time, "field 'tvLiPinTime'", TextView.class);
    target.tvLiPinJifen = Utils.findRequiredViewAsType(source, R.id.lipin_jifen_state, "field 'tvLiPinJifen'", TextView.class);
    target.tvLiPinUserName = Utils.findRequiredViewAsType(source, R.id.lipin_name, "field 'tvLiPinUserName'", TextView.class);
    target.tvTuanGouMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'tvTuanGouMoney'", TextView.class);
    target.tvTuanGouName = Utils.findRequiredViewAsType(source, R.id.tuangou_name, "field 'tvTuanGouName'", TextView.class);
    target.tvTuanGouOderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTuanGouOderTime'", TextView.class);
    target.tvAboutContent = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'tvAboutContent'", TextView.class);
    target.tvWxType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvWxType'", TextView.class);
    target.tvTuanGouType = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_type, "field 'tvTuanGouType'", TextView.class);
    target.tvTuanGouState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'tvTuanGouState'", TextView.class);
    // The time-card text and its container are bound as two separate fields of different types.
    target.mTvTimeCard = Utils.findRequiredViewAsType(source, R.id.tv_time_card, "field 'mTvTimeCard'", TextView.class);
    target.mRlTimeCard = Utils.findRequiredViewAsType(source, R.id.rl_time_card, "field 'mRlTimeCard'", RelativeLayout.class);
    // Containers are bound with their exact layout classes, so each activity field's declared type
    // must match the class given here or the assignment will not compile.
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.llJiuDian = Utils.findRequiredViewAsType(source, R.id.ll_jiudian, "field 'llJiuDian'", LinearLayout.class);
    target.llLiPin = Utils.findRequiredViewAsType(source, R.id.ll_lipin, "field 'llLiPin'", LinearLayout.class);
    target.llKouBei = Utils.findRequiredViewAsType(source, R.id.ll_koubei, "field 'llKouBei'", LinearLayout.class);
    target.llTuanGou = Utils.findRequiredViewAsType(source, R.id.ll_tuangou, "field 'llTuanGou'", LinearLayout.class);
    target.llKouBeiAbout = Utils.findRequiredViewAsType(source, R.id.ll_koubei_about, "field 'llKouBeiAbout'", LinearLayout.class);
    target.llWXZheKou = Utils.findRequiredViewAsType(source, R.id.ll_wxzhekou, "field 'llWXZheKou'", LinearLayout.class);
    target.llWXDaiJin = Utils.findRequiredViewAsType(source, R.id.ll_wxdaijin, "field 'llWXDaiJin'", LinearLayout.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the clearing below.
    KaQuanDetailNewActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the activity from holding its views after unbinding; any
    // field set in the constructor must be cleared here as well.
    target.toolbarTitle = null;
    target.mToolbar = null;
    target.tvCardNum = null;
    target.tvWxCardName = null;
    target.tvWxCardTime = null;
    target.tvZheKouOrder = null;
    target.tvDaiJinOrder = null;
    target.tvDaiJinOrderDetail = null;
    target.btnHeXiao = null;
    target.tvJiuDianName = null;
    target.tvJiuDianMoney = null;
    target.tvJiudianOrderTime = null;
    target.tvJiudianContract = null;
    target.tvJiuDianState = null;
    target.tvKouBeiType = null;
    target.tvKouBeiName = null;
    target.tvKouBeiTime = null;
    target.tvKouBeiOrder = null;
    target.tvKouBeiRealMoney = null;
    target.tvKouBeiNowMoney = null;
    target.tvKouBeiShiShou = null;
    target.tvOrderTypeLiPin = null;
    target.tvLiPinName = null;
    target.tvLiPinTime = null;
    target.tvLiPinJifen = null;
    target.tvLiPinUserName = null;
    target.tvTuanGouMoney = null;
    target.tvTuanGouName = null;
    target.tvTuanGouOderTime = null;
    target.tvAboutContent = null;
    target.tvWxType = null;
    target.tvTuanGouType = null;
    target.tvTuanGouState = null;
    target.mTvTimeCard = null;
    target.mRlTimeCard = null;
    target.llWx = null;
    target.llJiuDian = null;
    target.llLiPin = null;
    target.llKouBei = null;
    target.llTuanGou = null;
    target.llKouBeiAbout = null;
    target.llWXZheKou = null;
    target.llWXDaiJin = null;
    target.rlAbout = null;

    // The listener captures the activity, so removing it from the button drops the view's
    // reference back to the activity.
    btnHexiaoView.setOnClickListener(null);
    btnHexiaoView = null;
  }
}
