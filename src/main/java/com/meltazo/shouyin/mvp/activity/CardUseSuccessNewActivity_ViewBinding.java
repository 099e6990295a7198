/*
 * Copies each view found under a root view into a field of CardUseSuccessNewActivity, and routes
 * clicks on three buttons to the activity's OnViewClicked. Building the binding fills the fields,
 * and unbind() empties them again. The binding keeps the activity and the three clickable views
 * between those two calls, so unbind can null the fields and detach the listeners. Every lookup is
 * required, so the layout must already be in place when the binding is built, and unbind may run
 * only once.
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
 * Binds the views of CardUseSuccessNewActivity to its fields and handlers; unbind() clears them again.
 */
public class CardUseSuccessNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null means the bindings are cleared, and a
   * second unbind then throws.
   */
  private CardUseSuccessNewActivity target;

  /**
   * The clickable views are kept here, not only on the activity, because btn_finish and btn_print
   * have no field there, yet unbind still has to remove their listeners.
   */
  private View btnTopayView;
  private View btnFinishView;
  private View btnPrintView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity must have set its
   * content view before this runs.
   */
  @UiThread
  public CardUseSuccessNewActivity_ViewBinding(CardUseSuccessNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an IllegalStateException if the id is absent or the view has the
   * wrong type. The quoted text names the field, so the error points at the failing binding.
   */
  @UiThread
  public CardUseSuccessNewActivity_ViewBinding(final CardUseSuccessNewActivity target, View source) {
    this.target = target;

    // Reused for the three clickable lookups. Each one is stored in its own field before the
    // variable moves on to the next button.
    View view;
    target.tvHexiaoTime = Utils.findRequiredViewAsType(source, R.id.hexiao_time, "field 'tvHexiaoTime'", TextView.class);
    // Field names and ids do not always match. For example, tvFinishHexiao reads card_num while
    // tvCardNum reads tv_card_num, and tvNeedPay reads tv_jine, so change bindings by id, not by
    // name.
    target.tvFinishHexiao = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'tvFinishHexiao'", TextView.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.llKouBeiAbout = Utils.findRequiredViewAsType(source, R.id.ll_koubei_about, "field 'llKouBeiAbout'", LinearLayout.class);
    target.tvJiudianContract = Utils.findRequiredViewAsType(source, R.id.jiudian_contract, "field 'tvJiudianContract'", TextView.class);
    target.tvJiudianOrderTime = Utils.findRequiredViewAsType(source, R.id.order_jiudian_time, "field 'tvJiudianOrderTime'", TextView.class);
    target.tvJiuDianState = Utils.findRequiredViewAsType(source, R.id.jiudian_state, "field 'tvJiuDianState'", TextView.class);
    target.tvJiuDianMoney = Utils.findRequiredViewAsType(source, R.id.jiudian_money, "field 'tvJiuDianMoney'", TextView.class);
    target.tvJiuDianName = Utils.findRequiredViewAsType(source, R.id.jiudian_name, "field 'tvJiuDianName'", TextView.class);
    target.tvJiuDianOrderNum = Utils.findRequiredViewAsType(source, R.id.jiudian_ordernum, "field 'tvJiuDianOrderNum'", TextView.class);
    target.llJiuDian = Utils.findRequiredViewAsType(source, R.id.ll_jiudian, "field 'llJiuDian'", LinearLayout.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvNeedPay'", TextView.class);
    target.llMenPiaoOrder = Utils.findRequiredViewAsType(source, R.id.ll_menpiao_order, "field 'llMenPiaoOrder'", RelativeLayout.class);
    // btn_topay is looked up once and serves both as the Button field and as the click source,
    // which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_topay, "field 'btnToPay' and method 'OnViewClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_topay, "field 'btnToPay'", Button.class);
    btnTopayView = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread has finished
    // the current one, so a double tap runs OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same activity method, which has to tell them apart by the id
        // of the view passed in.
        target.OnViewClicked(p0);
      }
    });
    target.rl_needpay = Utils.findRequiredViewAsType(source, R.id.rl_needpay, "field 'rl_needpay'", RelativeLayout.class);
    target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llLiPin = Utils.findRequiredViewAsType(source, R.id.ll_lipin, "field 'llLiPin'", LinearLayout.class);
    target.tvLiPinUserName = Utils.findRequiredViewAsType(source, R.id.lipin_name, "field 'tvLiPinUserName'", TextView.class);
    target.tvLiPinJifen = Utils.findRequiredViewAsType(source, R.id.lipin_jifen_state, "field 'tvLiPinJifen'", TextView.class);
    target.tvLiPinTime = Utils.findRequiredViewAsType(source, R.id.lipin_time, "field 'tvLiPinTime'", TextView.class);
    target.tvLiPinName = Utils.findRequiredViewAsType(source, R.id.order_name_lipin, "field 'tvLiPinName'", TextView.class);
    target.llKouBei = Utils.findRequiredViewAsType(source, R.id.ll_koubei, "field 'llKouBei'", LinearLayout.class);
    target.tvKouBeiShiShou = Utils.findRequiredViewAsType(source, R.id.koubei_shishou, "field 'tvKouBeiShiShou'", TextView.class);
    target.tvKouBeiNowMoney = Utils.findRequiredViewAsType(source, R.id.koubei_nowmoney, "field 'tvKouBeiNowMoney'", TextView.class);
    target.tvKouBeiRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_realmoney, "field 'tvKouBeiRealMoney'", TextView.class);
    target.tvKouBeiType = Utils.findRequiredViewAsType(source, R.id.order_type_koubei, "field 'tvKouBeiType'", TextView.class);
    target.tvKouBeiName = Utils.findRequiredViewAsType(source, R.id.order_name_koubei, "field 'tvKouBeiName'", TextView.class);
    target.tvHeXiaoP = Utils.findRequiredViewAsType(source, R.id.hexiao_person, "field 'tvHeXiaoP'", TextView.class);
    target.tvTuGouOrderID = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_num, "field 'tvTuGouOrderID'", TextView.class);
    target.tvTuanGouMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'tvTuanGouMoney'", TextView.class);
    target.tvTuanGouState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'tvTuanGouState'", TextView.class);
    target.tvTuanGouOderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTuanGouOderTime'", TextView.class);
    target.llTuanGou = Utils.findRequiredViewAsType(source, R.id.ll_tuangou, "field 'llTuanGou'", LinearLayout.class);
    target.tvTuanGouName = Utils.findRequiredViewAsType(source, R.id.tuangou_name, "field 'tvTuanGouName'", TextView.class);
    target.tvWxCardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'tvWxCardTime'", TextView.class);
    target.tvWxCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'tvWxCardName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvAboutContent = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'tvAboutContent'", TextView.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvWxType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvWxType'", TextView.class);
    target.tvTuanGouType = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_type, "field 'tvTuanGouType'", TextView.class);
    // btn_finish gets only a listener. Nothing on the activity refers to this view directly.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'OnViewClicked'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // btn_print is bound the same way as btn_finish: listener only, with the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'OnViewClicked'");
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Takes the activity from this.target and clears it before touching any field, so a repeated
   * call fails at the null check instead of unbinding twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CardUseSuccessNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHexiaoTime = null;
    target.tvFinishHexiao = null;
    target.llWx = null;
    target.rlState = null;
    target.llKouBeiAbout = null;
    target.tvJiudianContract = null;
    target.tvJiudianOrderTime = null;
    target.tvJiuDianState = null;
    target.tvJiuDianMoney = null;
    target.tvJiuDianName = null;
    target.tvJiuDianOrderNum = null;
    target.llJiuDian = null;
    target.tvNeedPay = null;
    target.llMenPiaoOrder = null;
    target.btnToPay = null;
    target.rl_needpay = null;
    target.ll_print = null;
    target.llAdd = null;
    target.llLiPin = null;
    target.tvLiPinUserName = null;
    target.tvLiPinJifen = null;
    target.tvLiPinTime = null;
    target.tvLiPinName = null;
    target.llKouBei = null;
    target.tvKouBeiShiShou = null;
    target.tvKouBeiNowMoney = null;
    target.tvKouBeiRealMoney = null;
    target.tvKouBeiType = null;
    target.tvKouBeiName = null;
    target.tvHeXiaoP = null;
    target.tvTuGouOrderID = null;
    target.tvTuanGouMoney = null;
    target.tvTuanGouState = null;
    target.tvTuanGouOderTime = null;
    target.llTuanGou = null;
    target.tvTuanGouName = null;
    target.tvWxCardTime = null;
    target.tvWxCardName = null;
    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.tvAboutContent = null;
    target.rlAbout = null;
    target.tvCardNum = null;
    target.tvWxType = null;
    target.tvTuanGouType = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping the activity reachable after unbind.
    btnTopayView.setOnClickListener(null);
    btnTopayView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
  }
}
