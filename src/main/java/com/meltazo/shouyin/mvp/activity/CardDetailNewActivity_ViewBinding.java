/*
 * Connects CardDetailNewActivity's view fields to layout ids and routes taps on the pay button to
 * OnViewClicked; unbind() reverses both. The one-argument constructor searches the activity's
 * decor view, so the content view must already be set when binding happens. Each lookup fails at
 * once if an id is missing or its view has the wrong class, naming the field in the message. The
 * binder holds its target until unbind clears it, and a second unbind throws.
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
 * Binds the views of CardDetailNewActivity to its fields and handlers; unbind() clears them again.
 */
public class CardDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as released.
   */
  private CardDetailNewActivity target;

  /**
   * Kept apart from target.btnToPay because unbind nulls that field before it detaches the
   * listener.
   */
  private View btnTopayView;

  /**
   * Marked for the main thread because it reads views and sets a listener.
   */
  @UiThread
  public CardDetailNewActivity_ViewBinding(CardDetailNewActivity target) {
    // Uses the window's decor view as the search root, which contains whatever setContentView
    // installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailNewActivity_ViewBinding(final CardDetailNewActivity target, View source) {
    this.target = target;

    // Holds the pay button between the untyped lookup and the cast, so the same view can take the
    // click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the field description when the
    // id is absent or the view is of another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tvAboutContent = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'tvAboutContent'", TextView.class);
    // Ids and field names do not match one to one: R.id.card_num feeds tvFinishHexiao and
    // R.id.tv_card_num feeds tvCardNum, so search by id, not by field name, when editing the
    // layout.
    target.tvFinishHexiao = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'tvFinishHexiao'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvHexiaoTime = Utils.findRequiredViewAsType(source, R.id.hexiao_time, "field 'tvHexiaoTime'", TextView.class);
    target.tvHeXiaoP = Utils.findRequiredViewAsType(source, R.id.hexiao_person, "field 'tvHeXiaoP'", TextView.class);
    target.tvHeXiaoState = Utils.findRequiredViewAsType(source, R.id.hexiao_state, "field 'tvHeXiaoState'", TextView.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    // card_name and card_time are generic ids bound to the WeiXin card fields.
    target.tvWxCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'tvWxCardName'", TextView.class);
    target.tvWxCardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'tvWxCardTime'", TextView.class);
    target.tvWxType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvWxType'", TextView.class);
    target.llJiuDian = Utils.findRequiredViewAsType(source, R.id.ll_jiudian, "field 'llJiuDian'", LinearLayout.class);
    target.tvJiuDianName = Utils.findRequiredViewAsType(source, R.id.jiudian_name, "field 'tvJiuDianName'", TextView.class);
    target.tvJiuDianMoney = Utils.findRequiredViewAsType(source, R.id.jiudian_money, "field 'tvJiuDianMoney'", TextView.class);
    target.tvJiuDianOrderNum = Utils.findRequiredViewAsType(source, R.id.jiudian_ordernum, "field 'tvJiuDianOrderNum'", TextView.class);
    target.tvJiuDianState = Utils.findRequiredViewAsType(source, R.id.jiudian_state, "field 'tvJiuDianState'", TextView.class);
    target.tvJiudianContract = Utils.findRequiredViewAsType(source, R.id.jiudian_contract, "field 'tvJiudianContract'", TextView.class);
    target.tvJiudianOrderTime = Utils.findRequiredViewAsType(source, R.id.order_jiudian_time, "field 'tvJiudianOrderTime'", TextView.class);
    target.tvJiudianType = Utils.findRequiredViewAsType(source, R.id.jiudian_type, "field 'tvJiudianType'", TextView.class);
    target.llLiPin = Utils.findRequiredViewAsType(source, R.id.ll_lipin, "field 'llLiPin'", LinearLayout.class);
    target.tvLiPinName = Utils.findRequiredViewAsType(source, R.id.order_name_lipin, "field 'tvLiPinName'", TextView.class);
    target.tvLiPinTime = Utils.findRequiredViewAsType(source, R.id.lipin_time, "field 'tvLiPinTime'", TextView.class);
    target.tvLiPinJifen = Utils.findRequiredViewAsType(source, R.id.lipin_jifen_state, "field 'tvLiPinJifen'", TextView.class);
    target.tvLiPinUserName = Utils.findRequiredViewAsType(source, R.id.lipin_name, "field 'tvLiPinUserName'", TextView.class);
    target.llKouBei = Utils.findRequiredViewAsType(source, R.id.ll_koubei, "field 'llKouBei'", LinearLayout.class);
    target.tvKouBeiType = Utils.findRequiredViewAsType(source, R.id.order_type_koubei, "field 'tvKouBeiType'", TextView.class);
    target.tvKouBeiName = Utils.findRequiredViewAsType(source, R.id.order_name_koubei, "field 'tvKouBeiName'", TextView.class);
    target.tvKouBeiRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_koubei_realmoney, "field 'tvKouBeiRealMoney'", TextView.class);
    target.tvKouBeiShiShou = Utils.findRequiredViewAsType(source, R.id.koubei_shishou, "field 'tvKouBeiShiShou'", TextView.class);
    target.tvKouBeiNowMoney = Utils.findRequiredViewAsType(source, R.id.koubei_nowmoney, "field 'tvKouBeiNowMoney'", TextView.class);
    target.llTuanGou = Utils.findRequiredViewAsType(source, R.id.ll_tuangou, "field 'llTuanGou'", LinearLayout.class);
    // The group-buy section uses plain ids such as order_state, order_time and order_money; a
    // layout reusing them elsewhere would make the lookup return whichever view the search finds
    // first.
    target.tvTuanGouState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'tvTuanGouState'", TextView.class);
    target.tvTuanGouOderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTuanGouOderTime'", TextView.class);
    target.tvTuanGouName = Utils.findRequiredViewAsType(source, R.id.tuangou_name, "field 'tvTuanGouName'", TextView.class);
    target.tvTuanGouMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'tvTuanGouMoney'", TextView.class);
    target.tvTuGouOrderID = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_num, "field 'tvTuGouOrderID'", TextView.class);
    target.tvTuanGouType = Utils.findRequiredViewAsType(source, R.id.tv_tuangou_type, "field 'tvTuanGouType'", TextView.class);
    // The description names both the field and the handler, so a missing id reports which binding
    // depends on it.
    view = Utils.findRequiredView(source, R.id.btn_topay, "field 'btnToPay' and method 'OnViewClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_topay, "field 'btnToPay'", Button.class);
    btnTopayView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts to the view has
    // run, so a quick double tap calls OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, the pay button itself, on to the activity's handler.
        target.OnViewClicked(p0);
      }
    });
    target.rl_needpay = Utils.findRequiredViewAsType(source, R.id.rl_needpay, "field 'rl_needpay'", RelativeLayout.class);
    // tv_jine is the id behind tvNeedPay.
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvNeedPay'", TextView.class);
    target.llKouBeiAbout = Utils.findRequiredViewAsType(source, R.id.ll_koubei_about, "field 'llKouBeiAbout'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // Bound as a RelativeLayout despite the ll prefix, so the layout must declare that type for
    // this id or the cast check fails.
    target.llMenPiaoOrder = Utils.findRequiredViewAsType(source, R.id.ll_menpiao_order, "field 'llMenPiaoOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailNewActivity target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the view tree can
    // be collected even while the activity object is still reachable.
    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.rlAbout = null;
    target.rlState = null;
    target.tvAboutContent = null;
    target.tvFinishHexiao = null;
    target.tvCardNum = null;
    target.tvHexiaoTime = null;
    target.tvHeXiaoP = null;
    target.tvHeXiaoState = null;
    target.llWx = null;
    target.tvWxCardName = null;
    target.tvWxCardTime = null;
    target.tvWxType = null;
    target.llJiuDian = null;
    target.tvJiuDianName = null;
    target.tvJiuDianMoney = null;
    target.tvJiuDianOrderNum = null;
    target.tvJiuDianState = null;
    target.tvJiudianContract = null;
    target.tvJiudianOrderTime = null;
    target.tvJiudianType = null;
    target.llLiPin = null;
    target.tvLiPinName = null;
    target.tvLiPinTime = null;
    target.tvLiPinJifen = null;
    target.tvLiPinUserName = null;
    target.llKouBei = null;
    target.tvKouBeiType = null;
    target.tvKouBeiName = null;
    target.tvKouBeiRealMoney = null;
    target.tvKouBeiShiShou = null;
    target.tvKouBeiNowMoney = null;
    target.llTuanGou = null;
    target.tvTuanGouState = null;
    target.tvTuanGouOderTime = null;
    target.tvTuanGouName = null;
    target.tvTuanGouMoney = null;
    target.tvTuGouOrderID = null;
    target.tvTuanGouType = null;
    // btnToPay is cleared along with the others, but the button keeps its listener until the lines
    // below.
    target.btnToPay = null;
    target.rl_needpay = null;
    target.tvNeedPay = null;
    target.llKouBeiAbout = null;
    target.llAdd = null;
    target.llMenPiaoOrder = null;

    // Removing the listener stops a late click from reaching OnViewClicked through the captured
    // target after unbind.
    btnTopayView.setOnClickListener(null);
    btnTopayView = null;
  }
}
